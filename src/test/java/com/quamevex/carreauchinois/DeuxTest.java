/*
 * Exercises the two-player setup screen Deux, reached from home after a clean start by Partie.
 * Taps at fixed world coordinates fill the name fields through Appareil.ecrire, toggle the
 * central-node option and the colours, then Nouvelle partie opens Jeu. The tests read the static
 * getters of Deux and Jeu and the saved ParametreSav. They check typed and default names, that the
 * central-node choice survives into a later setup, and that the two players never share a colour.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Deux;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeuxTest {

    // Centres of the two-player setup's widgets in the 600x1024 world, where its Constantes put them.
    static final float NOUVELLE_X = 300, NOUVELLE_Y = 343, NOM1_X = 331, NOM1_Y = 696, NOM2_X = 331, NOM2_Y = 603;
    static final float COULEUR1_X = 519, COULEUR1_Y = 696, COULEUR2_X = 519, COULEUR2_Y = 603;
    static final float CENTRAL_X = 139, CENTRAL_Y = 522, MANCHES_X = 447, MANCHES_Y = 450;

    @Before
    public void debut() {
        Partie.demarrer();
        Appareil.taper(AccueilTest.DEUX_X, AccueilTest.DEUX_Y);
        assertTrue(Appareil.attendreEcran(Deux.class));
    }

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void nomsEtNoeudCentralAtteignentLeJeuEtRestent() throws Exception {
        // Each tap focuses a name field before the text is typed into it.
        Appareil.taper(NOM1_X, NOM1_Y);
        Appareil.ecrire("Ana");
        Appareil.taper(NOM2_X, NOM2_Y);
        Appareil.ecrire("Bo");
        // This tap turns on the option that Jeu.isNoeudcentral later reports.
        Appareil.taper(CENTRAL_X, CENTRAL_Y);
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);

        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals(2, Jeu.getNbre_joueur());
        assertEquals("Ana", Deux.getNom_Joueur1());
        assertEquals("Bo", Deux.getNom_Joueur2());
        assertTrue(Jeu.isNoeudcentral());
        // The choices are also stored in ParametreSav, which a later setup starts from.
        ParametreSav parametre = ParametreSav.charger();
        assertEquals("Ana", parametre.text_edit1);
        assertTrue(parametre.debuter_noeud0);

        // Back, then Oui at SeulTest's coordinates, leaves the game for home.
        Appareil.retour();
        Appareil.taper(SeulTest.OUI_X, SeulTest.OUI_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));
        // Cleared by hand so that only the saved parameters can turn it on again when the second
        // game starts with no widget touched.
        Jeu.setNoeudcentral(false);
        Appareil.taper(AccueilTest.DEUX_X, AccueilTest.DEUX_Y);
        assertTrue(Appareil.attendreEcran(Deux.class));
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals("Ana", Deux.getNom_Joueur1());
        assertEquals("Bo", Deux.getNom_Joueur2());
        assertTrue(Jeu.isNoeudcentral());
    }

    @Test
    public void nomsVidesDonnentJoueur1EtJoueur2() {
        // With both name fields left empty, the numbered defaults are used.
        Appareil.taper(NOUVELLE_X, NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertEquals("Joueur1", Deux.getNom_Joueur1());
        assertEquals("Joueur2", Deux.getNom_Joueur2());
    }

    @Test
    public void lesDeuxCouleursDifferentToujours() {
        // Five rounds of tapping each colour picker in turn; after every single tap the two
        // colours must still differ, whichever player changed.
        for (int i = 0; i < 5; i++) {
            Appareil.taper(COULEUR1_X, COULEUR1_Y);
            assertNotEquals(Deux.getCouleur_joueur1(), Deux.getCouleur_joueur2());
            Appareil.taper(COULEUR2_X, COULEUR2_Y);
            assertNotEquals(Deux.getCouleur_joueur1(), Deux.getCouleur_joueur2());
        }
    }
}
