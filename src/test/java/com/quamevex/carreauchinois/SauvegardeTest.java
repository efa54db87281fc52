/*
 * Tests saving and resuming. pauseEtRedemarrage pauses the app, stops it and starts it cleanly, so
 * only what the pause wrote can bring a game back. Partie.reprendreDeux and reprendreSeul then
 * restore it. The tests compare the board, the turn, each player's etape, the level, the
 * central-node option and the match counts with what they were before.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SauvegardeTest {

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    /** Android pauses the app, which is then started anew on the home screen. */
    static void pauseEtRedemarrage() throws InterruptedException {
        Appareil.pause();
        Appareil.arreter();
        Partie.demarrer();
    }

    @Test
    public void lapauseSauveLaPartieADeuxQueReprendrePartieRestaure() throws Exception {
        Partie.demarrer();
        Appareil.taper(AccueilTest.DEUX_X, AccueilTest.DEUX_Y);
        Appareil.taper(DeuxTest.CENTRAL_X, DeuxTest.CENTRAL_Y);
        Appareil.taper(DeuxTest.NOUVELLE_X, DeuxTest.NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        int j = Jeu.getJoueur_en_cours();
        // j on 1 and the other on 4, both validated; then j drags pawn 1 onto 2 without
        // validating.
        Partie.placer(j, 1, 4);
        Partie.poser(j, 1, 2);
        int[] plateau = IATest.plateau();

        pauseEtRedemarrage();
        assertTrue(Gdx.files.local("jeu_deux.sav").exists());
        // Cleared so that only the save can restore the option chosen in setup.
        Jeu.setNoeudcentral(false);
        Partie.reprendreDeux();
        assertTrue(Jeu.isNoeudcentral());
        assertArrayEquals(plateau, IATest.plateau());
        assertEquals(j, Jeu.getJoueur_en_cours());
        // The unvalidated pawn on 2 is back on the board, but both etapes stay at 1; validating it
        // now passes the turn.
        assertEquals(1, Pion.getEtape(1));
        assertEquals(1, Pion.getEtape(2));
        Partie.valider(j);
        assertEquals(Partie.autre(j), Jeu.getJoueur_en_cours());
    }

    @Test
    public void unDeplacementRefuseApresUneRepriseLaisseLePlateauTelQuel() throws Exception {
        Partie.demarrer();
        Partie.deux("");
        int j = Jeu.getJoueur_en_cours();
        // All three pawns each: j on 1, 3 and 7, the other on 6, 8 and 4, leaving 0, 2 and 5 free.
        Partie.placer(j, 1, 6, 3, 8, 7, 4);
        int[] plateau = IATest.plateau();
        Appareil.retour();
        Appareil.taper(Partie.OUI_SAUVER_X, Partie.CONFIRMATION_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));

        Partie.reprendreDeux();
        assertArrayEquals(plateau, IATest.plateau());
        // Node 5 is not a neighbour of 1, whose neighbours are 0, 2 and 4. The drag must be
        // refused and leave everything as it was, the centre included.
        Partie.deplacer(1, 5);
        assertArrayEquals(plateau, IATest.plateau());
        assertEquals(0, Partie.occupant(0));
    }

    @Test
    public void scoreEtManchesRestantesSurviventAUneReprise() throws Exception {
        Partie.demarrer();
        // Four rounds; after one win, 3 must remain.
        Partie.deux("4");
        int gagnant = MancheTest.gagnerUneManche();
        Appareil.taper(Partie.SAUVER_X, Partie.MENU_Y);
        assertTrue(Appareil.attendreEcran(Accueil.class));

        Partie.reprendreDeux();
        // Pausing after the resume writes a fresh save, which is read back to check that the
        // counts carried over.
        Appareil.pause();
        Jeu_deux_sav sauvegarde = Jeu_deux_sav.charger();
        assertEquals(1, gagnant == 1 ? sauvegarde.score_joueur1 : sauvegarde.score_joueur2);
        assertEquals(3, sauvegarde.manches_restantes);
        assertEquals(4, sauvegarde.nombre_manches);
    }

    @Test
    public void lapauseSauveLaPartieSoloQueReprendrePartieRestaure() throws Exception {
        Partie.demarrer();
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        // The middle level.
        Appareil.taper(IATest.NIVEAU_X[1], IATest.NIVEAU_Y);
        Appareil.taper(SeulTest.NOUVELLE_X, SeulTest.NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        // If the human opens, this returns at once. Then the human places and validates, and the
        // Android answers.
        assertTrue(IATest.android());
        IATest.jouerHumain(IATest.plateau());
        Partie.valider(1);
        assertTrue(IATest.android());
        int[] plateau = IATest.plateau();
        int etape = Pion.getEtape(2);

        pauseEtRedemarrage();
        // Reset so that the restored level 1 can only come from the save.
        Jeu.niveau = 0;
        Partie.reprendreSeul();
        assertEquals(1, Jeu.niveau);
        assertArrayEquals(plateau, IATest.plateau());
        assertEquals(1, Jeu.getJoueur_en_cours());
        // The human has placed exactly one pawn, and the Android's etape is what it was before the
        // pause.
        assertEquals(1, Pion.getEtape(1));
        assertEquals(etape, Pion.getEtape(2));
    }
}
