package com.quamevex.carreauchinois;

import static org.junit.Assert.assertTrue;

import com.quamevex.carreauchinois.constantes.jeu.Constantes;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.constantes.jeu.TPOSITION;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Deux;
import com.quamevex.carreauchinois.ecrans.Jeu;
import com.quamevex.carreauchinois.ecrans.Seul;

import java.io.IOException;

/** A game played through Appareil's finger, at the places where the game's Constantes put things. */
final class Partie {

    // The game's quit confirmation and end-of-round menu, in the 600x1024 world.
    static final float NON_X = 120, OUI_X = 250, OUI_SAUVER_X = 430, CONFIRMATION_Y = 448;
    // With rounds left: Quitter, Sauver et Quitter, Continuer; after the last: Quitter, Rejouer.
    static final float MENU_Y = 406, QUITTER_X = 118, SAUVER_X = 295, CONTINUER_X = 477;
    static final float DERNIER_QUITTER_X = 207, REJOUER_X = 387;

    private Partie() {
    }

    /**
     * A clean start of the app, on the home screen, once a move that the Android of an earlier
     * test still had to play (0.8 s) is done: it would play on this test's board.
     */
    static void demarrer() {
        Appareil.attendre(1000);
        Jeu.gain = false;
        Jeu.afficher_confirmation = false;
        Pion.reinitialiser();
        Appareil.demarrer();
        assertTrue(Appareil.attendreEcran(Accueil.class));
    }

    /** From the home screen, a new two-player game of the given rounds ("" for the default). */
    static void deux(String manches) {
        Appareil.taper(AccueilTest.DEUX_X, AccueilTest.DEUX_Y);
        assertTrue(Appareil.attendreEcran(Deux.class));
        if (!manches.isEmpty()) {
            Appareil.taper(DeuxTest.MANCHES_X, DeuxTest.MANCHES_Y);
            Appareil.ecrire(manches);
        }
        Appareil.taper(DeuxTest.NOUVELLE_X, DeuxTest.NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
    }

    /** From the home screen, resumes the saved solo game ("Reprendre partie", placed by Constantes). */
    static void reprendreSeul() {
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
        com.quamevex.carreauchinois.constantes.seul.Constantes c = new com.quamevex.carreauchinois.constantes.seul.Constantes();
        Appareil.taper(c.getBOUTON_REPRENDRE_X() + c.getLARGEUR_BOUTON() / 2f, c.getBOUTON_REPRENDRE_Y() + c.getHAUTEUR_BOUTON() / 2f);
        assertTrue(Appareil.attendreEcran(Jeu.class));
    }

    /** From the home screen, resumes the saved two-player game. */
    static void reprendreDeux() {
        Appareil.taper(AccueilTest.DEUX_X, AccueilTest.DEUX_Y);
        assertTrue(Appareil.attendreEcran(Deux.class));
        com.quamevex.carreauchinois.constantes.deux.Constantes c = new com.quamevex.carreauchinois.constantes.deux.Constantes();
        Appareil.taper(c.getBOUTON_REPRENDRE_X() + c.getLARGEUR_BOUTON() / 2f, c.getBOUTON_REPRENDRE_Y() + c.getHAUTEUR_BOUTON() / 2f);
        assertTrue(Appareil.attendreEcran(Jeu.class));
    }

    /** Writes a solo save in the moving phase, the Android to move, each side's pawns on the given nodes. */
    static void sauverSeul(int niveau, int[] humain, int[] android) throws IOException {
        Jeu_seul_sav s = new Jeu_seul_sav();
        s.niveau = niveau;
        s.nom_couleur_joueur1 = "rouge";
        s.nom_couleur_joueur2 = "vert";
        s.joueur_en_cours = 2;
        s.premier_a_jouer = 1;
        s.etape_j1 = 3;
        s.etape_j2 = 3;
        s.id_pion_joue = new int[]{-1, -1};
        s.joueur_joue = new int[]{-1, -1};
        s.repere_identiant1 = new int[]{-1, -1, -1};
        s.repere_identiant2 = new int[]{-1, -1, -1};
        s.nombre_manches = 3;
        s.manches_restantes = 3;
        for (int i = 0; i < 3; i++) {
            s.pion1_sur_plateau[i] = s.pion2_sur_plateau[i] = true;
            s.pion1_noeud_occupe[i] = s.pion1_noeud_precedent[i] = humain[i];
            s.pion2_noeud_occupe[i] = s.pion2_noeud_precedent[i] = android[i];
            s.isnoeudoccupe[humain[i]] = s.isnoeudoccupe[android[i]] = true;
            s.noeud_joueur_occupe[humain[i]] = 1;
            s.noeud_joueur_occupe[android[i]] = 2;
            s.noeud_id_joueur_occup[humain[i]] = s.noeud_id_joueur_occup[android[i]] = i;
        }
        Jeu_seul_sav.sauvegarder(s);
    }

    static int autre(int joueur) {
        return joueur % 2 + 1;
    }

    static int occupant(int noeud) {
        TPOSITION n = Jeu.getNoeuds()[noeud];
        return n.isOccupe() ? n.getJoueur_occupant() : 0;
    }

    /** Drags the player's pawn from its camp slot onto the node. */
    static void poser(int joueur, int pion, int noeud) {
        TPOSITION n = Jeu.getNoeuds()[noeud];
        poser(joueur, pion, n.getPosition_x(), n.getPosition_y());
    }

    /** Drags the player's pawn from its camp slot to the point (x, y). */
    static void poser(int joueur, int pion, float x, float y) {
        TPOSITION camp = camps(joueur)[pion];
        float demi = Jeu.getConstantes().getTAILLE_PION() / 2f;
        Appareil.glisser(camp.getPosition_x() + demi, camp.getPosition_y() + demi, x, y);
    }

    static TPOSITION[] camps(int joueur) {
        return joueur == 1 ? Jeu.getCamps_joueur1() : Jeu.getCamps_joueur2();
    }

    static void deplacer(int de, int vers) {
        TPOSITION a = Jeu.getNoeuds()[de], b = Jeu.getNoeuds()[vers];
        Appareil.glisser(a.getPosition_x(), a.getPosition_y(), b.getPosition_x(), b.getPosition_y());
    }

    static void valider(int joueur) {
        Constantes c = Jeu.getConstantes();
        float l = c.getLARGEUR_BTN_VALIDER() / 2f, h = c.getHAUTEUR_BTN_VALIDER() / 2f;
        if (joueur == 1) Appareil.taper(c.getBOUTON_VALIDER_JOUEUR1_X() + l, c.getBOUTON_VALIDER_JOUEUR1_Y() + h);
        else Appareil.taper(c.getBOUTON_VALIDER_JOUEUR2_X() + l, c.getBOUTON_VALIDER_JOUEUR2_Y() + h);
    }

    /** The starting player j places on a, the other on b, j on c..., validating each turn. */
    static void placer(int j, int... noeuds) {
        for (int i = 0; i < noeuds.length; i++) {
            int joueur = i % 2 == 0 ? j : autre(j);
            poser(joueur, i / 2, noeuds[i]);
            valider(joueur);
        }
    }
}
