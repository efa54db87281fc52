/*
 * Tests the quit confirmation that back opens during a game. Non closes it and stays in Jeu. Oui
 * goes home and deletes the solo save. The saving Oui goes home and keeps a two-player save
 * holding the board and the turn.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitterTest {

    @Before
    public void debut() {
        Partie.demarrer();
    }

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void nonFermeLaConfirmation() {
        Partie.deux("");
        Appareil.retour();
        // Back shows the confirmation instead of leaving the game.
        assertTrue(Jeu.afficher_confirmation);
        Appareil.taper(Partie.NON_X, Partie.CONFIRMATION_Y);
        assertFalse(Jeu.afficher_confirmation);
        assertTrue(Appareil.ecran() instanceof Jeu);
    }

    @Test
    public void ouiEffaceLaSauvegardeSoloEtRevientALaccueil() {
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        Appareil.taper(SeulTest.NOUVELLE_X, SeulTest.NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        // Waits past the Android's possible first move, then the pause writes jeu_seul.sav.
        Appareil.attendre(1200);
        Appareil.pause();
        Appareil.reprendre();
        assertTrue(Gdx.files.local("jeu_seul.sav").exists());

        Appareil.retour();
        Appareil.taper(Partie.OUI_X, Partie.CONFIRMATION_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));
        assertFalse(Gdx.files.local("jeu_seul.sav").exists());
    }

    @Test
    public void ouiEtSauvegarderSauveEtRevientALaccueil() throws Exception {
        Partie.deux("");
        int j = Jeu.getJoueur_en_cours();
        // The player to move places one pawn on node 1 and validates, which passes the turn.
        Partie.placer(j, 1);
        Appareil.retour();
        Appareil.taper(Partie.OUI_SAUVER_X, Partie.CONFIRMATION_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));

        Jeu_deux_sav sauvegarde = Jeu_deux_sav.charger();
        // Node 1 is saved as j's, and the other player is to move.
        assertEquals(j, sauvegarde.noeud_joueur_occupe[1]);
        assertEquals(Partie.autre(j), sauvegarde.joueur_en_cours);
    }
}
