/*
 * Computes pixel sizes and positions for the Deux screen's widgets. It takes the viewport size
 * from CarreauChinois and the text and checkbox sizes from Deux. Field initializers run first, in
 * declaration order, and fix the sizes, the horizontal positions and the top bar. The constructor
 * then stacks the panel rows by decreasing y, with one layout when Deux.partie_enregistree is set
 * and another when it is not. All values are read once, so Deux's sizes and flag must be ready
 * before an instance is built; a later change needs a new instance.
 */
package com.quamevex.carreauchinois.constantes.deux;

import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.ecrans.Deux;

/**
 * Classe contenant des infos sur la taille et les différentes positions des graphiques de l'écran Deux
 */
public class Constantes {

    /**
     * The viewport size is read when the instance is created. Each margin below is a fraction of
     * it, truncated by the int cast: a width of 600 gives MARGE_BOUTON_RETOUR = (int)19.8 = 19.
     */
    private float VIEWPORT_WIDTH = CarreauChinois.getVIEWPORT_WIDTH();
    private float VIEWPORT_HEIGHT = CarreauChinois.getVIEWPORT_HEIGHT();
    /**
     * Horizontal margins scale with the width and vertical margins with the height.
     */
    private final int MARGE_BOUTON_RETOUR = (int)(VIEWPORT_WIDTH * 0.033f);
    private final int MARGE_PANNEL_TEXT_JOUEUR = (int)(VIEWPORT_WIDTH * 0.03f);
    private final int MARGE_TEXT_JOUEUR_EDIT = (int)(VIEWPORT_WIDTH * 0.0166f);
    private final int MARGE_EDIT_SELECTCOULEUR = (int)(VIEWPORT_WIDTH * 0.0083f);
    private final int MARGE_SELECT_COULEUR_PANEL = (int)(VIEWPORT_WIDTH * 0.05f);
    private final int MARGE_TOP_PANEL_BTN_REPRENDRE = (int)(VIEWPORT_HEIGHT * 0.023f);
    private final int MARGE_BTN_REPRENDRE_EDIT1 = (int)(VIEWPORT_HEIGHT * 0.0205f);
    private final int MARGE_EDIT1_EDIT2 = (int)(VIEWPORT_HEIGHT * 0.01024f);
    private final int MARGE_EDIT2_CHECKBOX = (int)(VIEWPORT_HEIGHT * 0.0205f);
    private final int MARGE_MANCHE_BTN_NOUVEAU = (int)(VIEWPORT_HEIGHT * 0.01025f);
    private final int MARGE_EDIT1_TOP_PANEL = (int)(VIEWPORT_HEIGHT * 0.023f);

    private int POSITION_BAR_X = 0;
    private int LARGEUR_BAR = (int)VIEWPORT_WIDTH;
    /**
     * The edit width scales with the height, not the width: a height of 976 gives LARGEUR_EDIT =
     * (int)271.9 = 271 and HAUTEUR_EDIT = (int)79.99 = 79.
     */
    private int LARGEUR_EDIT = (int)(VIEWPORT_HEIGHT * 0.2786f);
    private int HAUTEUR_EDIT = (int)(VIEWPORT_HEIGHT * 0.08196);
    private int HAUTEUR_BAR = (int)(VIEWPORT_HEIGHT * 0.07f);
    /**
     * The bar's y is the viewport height minus the bar height, so the bar takes the highest y band
     * of the screen.
     */
    private int POSITION_BAR_Y = (int)VIEWPORT_HEIGHT - HAUTEUR_BAR;
    private int LARGEUR_BOUTON = (int)(VIEWPORT_WIDTH * 0.75f);
    private int HAUTEUR_BOUTON = (int)(VIEWPORT_HEIGHT * 0.11f);
    private int MARGE_BOUTON_PANEL_HORIZ = MARGE_PANNEL_TEXT_JOUEUR + MARGE_SELECT_COULEUR_PANEL ;
    private int MARGE_BTN_NVO_BAS_PANEL = (int)(VIEWPORT_HEIGHT * 0.023f);
    /**
     * The colour selector is a square whose side equals the edit height, so it lines up with its
     * edit row.
     */
    private int TAILLE_SELECTCOULEUR = HAUTEUR_EDIT;
    /**
     * The panel width is the width of one player row: padding on both sides, the label, a gap, the
     * edit, a gap and the selector. Deux.getLargeur_text_joueur() must already hold its real value
     * at this point.
     */
    private int LARGEUR_PANEL = Deux.getLargeur_text_joueur() + MARGE_TEXT_JOUEUR_EDIT + LARGEUR_EDIT + TAILLE_SELECTCOULEUR + MARGE_EDIT_SELECTCOULEUR + MARGE_PANNEL_TEXT_JOUEUR * 2;
    /**
     * Centres the panel horizontally. Integer halving can drop a pixel: with a width of 600 and a
     * panel of 401, PANEL_X = 300 - 200 = 100.
     */
    private int PANEL_X = (int)(VIEWPORT_WIDTH)/2 - LARGEUR_PANEL/2;
    private int HAUTEUR_PANEL;
    private int PANEL_Y;
    /**
     * The resume button is centred in the panel, and the new-game button shares its x.
     */
    private int BOUTON_REPRENDRE_X = PANEL_X + LARGEUR_PANEL/2 - LARGEUR_BOUTON/2;
    private int BOUTON_REPRENDRE_Y;
    private int CHECKBOX_X = PANEL_X + LARGEUR_PANEL/2 - Deux.getLargeur_checkbox()/2;
    private int CHECKBOX_Y;
    private int BOUTON_NOUVEAU_X = BOUTON_REPRENDRE_X;
    private int BOUTON_NOUVEAU_Y;
    /**
     * The return button is a square that fits in the bar less one margin. With a bar of 68 and a
     * margin of 19 it is 49 wide, and its y is the bar's y + 34 - 24, which centres it in the bar.
     */
    private final int TAILLE_BOUTON_RETOUR = HAUTEUR_BAR - MARGE_BOUTON_RETOUR;
    private int BOUTON_RETOUR_X = MARGE_BOUTON_RETOUR;
    private int BOUTON_RETOUR_Y = POSITION_BAR_Y + HAUTEUR_BAR / 2 - TAILLE_BOUTON_RETOUR/2;
    /**
     * The bar text starts after the return button, separated by the same margin that sits on the
     * button's left.
     */
    private int TEXT_BAR_X = BOUTON_RETOUR_X + TAILLE_BOUTON_RETOUR + MARGE_BOUTON_RETOUR;
    private int TEXT_BAR_Y = POSITION_BAR_Y + HAUTEUR_BAR / 2 - Deux.getHauteur_text_bar() / 2;
    private int TEXT_JOUEUR1_X = PANEL_X + MARGE_PANNEL_TEXT_JOUEUR;
    private int TEXT_JOUEUR1_Y;
    private int TEXT_JOUEUR2_X = TEXT_JOUEUR1_X;
    private int TEXT_JOUEUR2_Y;
    /**
     * Each edit starts after the label width and a gap, and its selector starts after the edit and
     * a smaller gap.
     */
    private int EDIT1_X = TEXT_JOUEUR1_X + Deux.getLargeur_text_joueur() + MARGE_TEXT_JOUEUR_EDIT;
    private int EDIT1_Y;
    private int EDIT2_X = EDIT1_X;
    private int EDIT2_Y;
    private int SELECTCOLEUR1_X = EDIT1_X + LARGEUR_EDIT + MARGE_EDIT_SELECTCOULEUR;
    private int SELECTCOLEUR1_Y;
    private int SELECTCOLEUR2_X = SELECTCOLEUR1_X;
    private int SELECTCOLEUR2_Y;
    private int MARGE_TEXT_EDIT_MANCHE = (int)(VIEWPORT_WIDTH * 0.0166f);
    private int LARGEUR_EDIT_MANCHE = (int)(VIEWPORT_HEIGHT * 0.08196);
    /**
     * The rounds row (label, gap, square edit of HAUTEUR_EDIT size) is centred as a whole inside
     * the panel.
     */
    private int TEXT_MANCHE_X = PANEL_X + LARGEUR_PANEL/2 - (Deux.getLargeur_text_manches() + MARGE_TEXT_EDIT_MANCHE + LARGEUR_EDIT_MANCHE)/2;
    private int TEXT_MANCHE_Y;
    private int MARGE_CHECKBOX_MANCHE = (int)(VIEWPORT_WIDTH * 0.0169f);
    private int EDIT_MANCHE_X = TEXT_MANCHE_X + Deux.getLargeur_text_manches() + MARGE_TEXT_EDIT_MANCHE;
    private int EDIT_MANCHE_Y;

    public Constantes() {


        // With a saved game the panel also holds the resume button on top. Without one,
        // BOUTON_REPRENDRE_Y keeps its default of 0, and the first edit starts
        // MARGE_EDIT1_TOP_PANEL below the top of the panel.
        if(Deux.partie_enregistree) {
            // The height is the sum of every stacked height and gap, including the bottom margin,
            // and the panel is then centred vertically.
            HAUTEUR_PANEL = HAUTEUR_BOUTON * 2 + MARGE_TOP_PANEL_BTN_REPRENDRE + MARGE_BTN_REPRENDRE_EDIT1 + MARGE_EDIT1_EDIT2 + MARGE_EDIT2_CHECKBOX + MARGE_MANCHE_BTN_NOUVEAU + MARGE_CHECKBOX_MANCHE + HAUTEUR_EDIT * 3 + Deux.getHauteur_checkbox() + MARGE_BTN_NVO_BAS_PANEL;
            PANEL_Y = (int)VIEWPORT_HEIGHT/2 - HAUTEUR_PANEL/2;
            // Rows are laid out top-down: each y is the previous y minus its own height and the
            // gap. Each stored y is therefore the bottom edge of its widget.
            BOUTON_REPRENDRE_Y = PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BOUTON - MARGE_TOP_PANEL_BTN_REPRENDRE ;
            EDIT1_Y = BOUTON_REPRENDRE_Y - HAUTEUR_EDIT - MARGE_BTN_REPRENDRE_EDIT1 ;
            EDIT2_Y = EDIT1_Y - HAUTEUR_EDIT - MARGE_EDIT1_EDIT2 ;
            CHECKBOX_Y = EDIT2_Y - Deux.getHauteur_checkbox() - MARGE_EDIT2_CHECKBOX;
            EDIT_MANCHE_Y = CHECKBOX_Y - HAUTEUR_EDIT - MARGE_CHECKBOX_MANCHE;
            // Because the height sum includes the bottom margin, this works out to exactly PANEL_Y
            // + MARGE_BTN_NVO_BAS_PANEL.
            BOUTON_NOUVEAU_Y = EDIT_MANCHE_Y - HAUTEUR_BOUTON - MARGE_MANCHE_BTN_NOUVEAU;
        }else{
            // Same as above, but with one button height and the top margin for the first edit in
            // place of the resume button's two margins.
            HAUTEUR_PANEL = HAUTEUR_BOUTON + MARGE_EDIT1_TOP_PANEL + MARGE_EDIT1_EDIT2 + MARGE_EDIT2_CHECKBOX + MARGE_MANCHE_BTN_NOUVEAU + MARGE_CHECKBOX_MANCHE + MARGE_BTN_NVO_BAS_PANEL + HAUTEUR_EDIT * 3 + Deux.getHauteur_checkbox();
            PANEL_Y = (int)VIEWPORT_HEIGHT/2 - HAUTEUR_PANEL/2;
            EDIT1_Y = PANEL_Y + HAUTEUR_PANEL - HAUTEUR_EDIT - MARGE_EDIT1_TOP_PANEL;
            EDIT2_Y = EDIT1_Y - HAUTEUR_EDIT - MARGE_EDIT1_EDIT2 ;
            CHECKBOX_Y = EDIT2_Y - Deux.getHauteur_checkbox() - MARGE_EDIT2_CHECKBOX;
            EDIT_MANCHE_Y = CHECKBOX_Y - HAUTEUR_EDIT - MARGE_CHECKBOX_MANCHE;
            BOUTON_NOUVEAU_Y = EDIT_MANCHE_Y - HAUTEUR_BOUTON - MARGE_MANCHE_BTN_NOUVEAU;
        }
            // Runs after either branch. Labels are centred vertically on their edits, and the
            // selectors share the edits' bottom edge.
            TEXT_JOUEUR1_Y = EDIT1_Y + HAUTEUR_EDIT/2 - Deux.getHauteur_text_joueur()/2;
            TEXT_JOUEUR2_Y = EDIT2_Y + HAUTEUR_EDIT/2 - Deux.getHauteur_text_joueur()/2;
            SELECTCOLEUR1_Y = EDIT1_Y;
            SELECTCOLEUR2_Y = EDIT2_Y;
            TEXT_MANCHE_Y = EDIT_MANCHE_Y + HAUTEUR_EDIT / 2 - Deux.getHauteur_text_manches() / 2;




    }

    public int getPOSITION_BAR_X() {
        return POSITION_BAR_X;
    }

    public int getPOSITION_BAR_Y() {
        return POSITION_BAR_Y;
    }

    public int getLARGEUR_BAR() {
        return LARGEUR_BAR;
    }

    public int getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }

    public int getLARGEUR_BOUTON() {
        return LARGEUR_BOUTON;
    }

    public int getHAUTEUR_BOUTON() {
        return HAUTEUR_BOUTON;
    }

    /**
     * This value depends on which branch the constructor took.
     */
    public int getHAUTEUR_PANEL() {
        return HAUTEUR_PANEL;
    }

    public int getLARGEUR_PANEL() {
        return LARGEUR_PANEL;
    }

    public int getPANEL_X() {
        return PANEL_X;
    }

    public int getPANEL_Y() {
        return PANEL_Y;
    }

    public int getBOUTON_REPRENDRE_X() {
        return BOUTON_REPRENDRE_X;
    }

    /**
     * Returns 0 if no game was saved when the instance was built.
     */
    public int getBOUTON_REPRENDRE_Y() {
        return BOUTON_REPRENDRE_Y;
    }

    public int getCHECKBOX_X() {
        return CHECKBOX_X;
    }

    public int getCHECKBOX_Y() {
        return CHECKBOX_Y;
    }

    public int getBOUTON_NOUVEAU_X() {
        return BOUTON_NOUVEAU_X;
    }

    public int getBOUTON_NOUVEAU_Y() {
        return BOUTON_NOUVEAU_Y;
    }

    public int getTAILLE_BOUTON_RETOUR() {
        return TAILLE_BOUTON_RETOUR;
    }

    public int getBOUTON_RETOUR_X() {
        return BOUTON_RETOUR_X;
    }

    public int getBOUTON_RETOUR_Y() {
        return BOUTON_RETOUR_Y;
    }

    public int getTEXT_BAR_X() {
        return TEXT_BAR_X;
    }

    public int getTEXT_BAR_Y() {
        return TEXT_BAR_Y;
    }

    public int getTAILLE_SELECTCOULEUR() {
        return TAILLE_SELECTCOULEUR;
    }

    public int getTEXT_JOUEUR1_X() {
        return TEXT_JOUEUR1_X;
    }

    public int getTEXT_JOUEUR1_Y() {
        return TEXT_JOUEUR1_Y;
    }

    public int getTEXT_JOUEUR2_X() {
        return TEXT_JOUEUR2_X;
    }

    public int getTEXT_JOUEUR2_Y() {
        return TEXT_JOUEUR2_Y;
    }

    public int getEDIT1_X() {
        return EDIT1_X;
    }

    public int getEDIT1_Y() {
        return EDIT1_Y;
    }

    public int getEDIT2_X() {
        return EDIT2_X;
    }

    public int getEDIT2_Y() {
        return EDIT2_Y;
    }

    public int getSELECTCOLEUR1_X() {
        return SELECTCOLEUR1_X;
    }

    public int getSELECTCOLEUR1_Y() {
        return SELECTCOLEUR1_Y;
    }

    public int getSELECTCOLEUR2_X() {
        return SELECTCOLEUR2_X;
    }

    public int getSELECTCOLEUR2_Y() {
        return SELECTCOLEUR2_Y;
    }

    public int getLARGEUR_EDIT() {
        return LARGEUR_EDIT;
    }

    public int getHAUTEUR_EDIT() {
        return HAUTEUR_EDIT;
    }

    public int getTEXT_MANCHE_X() {
        return TEXT_MANCHE_X;
    }

    public int getTEXT_MANCHE_Y() {
        return TEXT_MANCHE_Y;
    }

    public int getLARGEUR_EDIT_MANCHE() {
        return LARGEUR_EDIT_MANCHE;
    }

    public int getEDIT_MANCHE_X() {
        return EDIT_MANCHE_X;
    }

    /**
     * The bottom edge of the rounds edit, which is also the reference for TEXT_MANCHE_Y.
     */
    public int getEDIT_MANCHE_Y() {
        return EDIT_MANCHE_Y;
    }
}
