/*
 * Computes the pixel layout of the game screen, once per instance. It covers the sizes and
 * positions of the information bar, both players' pawn strips and validate buttons, the board and
 * its background, the menu, the confirmation dialog and the help arrow. Every value comes from the
 * viewport size read from CarreauChinois and the text size read from Jeu at construction, so later
 * changes there do not reach an existing instance. Fields are set in declaration order and each
 * uses only fields above it, so moving a declaration changes the results.
 */
package com.quamevex.carreauchinois.constantes.jeu;

import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.ecrans.Jeu;

public class Constantes {

    // Dimensions du View-port
    private float VIEWPORT_WIDTH = CarreauChinois.getVIEWPORT_WIDTH();
    private float VIEWPORT_HEIGHT = CarreauChinois.getVIEWPORT_HEIGHT();

    // Marges des zones communes au jeu
    private final int MARGE_PLATEAU_BG_PLATEAU = (int) (0.25 * VIEWPORT_WIDTH);


    // Dimensions de la barre d'informations
    private int POSITION_BAR_X = 0;
    private int POSITION_BAR_Y = 0;

    /**
     * The (int) casts truncate, so with height 1000 the bar is 70, not 70.3.
     */
    private int HAUTEUR_BAR = (int) (0.0703 * VIEWPORT_HEIGHT);


    // Dimensions du Background des pions pour le joueur 1
    private int LARGEUR_BG_PION_JOUEUR= (int) (VIEWPORT_WIDTH/2f + VIEWPORT_WIDTH/4f);
    private int HAUTEUR_BG_PION_JOUEUR = (int) (0.16667 * VIEWPORT_WIDTH);

    // Position du Background de pion du joueur 1
    private int BG_PION_JOUEUR1_X = 0;
    /**
     * The layout stacks along y from 0: bar, player 1 strip, board background, player 2 strip.
     * With width 600 and height 1000 these start at 0, 70, 170 and 770.
     */
    private int BG_PION_JOUEUR1_Y = HAUTEUR_BAR;

    // Dimension du plateau et son Background
    private int TAILLE_BG_PLATEAU = (int) (VIEWPORT_WIDTH);

    // Position du Background du plateau
    private int BG_PLATEAU_X = 0;
    private int BG_PLATEAU_Y = BG_PION_JOUEUR1_Y + HAUTEUR_BG_PION_JOUEUR;

    // Position du Background de pion du joueur 2
    private int BG_PION_JOUEUR2_X = (int) VIEWPORT_WIDTH - LARGEUR_BG_PION_JOUEUR;
    private int BG_PION_JOUEUR2_Y = BG_PLATEAU_Y + TAILLE_BG_PLATEAU;

    /**
     * A square centred in its background: with width 600 it is 450 wide at (75, 245).
     */
    private int TAILLE_PLATEAU = TAILLE_BG_PLATEAU - MARGE_PLATEAU_BG_PLATEAU;
    private int PLATEAU_X = BG_PLATEAU_X + MARGE_PLATEAU_BG_PLATEAU/2;
    private int PLATEAU_Y = BG_PLATEAU_Y + MARGE_PLATEAU_BG_PLATEAU/2;

    // Position du text de la barre d'information
    private int TEXT_BAR_X = (int) VIEWPORT_WIDTH/2 - Jeu.getLargeur_text_bar()/2;
    private int TEXT_BAR_Y = HAUTEUR_BAR/2 - Jeu.getHauteur_text_bar()/2;

    // Dimensions du bouton valider
    private int LARGEUR_BTN_VALIDER = (int) VIEWPORT_WIDTH - LARGEUR_BG_PION_JOUEUR;
    private int HAUTEUR_BTN_VALIDER = HAUTEUR_BG_PION_JOUEUR;

    // Position du bouton valider
    private int BOUTON_VALIDER_JOUEUR1_X = LARGEUR_BG_PION_JOUEUR;
    private int BOUTON_VALIDER_JOUEUR1_Y = BG_PION_JOUEUR1_Y;

    private int BOUTON_VALIDER_JOUEUR2_X = 0;
    private int BOUTON_VALIDER_JOUEUR2_Y = BG_PION_JOUEUR2_Y;


    // Dimension des colors de JOUEUR 1 et JOUEUR 2
    private int TAILLE_COLOR = (int) (0.0533*VIEWPORT_WIDTH);

    // Position des couleurs JOUEUR 1 et JOUEUR 2
    private int COLOR_JOUEUR1_X = TEXT_BAR_X - TAILLE_COLOR;
    private int COLOR_JOUEUR1_Y = HAUTEUR_BAR/2 - TAILLE_COLOR/2;

    private int COLOR_JOUEUR2_X = TEXT_BAR_X + Jeu.getLargeur_text_bar();
    private int COLOR_JOUEUR2_Y = COLOR_JOUEUR1_Y;


    // Dimension des pions du jeu
    private int TAILLE_PION = (int) (0.11667*VIEWPORT_WIDTH);

    /**
     * Step between left edges of neighbouring pawns, not the gap: with width 600 pawns are 70 and
     * the step 79, leaving 9 between pawns.
     */
    private int MARGE_PION = (int) (0.1333* VIEWPORT_WIDTH);

    // Position(x, y) des pions du joueur 1
    private float POSITION_PION1_JOUEUR1_X = BG_PION_JOUEUR1_X + LARGEUR_BG_PION_JOUEUR/2 - ((TAILLE_PION + (MARGE_PION * 2))/2);
    private float POSITION_PION_JOUEUR1_Y = BG_PION_JOUEUR1_Y + HAUTEUR_BG_PION_JOUEUR/2 - TAILLE_PION/2;

    private float POSITION_PION2_JOUEUR1_X = POSITION_PION1_JOUEUR1_X + MARGE_PION;
    private float POSITION_PION3_JOUEUR1_X = POSITION_PION2_JOUEUR1_X + MARGE_PION;

    // Position(x, y) des pions du joueur 2
    private float POSITION_PION1_JOUEUR2_X = BG_PION_JOUEUR2_X + LARGEUR_BG_PION_JOUEUR/2 - ((TAILLE_PION + (MARGE_PION * 2))/2);
    private float POSITION_PION_JOUEUR2_Y = BG_PION_JOUEUR2_Y + HAUTEUR_BG_PION_JOUEUR/2 - TAILLE_PION/2;

    private float POSITION_PION2_JOUEUR2_X = POSITION_PION1_JOUEUR2_X + MARGE_PION;
    private float POSITION_PION3_JOUEUR2_X = POSITION_PION2_JOUEUR2_X + MARGE_PION;


    //======Menu=======

    // La marge est la même des deux cotés (MARGE_BG_PLATEAU_MENU).
    private int MARGE_BG_PLATEAU_MENU = (int) (0.08f * VIEWPORT_WIDTH);

    // Dimension du Background du Menu.
    private float LARGEUR_BG_MENU = TAILLE_BG_PLATEAU - (MARGE_BG_PLATEAU_MENU * 2);
    private float HAUTEUR_BG_MENU = 0.398f*VIEWPORT_WIDTH;

    /**
     * Centred on the board background rather than the screen. With width 600: width 504, x 48, y
     * 170 + 300 - 119.4 = 350.6.
     */
    private float BG_MENU_X = VIEWPORT_WIDTH/2f - LARGEUR_BG_MENU/2f;
    private float BG_MENU_Y = BG_PLATEAU_Y + TAILLE_BG_PLATEAU/2 - HAUTEUR_BG_MENU/2f;

    //======Menu Confirmation=======

    // La marge est la même des deux cotés (MARGE_BG_PLATEAU_CONFIRMATION).
    private int MARGE_BG_PLATEAU_CONFIRMATION = (int) (0.0833f * VIEWPORT_WIDTH);

    // Dimension du Background du Menu Confirmation.
    private float LARGEUR_BG_CONFIRMATION = TAILLE_BG_PLATEAU - (MARGE_BG_PLATEAU_CONFIRMATION * 2);
    private float HAUTEUR_BG_CONFIRMATION = 0.15234f*VIEWPORT_HEIGHT;

    /**
     * Centred like the menu, but its height follows the viewport height while its width follows
     * the board width.
     */
    private float BG_CONFIRMATION_X = VIEWPORT_WIDTH/2f - LARGEUR_BG_CONFIRMATION/2f;
    private float BG_CONFIRMATION_Y = BG_PLATEAU_Y + TAILLE_BG_PLATEAU/2 - HAUTEUR_BG_CONFIRMATION/2f;

    private float MARGE_BTN_BG_CONFIRM = 0.04166f * VIEWPORT_WIDTH;

    // Dimensions des Boutons Confirmer (NON, OUI, OUI SAUVER)
    private float MARGE_BTN_NON_OUI = 0.05f * VIEWPORT_WIDTH;

    private float MARGE_BTN_OUI_OUI_SAUVER = 0.05f * VIEWPORT_WIDTH;

    private float LARGEUR_BTN_NON = 0.166667f * VIEWPORT_WIDTH;
    private float LARGEUR_BTN_OUI = 0.166667f * VIEWPORT_WIDTH;
    private float LARGEUR_BTN_OUI_SAUVER = 0.33333f * VIEWPORT_WIDTH;

    private float HAUTEUR_BTN = 0.05859f * VIEWPORT_HEIGHT;

    // Positions des Boutons Confirmer (NON, OUI, OUI SAUVER)
    private float BTN_NON_X = BG_CONFIRMATION_X + (LARGEUR_BG_CONFIRMATION/2f) - (( LARGEUR_BTN_NON + MARGE_BTN_NON_OUI + LARGEUR_BTN_OUI + MARGE_BTN_OUI_OUI_SAUVER + LARGEUR_BTN_OUI_SAUVER )/2f);
    private float BTN_NON_Y = BG_CONFIRMATION_Y + MARGE_BTN_BG_CONFIRM;

    private float BTN_OUI_X = BTN_NON_X + LARGEUR_BTN_NON + MARGE_BTN_NON_OUI;
    private float BTN_OUI_Y = BTN_NON_Y;

    private float BTN_OUI_SAUVER_X = BTN_OUI_X + LARGEUR_BTN_OUI + MARGE_BTN_OUI_OUI_SAUVER;
    private float BTN_OUI_SAUVER_Y = BTN_NON_Y;


    // Les Marges des Boutons (BTN_QUITTER, BTN_SAUVER_ET_QUITTER, BTN_CONTINUER) du Menu.
    private float MARGE_BTN_MENU = 0.02441f * VIEWPORT_HEIGHT;

    private float MARGE_BTN_QUITTER_SAUVER = 0.028333f * VIEWPORT_WIDTH;
    private float MARGE_BTN_SAUVER_CONTINUER = 0.028333f * VIEWPORT_WIDTH;
    private float MARGE_BTN_QUITTER_CONTINUER = 0.09166f * VIEWPORT_WIDTH;

    // Les Dimensions des Boutons (BTN_QUITTER, BTN_SAUVER_ET_QUITTER, BTN_CONTINUER) du Menu.
    private float LARGEUR_BTN_QUITTER = 0.2f * VIEWPORT_WIDTH;
    private float LARGEUR_BTN_SAUVER_ET_QUITTER = 0.3333f * VIEWPORT_WIDTH;
    private float LARGEUR_BTN_CONTINUER = 0.2166f * VIEWPORT_WIDTH;

    // Les Positions(x, y) des Boutons (BTN_QUITTER, BTN_SAUVER_ET_QUITTER, BTN_CONTINUER) du Menu.
    private float BTN_QUITTER1_X = BG_MENU_X + (LARGEUR_BG_MENU/2f) - (( LARGEUR_BTN_QUITTER + MARGE_BTN_QUITTER_SAUVER + LARGEUR_BTN_SAUVER_ET_QUITTER + MARGE_BTN_SAUVER_CONTINUER + LARGEUR_BTN_CONTINUER )/2f) ;
    private float BTN_QUITTER2_X = BG_MENU_X + (LARGEUR_BG_MENU/2f) - (( LARGEUR_BTN_QUITTER + MARGE_BTN_QUITTER_CONTINUER + LARGEUR_BTN_CONTINUER )/2f) ;
    private float BTN_QUITTER_Y = BG_MENU_Y + MARGE_BTN_MENU;

    /**
     * Only the three-button row has this button, so it is placed from BTN_QUITTER1_X.
     */
    private float BTN_SAUVER_ET_QUITTER_X = BTN_QUITTER1_X + LARGEUR_BTN_QUITTER + MARGE_BTN_QUITTER_SAUVER;
    private float BTN_SAUVER_ET_QUITTER_Y = BTN_QUITTER_Y;

    private float BTN_CONTINUER1_X = BTN_SAUVER_ET_QUITTER_X + LARGEUR_BTN_SAUVER_ET_QUITTER + MARGE_BTN_SAUVER_CONTINUER;
    private float BTN_CONTINUER2_X = BTN_QUITTER2_X + LARGEUR_BTN_QUITTER + MARGE_BTN_QUITTER_CONTINUER;
    private float BTN_CONTINUER_Y = BTN_QUITTER_Y;


    // Dimension flèche d'aide
    private float TAILLE_FLECHE = 0.067f * VIEWPORT_WIDTH;


    //======================== GETTERS =========================


    public float getTAILLE_FLECHE() {
        return TAILLE_FLECHE;
    }

    public float getLARGEUR_BTN_QUITTER() {
        return LARGEUR_BTN_QUITTER;
    }

    public float getLARGEUR_BTN_SAUVER_ET_QUITTER() {
        return LARGEUR_BTN_SAUVER_ET_QUITTER;
    }

    public float getLARGEUR_BTN_CONTINUER() {
        return LARGEUR_BTN_CONTINUER;
    }

    /**
     * Index 0 selects the two-button row and any other value the three-button row; pass the same
     * index to getBTN_CONTINUER_X so both buttons come from one row.
     */
    public float getBTN_QUITTER_X(int i) {
        if (i == 0) return BTN_QUITTER2_X;
        return BTN_QUITTER1_X;
    }

    public float getBTN_QUITTER_Y() {
        return BTN_QUITTER_Y;
    }

    public float getBTN_SAUVER_ET_QUITTER_X() {
        return BTN_SAUVER_ET_QUITTER_X;
    }

    public float getBTN_SAUVER_ET_QUITTER_Y() {
        return BTN_SAUVER_ET_QUITTER_Y;
    }

    public float getBTN_CONTINUER_X(int i) {
        if (i == 0) return BTN_CONTINUER2_X;
        return BTN_CONTINUER1_X;
    }

    public float getBTN_CONTINUER_Y() {
        return BTN_CONTINUER_Y;
    }

    public float getLARGEUR_BTN_NON() {
        return LARGEUR_BTN_NON;
    }

    public float getLARGEUR_BTN_OUI() {
        return LARGEUR_BTN_OUI;
    }

    public float getLARGEUR_BTN_OUI_SAUVER() {
        return LARGEUR_BTN_OUI_SAUVER;
    }

    public float getHAUTEUR_BTN() {
        return HAUTEUR_BTN;
    }

    public float getBTN_NON_X() {
        return BTN_NON_X;
    }

    public float getBTN_NON_Y() {
        return BTN_NON_Y;
    }

    public float getBTN_OUI_X() {
        return BTN_OUI_X;
    }

    public float getBTN_OUI_Y() {
        return BTN_OUI_Y;
    }

    public float getBTN_OUI_SAUVER_X() {
        return BTN_OUI_SAUVER_X;
    }

    public float getBTN_OUI_SAUVER_Y() {
        return BTN_OUI_SAUVER_Y;
    }

    public float getLARGEUR_BG_CONFIRMATION() {
        return LARGEUR_BG_CONFIRMATION;
    }

    public float getHAUTEUR_BG_CONFIRMATION() {
        return HAUTEUR_BG_CONFIRMATION;
    }

    public float getBG_CONFIRMATION_X() {
        return BG_CONFIRMATION_X;
    }

    public float getBG_CONFIRMATION_Y() {
        return BG_CONFIRMATION_Y;
    }

    public float getLARGEUR_BG_MENU() {
        return LARGEUR_BG_MENU;
    }

    public float getHAUTEUR_BG_MENU() {
        return HAUTEUR_BG_MENU;
    }

    public float getBG_MENU_X() {
        return BG_MENU_X;
    }

    public float getBG_MENU_Y() {
        return BG_MENU_Y;
    }

    /**
     * Step between pawn left edges, as used for the second and third pawns.
     */
    public int getMARGE_PION() {
        return MARGE_PION;
    }

    public int getTAILLE_PION() {
        return TAILLE_PION;
    }

    public float getPOSITION_PION1_JOUEUR1_X() {
        return POSITION_PION1_JOUEUR1_X;
    }

    public float getPOSITION_PION_JOUEUR1_Y() {
        return POSITION_PION_JOUEUR1_Y;
    }

    public float getPOSITION_PION1_JOUEUR2_X() {
        return POSITION_PION1_JOUEUR2_X;
    }

    public float getPOSITION_PION_JOUEUR2_Y() {
        return POSITION_PION_JOUEUR2_Y;
    }

    public int getTAILLE_COLOR() {
        return TAILLE_COLOR;
    }

    public int getCOLOR_JOUEUR1_X() {
        return COLOR_JOUEUR1_X;
    }

    public int getCOLOR_JOUEUR1_Y() {
        return COLOR_JOUEUR1_Y;
    }

    public int getCOLOR_JOUEUR2_X() {
        return COLOR_JOUEUR2_X;
    }

    public int getCOLOR_JOUEUR2_Y() {
        return COLOR_JOUEUR2_Y;
    }

    public int getLARGEUR_BTN_VALIDER() {
        return LARGEUR_BTN_VALIDER;
    }

    public int getHAUTEUR_BTN_VALIDER() {
        return HAUTEUR_BTN_VALIDER;
    }

    public int getBOUTON_VALIDER_JOUEUR1_X() {
        return BOUTON_VALIDER_JOUEUR1_X;
    }

    public int getBOUTON_VALIDER_JOUEUR1_Y() {
        return BOUTON_VALIDER_JOUEUR1_Y;
    }

    public int getBOUTON_VALIDER_JOUEUR2_X() {
        return BOUTON_VALIDER_JOUEUR2_X;
    }

    public int getBOUTON_VALIDER_JOUEUR2_Y() {
        return BOUTON_VALIDER_JOUEUR2_Y;
    }

    public int getTEXT_BAR_X() {
        return TEXT_BAR_X;
    }

    public int getTEXT_BAR_Y() {
        return TEXT_BAR_Y;
    }

    public int getPOSITION_BAR_X() {
        return POSITION_BAR_X;
    }

    public int getPOSITION_BAR_Y() {
        return POSITION_BAR_Y;
    }

    public int getBG_PION_JOUEUR2_X() {
        return BG_PION_JOUEUR2_X;
    }

    public int getBG_PION_JOUEUR2_Y() {
        return BG_PION_JOUEUR2_Y;
    }

    public int getTAILLE_PLATEAU() {
        return TAILLE_PLATEAU;
    }

    public int getPLATEAU_X() {
        return PLATEAU_X;
    }

    public int getPLATEAU_Y() {
        return PLATEAU_Y;
    }

    public int getTAILLE_BG_PLATEAU() {
        return TAILLE_BG_PLATEAU;
    }

    public int getBG_PLATEAU_X() {
        return BG_PLATEAU_X;
    }

    public int getBG_PLATEAU_Y() {
        return BG_PLATEAU_Y;
    }

    public int getBG_PION_JOUEUR1_X() {
        return BG_PION_JOUEUR1_X;
    }

    public int getBG_PION_JOUEUR1_Y() {
        return BG_PION_JOUEUR1_Y;
    }

    public int getLARGEUR_BG_PION_JOUEUR() {
        return LARGEUR_BG_PION_JOUEUR;
    }

    public int getHAUTEUR_BG_PION_JOUEUR() {
        return HAUTEUR_BG_PION_JOUEUR;
    }

    public int getHAUTEUR_BAR() {
        return HAUTEUR_BAR;
    }
}
