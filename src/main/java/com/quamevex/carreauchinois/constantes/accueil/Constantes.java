/*
 * Works out the home-screen layout from the viewport size at construction: the top bar, a centred
 * logo, three stacked buttons, a text panel framing two of them, the bar icons and a help
 * background. Fields start up in declaration order, and each one builds on those above it, so
 * reordering them changes results. Some values read Accueil's text measurements when the object is
 * created. The getters only return the stored values.
 */
package com.quamevex.carreauchinois.constantes.accueil;

import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.ecrans.Accueil;

public class Constantes {

	private float VIEWPORT_WIDTH = CarreauChinois.getVIEWPORT_WIDTH();
	private float VIEWPORT_HEIGHT = CarreauChinois.getVIEWPORT_HEIGHT();
	
	/**
	 * The int casts truncate; with a 480×800 viewport, a button is 360×88.
	 */
	private int LARGEUR_BOUTON = (int) ((VIEWPORT_WIDTH )*0.75f);
	private int HAUTEUR_BOUTON = (int) ((VIEWPORT_HEIGHT )*0.11f);

	private int MARGE_TEXT_PANEL_PANEL = (int) (VIEWPORT_WIDTH*0.025f);
	private int MARGE_SEUL_LOGO  = (int) ((VIEWPORT_HEIGHT )*0.07f);
	private int MARGE_DEUX_SEUL  = (int) ((VIEWPORT_HEIGHT )*0.02f);
	private int MARGE_QUITTER_DEUX  = (int) ((VIEWPORT_HEIGHT )*0.05f);
	
	private int HAUTEUR_BAR = (int) ((VIEWPORT_HEIGHT )*0.07f);
	
	/**
	 * The bar sits flush with the top edge: 800 minus 56 gives 744.
	 */
	private int POSITION_BAR_Y = (int)VIEWPORT_HEIGHT - HAUTEUR_BAR;
	private int POSITION_BAR_X = 0;
	
	private int TAILLE_LOGO = (int) ((VIEWPORT_HEIGHT )*0.2623f);
	/**
	 * (int)VIEWPORT_WIDTH/2 is integer division; the logo is 209, so x = 240 - 104 = 136, and y =
	 * 744 - 209 - 40 = 495.
	 */
	private int POSITION_LOGO_X = (int)VIEWPORT_WIDTH /2- TAILLE_LOGO/2;
	private int MARGE_BAR_LOGO = (int) ((VIEWPORT_HEIGHT )*0.05f);
	private int POSITION_LOGO_Y = POSITION_BAR_Y - TAILLE_LOGO - MARGE_BAR_LOGO;
	
	//variable du bouton jouer seul
	private int BTN_SEUL_X = (int)VIEWPORT_WIDTH /2-LARGEUR_BOUTON/2;
	/**
	 * The buttons run downward from the logo, each one a button height plus a margin lower: 351,
	 * then 247, then 119.
	 */
	private int BTN_SEUL_Y = POSITION_LOGO_Y - HAUTEUR_BOUTON - MARGE_SEUL_LOGO;
	//variable pour le btn Jouer a deux
	private int BTN_DEUX_X = BTN_SEUL_X;
	private int BTN_DEUX_Y = BTN_SEUL_Y - HAUTEUR_BOUTON - MARGE_DEUX_SEUL;
	//variable pour le btn quitter
	private int BTN_QUITTER_X = BTN_SEUL_X;
	private int BTN_QUITTER_Y = BTN_DEUX_Y - HAUTEUR_BOUTON - MARGE_QUITTER_DEUX;
	//variable pour le panel text
	private int MARGE_SEUL_PANEL = MARGE_QUITTER_DEUX/2;
	private int LARGEUR_PANEL = (int)VIEWPORT_WIDTH - (int)((VIEWPORT_WIDTH )*0.16f);
	/**
	 * The panel spans both play buttons, plus half the quit margin above and below them: 88*2 +
	 * 20*2 + 16 = 232, from y 227 to 459, which is 20 above the top of the play-alone button.
	 */
	private int HAUTEUR_PANEL = HAUTEUR_BOUTON*2+MARGE_SEUL_PANEL*2+MARGE_DEUX_SEUL;
	private int POSITION_PANEL_X =(int)VIEWPORT_WIDTH /2-LARGEUR_PANEL/2;	
	private int POSITION_PANEL_Y = BTN_DEUX_Y - MARGE_QUITTER_DEUX/2;
	//variable du fond du texte du panel
	private int HAUTEUR_BGTPANEL = (int) ((VIEWPORT_HEIGHT )*0.03f);
	private int LARGEUR_BGTPANEL =Accueil.getLargeurTextPanel()+MARGE_TEXT_PANEL_PANEL;
	/**
	 * Its left edge is set half its own width in from the panel's left edge, so it is not centred
	 * on the panel.
	 */
	private int POSITION_BGTPANEL_X = POSITION_PANEL_X+LARGEUR_BGTPANEL/2;
	/**
	 * This centres the text background on the panel's top edge: 227 + 232 - 12 = 447.
	 */
	private int POSITION_BGTPANEL_Y = POSITION_PANEL_Y + HAUTEUR_PANEL - (HAUTEUR_BGTPANEL/2);
	
	private int MARGE_LEFT_TEXT_BAR= (int) ((VIEWPORT_WIDTH )*0.034f);
	private int TEXT_BAR_X = POSITION_BAR_X + MARGE_LEFT_TEXT_BAR;
	private int TEXT_BAR_Y = POSITION_BAR_Y + HAUTEUR_BAR/2 - Accueil.getHauteurTextBar()/2;
	
	
	/**
	 * The panel text is centred inside its background box, both across and up and down.
	 */
	private int TEXT_PANEL_X = POSITION_BGTPANEL_X + LARGEUR_BGTPANEL/2 - Accueil.getLargeurTextPanel()/2 ;
	private int TEXT_PANEL_Y = POSITION_BGTPANEL_Y + HAUTEUR_BGTPANEL/2 - Accueil.getHauteurTextPanel()/2;
	
	private int MARGE_BOUTON_BAR = (int) ((VIEWPORT_WIDTH )*0.042f);
	/**
	 * The bar buttons are square; with the bar at 56 and the margin at (int)20.16 = 20, the size
	 * is 36. The help button's x is 480 - 36 - 20 = 424, and the settings button's x is 424 - 36 -
	 * 15 = 373.
	 */
	private int TAILLE_BOUTTON_BAR =  HAUTEUR_BAR - MARGE_BOUTON_BAR;
	private int BTN_AIDE_X = (int)VIEWPORT_WIDTH - TAILLE_BOUTTON_BAR - MARGE_BOUTON_BAR;
	private int MARGE_AIDE_REGLAGE = (int) ((VIEWPORT_WIDTH )*0.033f);
	private int BTN_REGLAGE_X = BTN_AIDE_X- TAILLE_BOUTTON_BAR - MARGE_AIDE_REGLAGE;
	/**
	 * This centres the bar buttons in the bar: 744 + 28 - 18 = 754.
	 */
	private int BTN_REGLAGE_Y = POSITION_BAR_Y + HAUTEUR_BAR/2 - TAILLE_BOUTTON_BAR/2;
	private int BTN_AIDE_Y = BTN_REGLAGE_Y;
	
	/**
	 * The help values stay floats. The same margin is taken once from both width and height, so
	 * half of it shows on each side: 39.04 gives a width of 440.96 and x = 19.52.
	 */
	private float MARGE_BG_AIDE = VIEWPORT_HEIGHT*0.0488f;
	private float LARGEUR_BG_AIDE = VIEWPORT_WIDTH - MARGE_BG_AIDE;
	private float HAUTEUR_BG_AIDE = VIEWPORT_HEIGHT - MARGE_BG_AIDE;
	private float BG_AIDE_X= VIEWPORT_WIDTH/2-LARGEUR_BG_AIDE/2;
	private float BG_AIDE_Y =VIEWPORT_HEIGHT/2-HAUTEUR_BG_AIDE/2;
	/**
	 * This is an absolute x, not a margin: 19.52 + 24 = 43.52.
	 */
	private float MARGE_AIDE_BG = BG_AIDE_X+VIEWPORT_WIDTH*0.05f;
	
	private float ESPACE_ENTRE_TEXTE = VIEWPORT_HEIGHT*0.006835f;
	private float ESPACE_TEXTE_TITRE = VIEWPORT_HEIGHT*0.02441f;
	private float ESPACE_TITRE_BG = VIEWPORT_HEIGHT*0.01464f;
	public int getLARGEUR_BOUTON() {
		return LARGEUR_BOUTON;
	}
	public int getHAUTEUR_BOUTON() {
		return HAUTEUR_BOUTON;
	}
	public int getHAUTEUR_BAR() {
		return HAUTEUR_BAR;
	}
	public int getPOSITION_BAR_Y() {
		return POSITION_BAR_Y;
	}
	public int getPOSITION_BAR_X() {
		return POSITION_BAR_X;
	}
	public int getTAILLE_LOGO() {
		return TAILLE_LOGO;
	}
	public int getPOSITION_LOGO_X() {
		return POSITION_LOGO_X;
	}
	public int getPOSITION_LOGO_Y() {
		return POSITION_LOGO_Y;
	}
	public int getBTN_SEUL_X() {
		return BTN_SEUL_X;
	}
	public int getBTN_SEUL_Y() {
		return BTN_SEUL_Y;
	}
	public int getBTN_DEUX_X() {
		return BTN_DEUX_X;
	}
	public int getBTN_DEUX_Y() {
		return BTN_DEUX_Y;
	}
	public int getBTN_QUITTER_X() {
		return BTN_QUITTER_X;
	}
	public int getBTN_QUITTER_Y() {
		return BTN_QUITTER_Y;
	}
	public int getLARGEUR_PANEL() {
		return LARGEUR_PANEL;
	}
	public int getHAUTEUR_PANEL() {
		return HAUTEUR_PANEL;
	}
	public int getPOSITION_PANEL_X() {
		return POSITION_PANEL_X;
	}
	public int getPOSITION_PANEL_Y() {
		return POSITION_PANEL_Y;
	}
	public int getHAUTEUR_BGTPANEL() {
		return HAUTEUR_BGTPANEL;
	}
	public int getLARGEUR_BGTPANEL() {
		return LARGEUR_BGTPANEL;
	}
	public int getPOSITION_BGTPANEL_X() {
		return POSITION_BGTPANEL_X;
	}
	public int getPOSITION_BGTPANEL_Y() {
		return POSITION_BGTPANEL_Y;
	}
	public int getTEXT_BAR_X() {
		return TEXT_BAR_X;
	}
	public int getTEXT_BAR_Y() {
		return TEXT_BAR_Y;
	}
	public int getTEXT_PANEL_X() {
		return TEXT_PANEL_X;
	}
	public int getTEXT_PANEL_Y() {
		return TEXT_PANEL_Y;
	}
	public int getTAILLE_BOUTTON_BAR() {
		return TAILLE_BOUTTON_BAR;
	}

	public int getBTN_AIDE_X() {
		return BTN_AIDE_X;
	}
	public int getBTN_REGLAGE_X() {
		return BTN_REGLAGE_X;
	}
	public int getBTN_REGLAGE_Y() {
		return BTN_REGLAGE_Y;
	}
	public int getBTN_AIDE_Y() {
		return BTN_AIDE_Y;
	}
	
	public float getLARGEUR_BG_AIDE() {
		return LARGEUR_BG_AIDE;
	}
	public float getHAUTEUR_BG_AIDE() {
		return HAUTEUR_BG_AIDE;
	}
	public float getBG_AIDE_X() {
		return BG_AIDE_X;
	}
	public float getBG_AIDE_Y() {
		return BG_AIDE_Y;
	}
	public float getMARGE_AIDE_BG() {
		return MARGE_AIDE_BG;
	}
	public float getESPACE_ENTRE_TEXTE() {
		return ESPACE_ENTRE_TEXTE;
	}
	public float getESPACE_TEXTE_TITRE() {
		return ESPACE_TEXTE_TITRE;
	}
	public float getESPACE_TITRE_BG() {
		return ESPACE_TITRE_BG;
	}
	
}
