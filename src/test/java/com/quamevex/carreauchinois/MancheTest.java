/*
 * Tests what happens between the rounds of a match. gagnerUneManche has the player to move take
 * 1-2-3 while the other plays 4 and 6, and plateauVide checks that the board has been reset. The
 * tests then use Continuer, Rejouer, Sauver et Quitter and Quitter on the end-of-round menu. They
 * check the score, the rounds left and the presence of jeu_deux.sav, and what jeu_seul.sav
 * records.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MancheTest {

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    /** The starting player takes the top row while the other plays 4 and 6; returns the winner. */
    static int gagnerUneManche() {
        int j = Jeu.getJoueur_en_cours();
        // Placement order: j on 1, the other on 4, j on 2, the other on 6, j on 3, each validated.
        Partie.placer(j, 1, 4, 2, 6, 3);
        assertTrue(Jeu.gain);
        // The winner is still the current player after the win.
        assertEquals(j, Jeu.getJoueur_en_cours());
        return j;
    }

    /**
     * No round won, every node free, and both players back at etape 0.
     */
    static void plateauVide() {
        assertFalse(Jeu.gain);
        for (int i = 0; i < 9; i++) assertEquals(0, Partie.occupant(i));
        assertEquals(0, Pion.getEtape(1));
        assertEquals(0, Pion.getEtape(2));
    }

    @Test
    public void continuerOuvreLaMancheSuivantePuisRejouerUnNouveauMatch() {
        Partie.demarrer();
        // A match of two rounds.
        Partie.deux("2");
        int gagnant = gagnerUneManche();
        // Continuer after the first of the two rounds.
        Appareil.taper(Partie.CONTINUER_X, Partie.MENU_Y);
        plateauVide();
        // Where the last round's pawns of the player to move stood, nothing is left to drag.
        Partie.deplacer(Jeu.getJoueur_en_cours() == gagnant ? 1 : 4, 5);
        plateauVide();

        Screen avant = Appareil.ecran();
        // The second round ends the two-round match.
        gagnerUneManche();
        // The match is over: a pause saves nothing to resume.
        Appareil.pause();
        Appareil.reprendre();
        assertFalse(Gdx.files.local("jeu_deux.sav").exists());
        Appareil.taper(Partie.REJOUER_X, Partie.MENU_Y);
        // Rejouer brings a new Jeu, told apart from the old one by being a different Screen
        // instance.
        assertTrue(Appareil.attendreQue(() -> Appareil.ecran() != avant, 2000));
        assertTrue(Appareil.ecran() instanceof Jeu);
        plateauVide();
    }

    @Test
    public void sauverEtQuitterSauveLaMancheSuivanteAvecLeScore() throws Exception {
        Partie.demarrer();
        // Default round count: after one round the save shows 2 left, so the default is three.
        Partie.deux("");
        int gagnant = gagnerUneManche();
        Appareil.taper(Partie.SAUVER_X, Partie.MENU_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));

        Jeu_deux_sav sauvegarde = Jeu_deux_sav.charger();
        // The winner has 1 point, the other 0.
        assertEquals(gagnant == 1 ? 1 : 0, sauvegarde.score_joueur1);
        assertEquals(gagnant == 2 ? 1 : 0, sauvegarde.score_joueur2);
        assertEquals(2, sauvegarde.manches_restantes);
        assertEquals(0, sauvegarde.etape_j1);
        // The save is the start of the next round: no pawn placed and every node free.
        for (int i = 0; i < 9; i++) assertFalse(sauvegarde.isnoeudoccupe[i]);
    }

    @Test
    public void sauverEtQuitterLaisseLandroidSansJouerLaMancheQuIlOuvre() throws Exception {
        Partie.demarrer();
        boolean androidOuvre = false;
        // Up to 12 tries, since the next opener is random. Each try lets the Android win from
        // IATest's position, then saves and quits.
        for (int essai = 0; essai < 12 && !androidOuvre; essai++) {
            // The Android completes 1-2-3 and wins; the next round's opener is drawn at random.
            Partie.sauverSeul(0, new int[]{4, 7, 8}, new int[]{1, 2, 5});
            Partie.reprendreSeul();
            assertTrue(IATest.android());
            assertTrue(Jeu.gain);
            Appareil.taper(Partie.SAUVER_X, Partie.MENU_Y);
            assertTrue(Appareil.attendreEcran(Accueil.class));
            // Waits past the Android's move delay; the board must still be empty.
            Appareil.attendre(1200);
            plateauVide();
            // Stops once the saved next round is opened by the Android.
            androidOuvre = Jeu_seul_sav.charger().premier_a_jouer == 2;
        }
        assertTrue(androidOuvre);
    }

    @Test
    public void quitterEffaceLaSauvegardeEtRevientALaccueil() {
        Partie.demarrer();
        Partie.deux("");
        gagnerUneManche();
        // Mid-match, the pause writes the two-player save.
        Appareil.pause();
        Appareil.reprendre();
        assertTrue(Gdx.files.local("jeu_deux.sav").exists());
        // Quitter on the round menu must delete that save.
        Appareil.taper(Partie.QUITTER_X, Partie.MENU_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));
        assertFalse(Gdx.files.local("jeu_deux.sav").exists());
    }
}
