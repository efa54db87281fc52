/*
 * Drives the solo setup screen with simulated taps, typing and back presses, then checks Jeu's and
 * Seul's static state and the saved settings and game. Each test starts the app, enters Seul from
 * the home screen, and stops the GL thread afterwards.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;
import com.quamevex.carreauchinois.ecrans.Seul;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeulTest {

    // Centres of the solo setup's widgets in the 600x1024 world, where its Constantes put them.
    static final float NOUVELLE_X = 300, NOUVELLE_Y = 686, DIFFICILE_X = 472, DIFFICILE_Y = 405;
    static final float MANCHES_X = 470, MANCHES_Y = 316, COULEUR_X = 300, COULEUR_Y = 562;
    // The game's "Oui" in its quit confirmation.
    static final float OUI_X = 250, OUI_Y = 448;

    @Before
    public void debut() {
        Partie.demarrer();
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
    }

    @After
    public void fin() throws InterruptedException {
        // Ends the render loop and waits up to two seconds for the GL thread, so it does not keep
        // drawing into the next test's app.
        Appareil.arreter();
    }

    /**
     * The running game object, which holds the solo save that Seul loads.
     */
    static CarreauChinois jeu() {
        return (CarreauChinois) Gdx.app.getApplicationListener();
    }

    @Test
    public void nouvellePartieDifficileEnCinqManchesEtParametresRepris() throws Exception {
        // Ticks the hard level, focuses the rounds field and types 5 before starting; the game
        // must then read niveau 2 and five rounds, and both choices must be in the settings save.
        Appareil.taper(DIFFICILE_X, DIFFICILE_Y);
        Appareil.taper(MANCHES_X, MANCHES_Y);
        Appareil.ecrire("5");
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);

        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals(1, Jeu.getNbre_joueur());
        assertEquals(2, Jeu.niveau);
        assertEquals(5, Jeu.nombre_manches);
        ParametreSav parametre = ParametreSav.charger();
        assertTrue(parametre.difficile);
        assertEquals(5, parametre.nombre_manche_seul);

        Appareil.attendre(1200);
        // Back brings up the quit confirmation and Oui returns home; a second new game with no
        // input must then take its level and rounds from the saved settings, not from the
        // defaults.
        Appareil.retour();
        Appareil.taper(OUI_X, OUI_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals(2, Jeu.niveau);
        assertEquals(5, Jeu.nombre_manches);
    }

    @Test
    public void sansMancheSaisieTroisManchesAuNiveauFacile() {
        // With no taps before starting, the defaults apply: easy level 0 and three rounds.
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals(0, Jeu.niveau);
        assertEquals(3, Jeu.nombre_manches);
    }

    @Test
    public void laCouleurTourneEtLandroidEnGardeUneAutre() {
        // Each tap must change the colour, and four taps must bring it back to the start, so the
        // cycle's length divides four; after every tap the android's colour must differ from the
        // player's.
        String depart = Seul.getCouleur_joueur1();
        for (int i = 0; i < 4; i++) {
            String avant = Seul.getCouleur_joueur1();
            Appareil.taper(COULEUR_X, COULEUR_Y);
            assertNotEquals(avant, Seul.getCouleur_joueur1());
            assertNotEquals(Seul.getCouleur_joueur1(), Seul.getCouleur_joueur2());
        }
        assertEquals(depart, Seul.getCouleur_joueur1());
    }

    @Test
    public void reprendreSeulementQuandUnePartieEstSauvee() throws Exception {
        // No save exists on a fresh start; going home and coming back makes Seul look again, so
        // the flag and the loaded level must reflect the file written here.
        assertFalse(Seul.partie_enregistree);
        Appareil.retour();
        assertTrue(Appareil.attendreEcran(Accueil.class));
        Jeu_seul_sav sauvegarde = new Jeu_seul_sav();
        sauvegarde.niveau = 2;
        Jeu_seul_sav.sauvegarder(sauvegarde);

        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
        assertTrue(Seul.partie_enregistree);
        assertEquals(2, jeu().jeu_seul_sav.niveau);
    }
}
