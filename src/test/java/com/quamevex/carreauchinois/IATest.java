/*
 * Tests the Android opponent IA directly and through whole solo games. LIGNES holds the eight
 * winning lines and VOISINS the adjacency used for moves. The game tests start from the solo setup
 * or from a save written by Partie, then wait for the Android with android() and snapshot the
 * board with plateau(). verifierCoup checks each Android move, and jouerHumain answers it,
 * blocking threats where it can. Levels 0, 1 and 2 each get one game.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quamevex.carreauchinois.constantes.jeu.IA;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.constantes.jeu.TPOSITION;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;
import com.quamevex.carreauchinois.ecrans.Seul;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IATest {

    /**
     * The four outer lines run along the ring; the other four pass through the centre 0.
     */
    static final int[][] LIGNES = {{1, 2, 3}, {6, 7, 8}, {1, 4, 6}, {3, 5, 8}, {0, 1, 8}, {0, 2, 7}, {0, 3, 6}, {0, 4, 5}};
    // Neighbours of each node: the centre 0 touches all; the others form the ring 1-2-3-5-8-7-6-4-1.
    static final int[][] VOISINS = {{1, 2, 3, 4, 5, 6, 7, 8}, {0, 2, 4}, {0, 1, 3}, {0, 2, 5}, {0, 1, 6},
            {0, 3, 8}, {0, 4, 7}, {0, 6, 8}, {0, 5, 7}};
    // Centres of the level boxes in the solo setup.
    static final float[] NIVEAU_X = {113, 285, 472};
    static final float NIVEAU_Y = 405;

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void positionGagnanteDonneLeTroisiemeNoeudDeChaqueLigne() {
        // Nine free nodes, all at (0,0). The IA gets only this node array, with null for every
        // other argument.
        TPOSITION[] noeuds = new TPOSITION[9];
        for (int i = 0; i < 9; i++) noeuds[i] = new TPOSITION(0, 0);
        IA ia = new IA(0, null, noeuds, null, null, null, null);
        // For every line and each of its three rotations, a and b in either order must give the
        // third node c while c is free. Once c is occupied, the result is -1, unless the third
        // argument is true, which still gives c. Example: line {0,4,5} with k=1 gives a=4, b=5,
        // c=0.
        for (int[] l : LIGNES) {
            for (int k = 0; k < 3; k++) {
                int a = l[k], b = l[(k + 1) % 3], c = l[(k + 2) % 3];
                assertEquals(c, ia.positionGagnante(a, b, false));
                assertEquals(c, ia.positionGagnante(b, a, false));
                // c is freed again afterwards, so each case starts from an empty board.
                noeuds[c].setOccupe(true);
                assertEquals(-1, ia.positionGagnante(a, b, false));
                assertEquals(c, ia.positionGagnante(a, b, true));
                noeuds[c].setOccupe(false);
            }
        }
        // Nodes 1 and 5 share no line, and a node paired with itself completes none.
        assertEquals(-1, ia.positionGagnante(1, 5, false));
        assertEquals(-1, ia.positionGagnante(2, 2, false));
    }

    @Test
    public void aChaqueNiveauLandroidCompleteSaLigne() throws Exception {
        Partie.demarrer();
        for (int niveau = 0; niveau < 3; niveau++) {
            // The Android holds 1 and 2 with its third pawn beside the free 3; the human threatens 6.
            Partie.sauverSeul(niveau, new int[]{4, 7, 8}, new int[]{1, 2, 5});
            Partie.reprendreSeul();
            assertTrue(android());
            assertTrue(Jeu.gain);
            // Node 3 now holds the Android's pawn and 5 is empty, so the win came from a move.
            assertEquals(2, Partie.occupant(3));
            assertEquals(0, Partie.occupant(5));
            // Quitter on the end-of-round menu returns home before the next level.
            Appareil.taper(Partie.QUITTER_X, Partie.MENU_Y);
            assertTrue(Appareil.attendreEcran(Accueil.class));
        }
    }

    /**
     * Each entry is a node's occupant: 0 free, 1 the human, 2 the Android.
     */
    static int[] plateau() {
        int[] p = new int[9];
        for (int i = 0; i < 9; i++) p[i] = Partie.occupant(i);
        return p;
    }

    /** Waits for the Android's move, and a moment for the screen to show it. */
    static boolean android() {
        // Done once the turn is back with player 1 or a round is won; returns false if neither
        // happens within 3 s.
        boolean joue = Appareil.attendreQue(() -> Jeu.getJoueur_en_cours() == 1 || Jeu.gain, 3000);
        Appareil.attendre(300);
        return joue;
    }

    /** Checks what the Android did between two boards: one pawn placed or moved to a free neighbour. */
    static void verifierCoup(int[] avant, int[] apres, boolean pose) {
        // parti is the node an Android pawn left and arrive the node it reached; human pawns must
        // not change.
        int parti = -1, arrive = -1;
        for (int i = 0; i < 9; i++) {
            if (avant[i] == 2 && apres[i] != 2) parti = i;
            if (avant[i] != 2 && apres[i] == 2) arrive = i;
            if (avant[i] == 1) assertEquals(1, apres[i]);
        }
        String coup = Arrays.toString(avant) + " -> " + Arrays.toString(apres);
        // The Android must have reached a node that was free before its move.
        assertTrue(coup, arrive >= 0 && avant[arrive] == 0);
        // When placing, no Android pawn may leave its node. When moving, one must leave, and the
        // arrival must appear in the text of VOISINS[parti], which works because every node is a
        // single digit.
        if (pose) {
            assertEquals(coup, -1, parti);
        } else {
            assertTrue(coup, parti >= 0);
            assertTrue(coup, Arrays.toString(VOISINS[parti]).contains(String.valueOf(arrive)));
        }
    }

    /** The human's move: blocks an Android line where it can, else the first legal move; false when none. */
    static boolean jouerHumain(int[] p) {
        // The human's etape, used as the index of the next pawn to place while it is below 3.
        int etape = Pion.getEtape(1);
        int menace = -1;
        // menace ends as the free node of the last line where the Android holds the other two
        // nodes.
        for (int[] l : LIGNES) {
            int deux = 0, libre = -1;
            for (int n : l) {
                if (p[n] == 2) deux++;
                if (p[n] == 0) libre = n;
            }
            if (deux == 2 && libre >= 0) menace = libre;
        }
        if (etape < 3) {
            int cible = menace;
            // With no threat, this takes the first free node counting up from 1. A threat on the
            // centre during the very first placement is also replaced when the central node is
            // off. Example: p[1]=2 and p[2]=0 give -1 at n=1, then 2 at n=2.
            for (int n = 1; cible < 0 || (cible == 0 && etape == 0 && !Jeu.isNoeudcentral()); n++) cible = p[n] == 0 ? n : -1;
            Partie.poser(1, etape, cible);
            return true;
        }
        // Moving phase: the first human pawn that can step onto the threatened node, or onto any
        // free neighbour when there is no threat.
        for (int de = 0; de < 9; de++) {
            if (p[de] != 1) continue;
            for (int vers : VOISINS[de]) {
                if (p[vers] == 0 && (menace < 0 || vers == menace)) {
                    Partie.deplacer(de, vers);
                    return true;
                }
            }
        }
        // If no step can block the threat, any legal step is taken; false when the human cannot
        // move at all.
        for (int de = 0; de < 9; de++) {
            for (int vers : VOISINS[de]) {
                if (p[de] == 1 && p[vers] == 0) {
                    Partie.deplacer(de, vers);
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aChaqueNiveauLandroidPosePuisDeplaceEtRendLaMain() {
        Partie.demarrer();
        for (int niveau = 0; niveau < 3; niveau++) {
            // For each level: solo setup, then the level box, then a new game, and Jeu.niveau must
            // match the level.
            Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
            assertTrue(Appareil.attendreEcran(Seul.class));
            Appareil.taper(NIVEAU_X[niveau], NIVEAU_Y);
            Appareil.taper(SeulTest.NOUVELLE_X, SeulTest.NOUVELLE_Y);
            assertTrue(Appareil.attendreEcran(Jeu.class));
            assertEquals(niveau, Jeu.niveau);

            int[] avant = new int[9];
            // When the Android opens, the all-zero avant is the right before-board for its first
            // placement.
            boolean androidAJoue = Jeu.premier_a_jouer == 2;
            // Each round waits for the Android and checks its move against the board before it.
            // The loop ends on a win, after round 8, or when the human cannot move.
            for (int tour = 0; ; tour++) {
                boolean pose = Pion.getEtape(2) < 3;
                assertTrue(android());
                if (androidAJoue && !Jeu.gain) verifierCoup(avant, plateau(), pose);
                if (Jeu.gain || tour == 8 || !jouerHumain(plateau())) break;
                // The human validates, and the board at that moment is what the Android plays
                // from.
                Partie.valider(1);
                avant = plateau();
                androidAJoue = true;
                // The turn must pass to the Android unless the human's move won.
                assertTrue(Jeu.gain || Jeu.getJoueur_en_cours() == 2);
            }
            // After a win, Quitter on the round menu; otherwise back, then Oui on the
            // confirmation.
            if (Jeu.gain) {
                Appareil.taper(Partie.QUITTER_X, Partie.MENU_Y);
            } else {
                Appareil.retour();
                Appareil.taper(Partie.OUI_X, Partie.CONFIRMATION_Y);
            }
            assertTrue(Appareil.attendreEcran(Accueil.class));
            // The static win flag is reset, so the next level's waits are not met at once.
            Jeu.gain = false;
        }
    }
}
