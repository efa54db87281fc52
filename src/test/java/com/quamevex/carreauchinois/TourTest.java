/*
 * Checks a two-player game's turn rules: a laid pawn stays only if the move is allowed, and
 * validating passes the turn only after a move. After the placing phase, pawns move only to free
 * neighbours. Each test starts a game with Partie.deux and keeps in j the player whose turn it is.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.constantes.jeu.TPOSITION;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TourTest {

    int j;

    @Before
    public void debut() {
        Partie.demarrer();
        Partie.deux("");
        j = Jeu.getJoueur_en_cours();
    }

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void poserPuisValiderPasseLaMain() {
        // Laying pawn 0 on node 1 records, for that node, the player and the pawn, and starts the
        // validate button's animation; validating passes the turn and moves j to step 1.
        Partie.poser(j, 0, 1);
        assertEquals(j, Partie.occupant(1));
        assertTrue(Jeu.animation_btn);
        assertEquals(j, Jeu.joueur_joue[1]);
        assertEquals(0, Jeu.id_pion_joue[1]);
        Partie.valider(j);
        assertEquals(Partie.autre(j), Jeu.getJoueur_en_cours());
        assertEquals(1, Pion.getEtape(j));
        assertFalse(Jeu.animation_btn);
    }

    @Test
    public void validerSansPionGardeLaMainEtUnSeulPionSePoseParPas() {
        // Validating with nothing laid changes neither the turn nor the step; a second pawn in the
        // same step is refused, so node 2 stays empty.
        Partie.valider(j);
        assertEquals(j, Jeu.getJoueur_en_cours());
        assertEquals(0, Pion.getEtape(j));

        Partie.poser(j, 0, 1);
        Partie.poser(j, 1, 2);
        assertEquals(0, Partie.occupant(2));
        assertTrue(Partie.camps(j)[1].isOccupe());
    }

    @Test
    public void unPionLacheSurUnNoeudOccupeOuHorsDuPlateauRevient() {
        // Once j holds node 1 and it is o's turn, a drop on that node and a drop at (300, 980),
        // above the board, both send o's pawn back to its camp; o's turn does not end.
        Partie.placer(j, 1);
        int o = Partie.autre(j);
        Partie.poser(o, 0, 1);
        assertEquals(j, Partie.occupant(1));
        assertTrue(Partie.camps(o)[0].isOccupe());
        Partie.poser(o, 0, 300, 980);
        assertTrue(Partie.camps(o)[0].isOccupe());
        assertEquals(o, Jeu.getJoueur_en_cours());
    }

    @Test
    public void pendantLaPoseUnPionLacheSurSonCampYRetourne() {
        Partie.poser(j, 0, 2);
        assertEquals(j, Partie.occupant(2));
        // The centre of pawn 0's camp slot: the slot's y plus half a pawn.
        float campY = Partie.camps(j)[0].getPosition_y() + Jeu.getConstantes().getTAILLE_PION() / 2f;
        TPOSITION noeud = Jeu.getNoeuds()[2];
        Appareil.glisser(noeud.getPosition_x(), noeud.getPosition_y(), 300, campY);
        assertEquals(0, Partie.occupant(2));
        assertTrue(Partie.camps(j)[0].isOccupe());
    }

    @Test
    public void leCentreEstRefuseAuPremierPasSansNoeudCentral() {
        // With no central node allowed, a first-step drop on node 0 is refused.
        assertFalse(Jeu.isNoeudcentral());
        Partie.poser(j, 0, 0);
        assertEquals(0, Partie.occupant(0));
        assertTrue(Partie.camps(j)[0].isOccupe());
    }

    @Test
    public void apresLaPoseUnPionNeVaQueVersUnVoisinLibre() {
        Partie.placer(j, 1, 2, 3, 4, 8, 6);
        // Three pawns each are down, it is j's turn again, and node 3 is j's; 7 can't be reached
        // from 3, 5 can, and that move wins nothing.
        assertEquals(3, Pion.getEtape(1));
        assertEquals(3, Pion.getEtape(2));
        assertEquals(j, Jeu.getJoueur_en_cours());
        Partie.deplacer(3, 7);
        assertEquals(j, Partie.occupant(3));
        assertEquals(0, Partie.occupant(7));
        Partie.deplacer(3, 5);
        assertEquals(0, Partie.occupant(3));
        assertEquals(j, Partie.occupant(5));
        Partie.valider(j);
        assertEquals(Partie.autre(j), Jeu.getJoueur_en_cours());
        assertFalse(Jeu.gain);
    }
}
