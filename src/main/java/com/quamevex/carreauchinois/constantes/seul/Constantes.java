/*
 * Computes pixel sizes and positions for one screen layout from the viewport size read from
 * CarreauChinois and text measurements read from Seul. The layout has a bar with a back button and
 * caption, and a centered panel. The panel stacks a "nouveau" button, an optional "reprendre"
 * button, a color selector, three checkboxes in a row, and a labelled edit field. Every value is
 * derived once in the constructor, in dependency order, and is exposed only through getters. A new
 * instance is needed to reflect a later change of viewport or of Seul's values. The y axis grows
 * upward, so the bar's y is the viewport height minus the bar height.
 */
package com.quamevex.carreauchinois.constantes.seul;

import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.ecrans.Seul;

public class Constantes {
    private float VIEWPORT_WIDTH;
    private float VIEWPORT_HEIGHT;

    private int LARGEUR_BOUTON;
    private  int HAUTEUR_BOUTON ;

    /**
     * Assigned exactly once in the constructor; the final margins below follow the same rule.
     */
    private final int HAUTEUR_BAR ;
    private int MARGE_BOUTON_RETOUR;
    private int POSITION_BAR_X;
    private int POSITION_BAR_Y;

    private int TAILLE_BOUTON_RETOUR;
    private int BOUTON_RETOUR_X;
    private int BOUTON_RETOUR_Y;
    private int TEXT_BAR_X;
    private int TEXT_BAR_Y;

    private int MARGE_BOUTON_PANEL_HORIZ;
    private int LARGEUR_PANEL;
    private int HAUTEUR_PANEL;
    private int PANEL_X;
    private int PANEL_Y;

    private int BOUTON_NOUVEAU_X;
    private int BOUTON_NOUVEAU_Y;
    private int BOUTON_REPRENDRE_X;
    private int BOUTON_REPRENDRE_Y;
    private final int MARGE_BTN_REPRENDRE_TOP_PANEL;
    private final int MARGE_BTN_NOUVEAU_TOP_PANEL ;
    private final int MARGE_BTN_REPRENDRE_NOUVEAU ;

    private final int MARGE_SELECT_COLOR_BTN_NVO;
    private final int MARGE_SELECT_COLOR_CHECKBOX;
    private final int MARGE_LABEL_CHECK_BOX;
    private final int MARGE_CHECKBOX_EDIT;
    private int CB_FACILE_X;
    private int CB_MOYEN_X ;
    private int CB_DIFFICILE_X ;
    private int TAILLE_SELECTCOULEUR ;
    private  int SELECTCOLEUR1_X;
    private int SELECTCOLEUR1_Y;
    private int CHECKBOX_Y;

    private int LARGEUR_EDIT;
    private int TEXT_MANCHE_X;
    private int TEXT_MANCHE_Y;
    private int MARGE_TEXT_EDIT_MANCHE;
    private int HAUTEUR_EDIT ;
    private int EDIT_MANCHE_X;
    private int EDIT_MANCHE_Y;
    private int MARGE_EDIT_PANEL ;

    public int getHAUTEUR_BOUTON() {
        return HAUTEUR_BOUTON;
    }

    public int getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }

    public int getPOSITION_BAR_X() {
        return POSITION_BAR_X;
    }

    public int getPOSITION_BAR_Y() {
        return POSITION_BAR_Y;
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

    public int getLARGEUR_PANEL() {
        return LARGEUR_PANEL;
    }

    public int getHAUTEUR_PANEL() {
        return HAUTEUR_PANEL;
    }

    public int getPANEL_X() {
        return PANEL_X;
    }

    public int getPANEL_Y() {
        return PANEL_Y;
    }

    public int getBOUTON_NOUVEAU_X() {
        return BOUTON_NOUVEAU_X;
    }

    public int getBOUTON_NOUVEAU_Y() {
        return BOUTON_NOUVEAU_Y;
    }

    public int getBOUTON_REPRENDRE_X() {
        return BOUTON_REPRENDRE_X;
    }

    public int getBOUTON_REPRENDRE_Y() {
        return BOUTON_REPRENDRE_Y;
    }

    public int getCB_FACILE_X() {
        return CB_FACILE_X;
    }

    public int getCB_MOYEN_X() {
        return CB_MOYEN_X;
    }

    public int getCB_DIFFICILE_X() {
        return CB_DIFFICILE_X;
    }

    public int getCHECKBOX_Y() {
        return CHECKBOX_Y;
    }

    public int getLARGEUR_BOUTON() {
        return LARGEUR_BOUTON;
    }

    public int getTAILLE_SELECTCOULEUR() {
        return TAILLE_SELECTCOULEUR;
    }

    public int getSELECTCOLEUR1_X() {
        return SELECTCOLEUR1_X;
    }

    public int getSELECTCOLEUR1_Y() {
        return SELECTCOLEUR1_Y;
    }

    public int getLARGEUR_EDIT() {
        return LARGEUR_EDIT;
    }

    public int getTEXT_MANCHE_X() {
        return TEXT_MANCHE_X;
    }

    public int getTEXT_MANCHE_Y() {
        return TEXT_MANCHE_Y;
    }

    public int getHAUTEUR_EDIT() {
        return HAUTEUR_EDIT;
    }

    public int getEDIT_MANCHE_X() {
        return EDIT_MANCHE_X;
    }

    public int getEDIT_MANCHE_Y() {
        return EDIT_MANCHE_Y;
    }

    /**
     * The viewport size, Seul's text widths and heights, and Seul.partie_enregistree must already
     * be set, because they are read only here.
     */
    public Constantes(){
        VIEWPORT_HEIGHT= CarreauChinois.getVIEWPORT_HEIGHT();
        VIEWPORT_WIDTH=CarreauChinois.getVIEWPORT_WIDTH();

        // Sizes are fractions of the viewport truncated to int; for a 480x800 viewport the button
        // is 360x88 and the bar is 56 high.
        LARGEUR_BOUTON=(int)(VIEWPORT_WIDTH*0.75F);
        HAUTEUR_BOUTON =(int)(VIEWPORT_HEIGHT*0.11F);

        HAUTEUR_BAR =(int)(VIEWPORT_HEIGHT*0.07F);
        MARGE_BOUTON_RETOUR=(int)(VIEWPORT_WIDTH*0.033F);
        POSITION_BAR_X=0;
        POSITION_BAR_Y=(int)VIEWPORT_HEIGHT- HAUTEUR_BAR;

        // The back button is a square of bar height minus margin: with 800 high and 480 wide, 56 -
        // 15 = 41, and y = 744 + 28 - 20 = 752. Integer halving can leave centering off by one
        // pixel.
        TAILLE_BOUTON_RETOUR= HAUTEUR_BAR - MARGE_BOUTON_RETOUR;
        BOUTON_RETOUR_X= MARGE_BOUTON_RETOUR;
        BOUTON_RETOUR_Y= POSITION_BAR_Y + HAUTEUR_BAR /2 - TAILLE_BOUTON_RETOUR /2;
        TEXT_BAR_X= BOUTON_RETOUR_X + TAILLE_BOUTON_RETOUR + MARGE_BOUTON_RETOUR;
        // Centers the caption vertically in the bar using Seul's measured caption height.
        TEXT_BAR_Y= POSITION_BAR_Y + HAUTEUR_BAR /2 - Seul.getHauteurTextBar()/2;

        // Panel width is button width plus a horizontal margin, centered on screen: 360 + 39 =
        // 399, x = 240 - 199 = 41, so the buttons start at 41 + 199 - 180 = 60.
        MARGE_BOUTON_PANEL_HORIZ=(int)(VIEWPORT_WIDTH*0.0833F);
        LARGEUR_PANEL= LARGEUR_BOUTON + MARGE_BOUTON_PANEL_HORIZ;
        PANEL_X=(int)VIEWPORT_WIDTH /2 - LARGEUR_PANEL /2;



        BOUTON_NOUVEAU_X= PANEL_X + LARGEUR_PANEL /2 - LARGEUR_BOUTON /2;
        BOUTON_REPRENDRE_X= BOUTON_NOUVEAU_X ;

        MARGE_BTN_REPRENDRE_TOP_PANEL =(int)(VIEWPORT_HEIGHT*0.023F);
        MARGE_BTN_NOUVEAU_TOP_PANEL =(int)(VIEWPORT_HEIGHT*0.023F);
        MARGE_BTN_REPRENDRE_NOUVEAU =(int)(VIEWPORT_HEIGHT*0.02561F);

        MARGE_SELECT_COLOR_BTN_NVO = MARGE_BTN_REPRENDRE_NOUVEAU;
        MARGE_SELECT_COLOR_CHECKBOX =(int)(VIEWPORT_HEIGHT*0.05F);
        MARGE_LABEL_CHECK_BOX =(int)(VIEWPORT_HEIGHT*0.08196F);
        MARGE_CHECKBOX_EDIT =(int)(VIEWPORT_WIDTH*0.025F);
        // The three checkbox labels plus two gaps are centered as one group inside the panel; each
        // next x is the previous x plus that label's width plus the gap.
        CB_FACILE_X= PANEL_X + LARGEUR_PANEL /2 - (Seul.getLargeurFacile()+Seul.getLargeurMoyen()
                +Seul.getLargeurDifficile()+2* MARGE_LABEL_CHECK_BOX)/2;
        CB_MOYEN_X= CB_FACILE_X +Seul.getLargeurFacile() +MARGE_LABEL_CHECK_BOX;
        CB_DIFFICILE_X= CB_MOYEN_X +Seul.getLargeurMoyen() +MARGE_LABEL_CHECK_BOX;

        // The selector size and the edit's width and height use the same fraction of viewport
        // height, so the selector and the edit are square and equal.
        TAILLE_SELECTCOULEUR =(int)(VIEWPORT_HEIGHT*0.08196);
        SELECTCOLEUR1_X=(int)VIEWPORT_WIDTH /2 - TAILLE_SELECTCOULEUR /2;

        LARGEUR_EDIT=(int)(VIEWPORT_HEIGHT*0.08196);
        MARGE_TEXT_EDIT_MANCHE =(int)(VIEWPORT_WIDTH*0.0166F);
        // The manche label and its edit field are centered together in the panel, with the edit
        // placed right after the label and its margin.
        TEXT_MANCHE_X= PANEL_X + LARGEUR_PANEL /2 -
                (Seul.getLargeur_text_manches() + MARGE_TEXT_EDIT_MANCHE +LARGEUR_EDIT)/2;
        MARGE_EDIT_PANEL =(int)(VIEWPORT_HEIGHT*0.023F);
        HAUTEUR_EDIT=(int)(VIEWPORT_HEIGHT*0.08196);
        EDIT_MANCHE_X=TEXT_MANCHE_X+Seul.getLargeur_text_manches()+
                MARGE_TEXT_EDIT_MANCHE;




        // Panel height sums every stacked element and gap. A saved game adds the second button and
        // its gap, puts "reprendre" at the top of the panel, and puts "nouveau" one button height
        // plus a gap below it.
        if (Seul.partie_enregistree){
            HAUTEUR_PANEL =HAUTEUR_BOUTON*2+Seul.getHauteurCheckBox()+MARGE_BTN_REPRENDRE_TOP_PANEL
                    + MARGE_BTN_REPRENDRE_NOUVEAU
                    +MARGE_SELECT_COLOR_CHECKBOX+TAILLE_SELECTCOULEUR
                    +MARGE_SELECT_COLOR_BTN_NVO+MARGE_CHECKBOX_EDIT+HAUTEUR_EDIT+MARGE_EDIT_PANEL ;
            // Centers the panel vertically; this must follow the height sum it depends on.
            PANEL_Y=(int) VIEWPORT_HEIGHT /2 - HAUTEUR_PANEL /2;
            BOUTON_REPRENDRE_Y= PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BOUTON - MARGE_BTN_REPRENDRE_TOP_PANEL;
            BOUTON_NOUVEAU_Y= BOUTON_REPRENDRE_Y - HAUTEUR_BOUTON - MARGE_BTN_REPRENDRE_NOUVEAU;
        }
        else{
            // Without a saved game, "nouveau" is the topmost element, one margin below the panel's
            // top edge.
            HAUTEUR_PANEL =HAUTEUR_BOUTON+Seul.getHauteurCheckBox()+ MARGE_BTN_NOUVEAU_TOP_PANEL
                    +MARGE_SELECT_COLOR_CHECKBOX+TAILLE_SELECTCOULEUR+MARGE_CHECKBOX_EDIT
                    +MARGE_SELECT_COLOR_BTN_NVO+HAUTEUR_EDIT+MARGE_EDIT_PANEL ;
            PANEL_Y=(int) VIEWPORT_HEIGHT /2 - HAUTEUR_PANEL /2;
            BOUTON_NOUVEAU_Y= PANEL_Y + HAUTEUR_PANEL - HAUTEUR_BOUTON - MARGE_BTN_NOUVEAU_TOP_PANEL;
        }
        // Both branches set BOUTON_NOUVEAU_Y, so this chain stacks the selector, checkboxes and
        // edit downward from it. Each y is the one above minus the element's own height and a gap.
        SELECTCOLEUR1_Y=BOUTON_NOUVEAU_Y- TAILLE_SELECTCOULEUR - MARGE_SELECT_COLOR_BTN_NVO;
        CHECKBOX_Y=SELECTCOLEUR1_Y- Seul.getHauteurCheckBox() - MARGE_SELECT_COLOR_CHECKBOX;
        EDIT_MANCHE_Y=CHECKBOX_Y- HAUTEUR_EDIT - MARGE_CHECKBOX_EDIT;
        // Centers the manche label vertically on the edit field using Seul's label height.
        TEXT_MANCHE_Y=EDIT_MANCHE_Y+ HAUTEUR_EDIT /2 - Seul.getHauteur_text_manches() /2;

    }
}
