/*
 * Builds and runs the game's home screen: a top bar with title and help button, a logo, a "Jouer"
 * panel with three text buttons, and a help overlay of thirteen labels. The constructor creates
 * the textures, fonts and widgets, attaches the click listeners and routes input through a
 * multiplexer, stage first, then this screen. render() draws everything each frame through
 * game.batch and only advances the stage with act(). The flags afficher_aide and accueil_affiche
 * decide whether button clicks and the back key do anything. A short timer thread turns two back
 * presses within two seconds into an interstitial.
 */
package com.quamevex.carreauchinois.ecrans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.Jeu_deux_sav;
import com.quamevex.carreauchinois.Jeu_seul_sav;
import com.quamevex.carreauchinois.constantes.accueil.Constantes;

import java.io.IOException;

/*-------------------------------------------------*/
/*            Ecran : gestion Accueil              */
/*-------------------------------------------------*/
public class Accueil implements Screen, InputProcessor, Disposable {

	/**
	 * Created inside initialiserWidget() and read by render() for every position and size, so
	 * initialiserWidget() must run before the first frame.
	 */
	Constantes constantes;
	private Stage stage; // scéne
	private Skin uiskin; // gestion skin ui usuel ( selon l'api)
	private Texture bar, logo, panel, bg_text_panel, bg_aide; // sprites
	private ImageButton btn_reglage, btn_aide; // boutons image (réglage non
												// implémenté)
	private TextButton seul; // bouton texte (1 joueur)
	private TextButton deux; // bouton texte (2 joueur)
	private TextButton quitter; // bouton texte (quitter)

	/**
	 * Filled in initialiserWidget(); render() and the positioning loop both index 0 to 12, so the
	 * array must stay at thirteen labels.
	 */
	private Label[] texte_aide = new Label[13]; // texte d'aide sous forme de
												// tableau
	private Label text_bar; // texte de la barre supérieur
	private Label text_panel; // texte des élément dans les panel principaux
	private BitmapFont font_text; // font pour les textes variables
	private BitmapFont font_bouton; // font pour les textes des boutons
	/**
	 * Measured label sizes kept in static fields so the static getters below can return them
	 * without an Accueil instance; they are set before constantes is created.
	 */
	private static int hauteur_text_bar; // hauteur variable pour position texte
	private FreeTypeFontGenerator generator_font; // création font
	/**
	 * When true, the help overlay is drawn and the play and quit handlers do nothing; the help
	 * button toggles it and the back key clears it.
	 */
	private boolean afficher_aide = false;
	private InputMultiplexer multiplexer = new InputMultiplexer();

	private Thread thread;
	/**
	 * Written by the timer thread and read from keyDown(), so it is volatile; true while a
	 * two-second timer is running.
	 */
	private volatile boolean thread_en_marche;

	/**
	 * Becomes true at the end of the first render(); quit and back-key actions wait for it.
	 */
	private boolean accueil_affiche = false;

	private static int hauteur_text_panel;
	private static int largeur_text_panel;
	private static int largeur_text_bar;
	public CarreauChinois game;
	/**
	 * True during the two-second window after a back press; a second press inside the window shows
	 * the interstitial.
	 */
	private volatile boolean terminer;

	/******************************** CONSTRUCTEUR ********************************/
	public Accueil(CarreauChinois game) {

		this.game = game;
		// The stage shares the game's viewport, so its hit-testing uses the same coordinates as
		// the direct batch drawing in render().
		stage = new Stage(CarreauChinois.viewport);
		uiskin = new Skin();

		// The bar pixmap is disposed once the texture has been built from it, as
		// initialiserWidget() does for the panel pixmaps.
		Pixmap pixmap_bar = this.game.dessinerBar();
		bar = new Texture(pixmap_bar);
		pixmap_bar.dispose();
		logo = new Texture(Gdx.files.internal("menu/accueil/logocc.png"));
		logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		bg_aide = new Texture(Gdx.files.internal("menu/aide/bg_aide.png"));

		initialiserWidget();
		initialiserEcouteurEvent();
		ajoutActeur();

		// The stage sees events first, so the buttons get touches; this screen then gets the back
		// key and any touch the stage did not handle.
		multiplexer.addProcessor(stage);
		multiplexer.addProcessor(this);
		Gdx.input.setInputProcessor(multiplexer);
		// Catching the back key makes the Android back button reach keyDown().
		Gdx.input.setCatchBackKey(true);

		this.game.afficherPub(true, false);

	}

	/*******************************************************************************
	 * Fonction réédéfinit par le constructeur Screen() pour la gestion de
	 * l'écran
	 * 
	 *******************************************************************************/

	@Override
	public void show() {

		// Hides the on-screen keyboard when the screen becomes current.
		Gdx.input.setOnscreenKeyboardVisible(false);

	}

	@Override
	public void render(float delta) {

		// -------------APPLICATION COLORE FOND --------------//
		float r = CarreauChinois.couleur_fond.r;
		float g = CarreauChinois.couleur_fond.g;
		float b = CarreauChinois.couleur_fond.b;
		float a = CarreauChinois.couleur_fond.a;

		// The frame is cleared with the shared background colour, the same colour used to fill the
		// panels, so they blend into the page.
		Gdx.gl20.glClearColor(r, g, b, a);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// ----------------DESSINe-----------------------//

		// --------------BITMAPS-----------------------//
		game.batch.begin();

		// ---------TEXTURES------------ //
		game.batch.draw(bar, constantes.getPOSITION_BAR_X(),
				constantes.getPOSITION_BAR_Y(), (int) CarreauChinois.getVIEWPORT_WIDTH(),
				constantes.getHAUTEUR_BAR());

		// Textures are drawn back to front: bar, logo, the white-bordered panel, then its plain
		// text background on top of it.
		game.batch.draw(logo, constantes.getPOSITION_LOGO_X(),
				constantes.getPOSITION_LOGO_Y(), constantes.getTAILLE_LOGO(),
				constantes.getTAILLE_LOGO());

		game.batch.draw(panel, constantes.getPOSITION_PANEL_X(),
				constantes.getPOSITION_PANEL_Y(), constantes.getLARGEUR_PANEL(),
				constantes.getHAUTEUR_PANEL());

		game.batch.draw(bg_text_panel, constantes.getPOSITION_BGTPANEL_X(),
				constantes.getPOSITION_BGTPANEL_Y(), constantes.getLARGEUR_BGTPANEL(),
				constantes.getHAUTEUR_BGTPANEL());

		// ---------TEXTES DE TITRES------------ //
		text_bar.draw(game.batch, 1);
		text_panel.draw(game.batch, 1);

		// --------- BOUTONS------------ //

		seul.draw(game.batch, 1);
		deux.draw(game.batch, 1);
		quitter.draw(game.batch, 1);
		btn_aide.draw(game.batch, 1);

		game.batch.end();
		// The buttons are drawn directly into game.batch with parent alpha 1 rather than by
		// stage.draw(); act() still runs so the stage can update the buttons' pressed state
		// between frames.
		stage.act(delta);

		// The overlay is drawn in a second batch pass after the main one, so it covers the home
		// content.
		if (afficher_aide == true) {

			game.batch.begin();

			// ---------- fond ecran aide --------------//

			game.batch.draw(bg_aide, constantes.getBG_AIDE_X(),
					constantes.getBG_AIDE_Y(), constantes.getLARGEUR_BG_AIDE(),
					constantes.getHAUTEUR_BG_AIDE());

			// --------- texte fond ecran aide --------//
			for (int i = 0; i < 13; i++) {
				texte_aide[i].draw(game.batch, 1);
			}
			game.batch.end();
		}
		// Set only after a full frame, so quit and back presses are ignored until the screen has
		// been drawn once.
		accueil_affiche = true;

	}

	/**
	 * Nothing is recomputed on resize; every position was fixed once in initialiserWidget().
	 */
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	/*******************************************************************************
	 * Fonction ajoutant des acteurs de la scéne et méthodes gérant les événement
	 *******************************************************************************/

	/*----------------ajouts des acteurs----------------*/

	private void ajoutActeur() {

		// Only actors added here receive touches through the stage; the settings button is
		// positioned but never added.
		stage.addActor(seul);
		stage.addActor(deux);
		stage.addActor(quitter);
		stage.addActor(btn_aide);

	}

	/*----------------ecouteurs d'evenement----------------*/

	private void initialiserEcouteurEvent() {

		// The handler acts on touchUp, so a touch must be released for the quit action to run.
		quitter.addListener(new ClickListener() {
			public void touchUp(InputEvent e, float x, float y, int point,
					int button) {
				// super releases the button, or it takes no later touch.
				super.touchUp(e, x, y, point, button);

				// Quit shows the interstitial only when help is closed and a frame has been
				// rendered.
				if (afficher_aide == false && accueil_affiche == true)
					game.afficherInterstitial();

			}

		});

		seul.addListener(new ClickListener() {

			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				super.touchUp(e, x, y, pointer, button);

				// While help is shown, a touch on a play button reaches this listener through the
				// stage but is ignored.
				if (afficher_aide == false) {
					if (Gdx.files.local("jeu_seul.sav").exists())// si le fichier existe
					{
						// A load failure is only printed; the new screen still opens and
						// game.jeu_seul_sav keeps whatever it held before.
						try {

							game.jeu_seul_sav = Jeu_seul_sav.charger();

						} catch (ClassNotFoundException ex) {
							ex.printStackTrace();
						} catch (IOException ex) {
							ex.printStackTrace();
						}

					}

					// The new screen is made current before game.accueil is disposed.
					game.seul = new Seul(game);
					game.setScreen(game.seul);
					game.accueil.dispose();

				}
			}
		});

		deux.addListener(new ClickListener() {

			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
				super.touchUp(e, x, y, pointer, button);

				// Same flow as the solo button, using the two-player save file and the Deux
				// screen.
				if (afficher_aide == false) {
					if (Gdx.files.local("jeu_deux.sav").exists())// si le fichier existe
					{
						try {

							game.jeu_deux_sav = Jeu_deux_sav.charger();

						} catch (ClassNotFoundException ex) {
							ex.printStackTrace();
						} catch (IOException ex) {
							ex.printStackTrace();
						}

					}

					game.deux = new Deux(game);
					game.setScreen(game.deux);
					game.accueil.dispose();

				}
			}

		});

		// Toggles on touchDown, so the overlay opens or closes as soon as the button is pressed;
		// returning false leaves the event unhandled.
		btn_aide.addListener(new ClickListener() {

			public boolean touchDown(InputEvent e, float x, float y,
					int pointer, int button) {
				afficher_aide = !afficher_aide;

				return false;
			}
		});

		btn_reglage.addListener(new ClickListener() {

			public void touchUp(InputEvent e, float x, float y, int pointer,
					int button) {
			}
		});

	}

	/*******************************************************************************
	 * Fonction d'initialisation des composants graphiques (imageButton, label ...)
	 *******************************************************************************/
	private void initialiserWidget() {

		// --------PARAMETRE GENERATION FONT ---------------
		FreeTypeFontGenerator.FreeTypeFontParameter parametre = new FreeTypeFontGenerator.FreeTypeFontParameter();

		// --------INITIALISATION FONT-----------------
		generator_font = new FreeTypeFontGenerator(
				Gdx.files.internal("fonts/btn.TTF"));

		// -------INITIALISATION STYLE BOUTONS IMAGE--------
		ImageButton.ImageButtonStyle btn_reglage_style = new ImageButton.ImageButtonStyle();
		// Each image button has up and down drawables, taken from textures registered in uiskin
		// under the names used below.
		ImageButton.ImageButtonStyle btn_aide_style = new ImageButton.ImageButtonStyle();

		// ---------DRAWABLE BOUTONS IMAGES--------------------
		uiskin.add("btnreglagedown", new Texture(
				Gdx.files.internal("boutons/btnreglagedown.png")));

		uiskin.add("btnreglageup", new Texture(
				Gdx.files.internal("boutons/btnreglageup.png")));

		uiskin.add("btnaideup", new Texture(
				Gdx.files.internal("boutons/btnaideup.png")));

		uiskin.add("btnaidedown", new Texture(
				Gdx.files.internal("boutons/btnaidedown.png")));

		// ---------STYLE BOUTONS IMAGE------------------------
		btn_reglage_style.down = uiskin.getDrawable("btnreglagedown");
		btn_reglage_style.up = uiskin.getDrawable("btnreglageup");

		btn_aide_style.up = uiskin.getDrawable("btnaideup");
		btn_aide_style.down = uiskin.getDrawable("btnaidedown");

		// ----------initialisation des boutons ----------------
		btn_reglage = new ImageButton(btn_reglage_style);
		btn_aide = new ImageButton(btn_aide_style);

		/*----------------- ---------------------------------------*/

		// ---------DRAWABLE BOUTONS TEXTES --------------------
		uiskin.add("btnup", new Texture(Gdx.files.internal("boutons/btnup.png")));
		uiskin.add("btndown",
				new Texture(Gdx.files.internal("boutons/btndown.png")));

		// ---------PARAMETRE BOUTON TEXTE ------------
		parametre.size = 45;

		// ---------GENERATION FONT BOUTON ------------
		font_bouton = generator_font.generateFont(parametre);

		TextButton.TextButtonStyle button_style = new TextButton.TextButtonStyle();

		// --------STYLE BOUTON TEXTE -----------------
		button_style.font = font_bouton;
		button_style.down = uiskin.getDrawable("btndown");
		button_style.up = uiskin.getDrawable("btnup");

		// ---------INITIALISATION BOUTONS TEXTES------------
		seul = new TextButton("seul(e)", button_style);
		deux = new TextButton("à deux", button_style);
		quitter = new TextButton("Quitter", button_style);

		// --------TEXTES D'AIDE-------------------
		texte_aide[0] = new Label("Comment Jouer ?",
				new Label.LabelStyle(font_bouton, Color.WHITE));
		// A size-40 font replaces font_bouton for the remaining help lines; the size-45 font stays
		// in use by button_style and texte_aide[0], which is why dispose() frees both.
		parametre.size = 40;
		font_bouton = generator_font.generateFont(parametre);
		texte_aide[1] = new Label("A chaque tour, placer ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[2] = new Label("un pion sur le plateau ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[3] = new Label("en un noeud valide ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[4] = new Label("et passer la main. ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[5] = new Label("Une fois tous les pions ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[6] = new Label("posés sur le plateau, ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[7] = new Label("déplacer un pion du  ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[8] = new Label("noeud occupé par celui-ci  ", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[9] = new Label("à un autre noeud voisin non", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[10] = new Label("occupé ensuite passer la main.",
				new Label.LabelStyle(font_bouton, Color.WHITE));
		texte_aide[11] = new Label("Pour gagner il faut aligner", new Label.LabelStyle(
				font_bouton, Color.WHITE));
		texte_aide[12] = new Label("ses pions .", new Label.LabelStyle(
				font_bouton, Color.WHITE));

		// --------GENERATION FONT TEXTE-------------------
		generator_font.dispose();
		// The button-font generator is freed before its field is reused; this text-font generator
		// stays in generator_font until dispose().
		generator_font = new FreeTypeFontGenerator(
				Gdx.files.internal("fonts/text.TTF"));
		parametre.size = 26;
		font_text = generator_font.generateFont(parametre);
		// ---------TEXTE BARRE SUPERIEURE ------------
		text_bar = new Label("Carreau Chinois", new Label.LabelStyle(font_text,
				Color.WHITE));
		// The label sizes are read right after creation, before any layout, and stored as ints.
		hauteur_text_bar = (int) text_bar.getHeight();
		largeur_text_bar = (int) text_bar.getWidth();
		// ---------TEXTES GRANDS PANELS --------------
		text_panel = new Label("Jouer", new Label.LabelStyle(font_text, Color.WHITE));
		hauteur_text_panel = (int) text_panel.getHeight();
		largeur_text_panel = (int) text_panel.getWidth();
		// --------INITIALISATION CONSTANTES--------
		constantes = new Constantes();

		// --------GESTION DES POSITIONsS --------------
		text_bar.setPosition(constantes.getTEXT_BAR_X(), constantes.getTEXT_BAR_Y());

		// dessinerPanel() and dessinerBgPanel() read constantes, so they can run only after it has
		// been created above.
		Pixmap pixmap = dessinerPanel();
		panel = new Texture(pixmap);
		pixmap.dispose();
		pixmap = dessinerBgPanel();
		bg_text_panel = new Texture(pixmap);
		pixmap.dispose();

		text_panel.setPosition(constantes.getTEXT_PANEL_X(),
				constantes.getTEXT_PANEL_Y());
		btn_reglage.setPosition(constantes.getBTN_REGLAGE_X(),
				constantes.getBTN_REGLAGE_Y());
		btn_reglage.setWidth(constantes.getTAILLE_BOUTTON_BAR());
		btn_reglage.setHeight(constantes.getTAILLE_BOUTTON_BAR());

		btn_aide.setPosition(constantes.getBTN_AIDE_X(), constantes.getBTN_AIDE_Y());
		btn_aide.setWidth(constantes.getTAILLE_BOUTTON_BAR());
		btn_aide.setHeight(constantes.getTAILLE_BOUTTON_BAR());

		// ------POSITION ET DIMENSION BOUTON TEXTE--------
		seul.setPosition(constantes.getBTN_SEUL_X(), constantes.getBTN_SEUL_Y());
		seul.setWidth(constantes.getLARGEUR_BOUTON());
		seul.setHeight(constantes.getHAUTEUR_BOUTON());

		deux.setPosition(constantes.getBTN_DEUX_X(), constantes.getBTN_DEUX_Y());
		deux.setWidth(constantes.getLARGEUR_BOUTON());
		deux.setHeight(constantes.getHAUTEUR_BOUTON());

		quitter.setPosition(constantes.getBTN_QUITTER_X(),
				constantes.getBTN_QUITTER_Y());
		quitter.setWidth(constantes.getLARGEUR_BOUTON());
		quitter.setHeight(constantes.getHAUTEUR_BOUTON());

		// ---------POSITION DES LABELS D'AIDE---------------

		texte_aide[0].setPosition(
				constantes.getBG_AIDE_X()
						+ constantes.getLARGEUR_BG_AIDE() / 2.0F
						- texte_aide[0].getWidth() / 2, constantes.getBG_AIDE_Y()
						+ constantes.getHAUTEUR_BG_AIDE() - texte_aide[0].getHeight()
						- constantes.getESPACE_TITRE_BG());

		texte_aide[1].setPosition(
				constantes.getMARGE_AIDE_BG(),
				texte_aide[0].getY() - texte_aide[1].getHeight()
						- constantes.getESPACE_TEXTE_TITRE());

		// Each line is placed from the previous one's y, minus its own height and
		// ESPACE_ENTRE_TEXTE, so the lines stack downward in y-up coordinates.
		for (int i = 2; i < 13; i++) {
			texte_aide[i].setPosition(constantes.getMARGE_AIDE_BG(),
					texte_aide[i - 1].getY() - texte_aide[i].getHeight()
							- constantes.getESPACE_ENTRE_TEXTE());

		}

	}

	/**
	 * Returns 0 until an Accueil has been built, since the value is set in initialiserWidget().
	 */
	public static int getHauteurTextBar() {

		return hauteur_text_bar;

	}

	public static int getHauteurTextPanel() {

		return hauteur_text_panel;

	}

	public static int getLargeurTextPanel() {
		return largeur_text_panel;

	}

	/**
	 * Frees the resources built in the constructor; textures registered in uiskin are freed by
	 * uiskin.dispose().
	 */
	@Override
	public void dispose() {
		bar.dispose();
		logo.dispose();
		panel.dispose();
		bg_text_panel.dispose();
		font_text.dispose();
		font_bouton.dispose();
		// This is the size-45 button font, no longer reachable through font_bouton after it was
		// reassigned.
		seul.getStyle().font.dispose();
		bg_aide.dispose();
		stage.dispose();
		generator_font.dispose();
		uiskin.dispose();
	}

	/*******************************************************************************
	 * Fonctions d'InputProcessor lié au constructeur
	 *******************************************************************************/
	@Override
	public boolean keyDown(int keycode) {

		// With help open, back only closes it; otherwise it feeds the double-press timer.
		if (keycode == Input.Keys.BACK) {
			if (afficher_aide == true)
				afficher_aide = false;
			else {

				// un second appui sur retour dans les 2 secondes affiche l'interstitiel
				// terminer is read before the timer starts, so the press that starts it only
				// opens the two-second window.
				boolean second_appui = terminer;
				if (thread_en_marche == false && accueil_affiche == true) {
					// The timer is started only when no timer is running, so repeated presses do
					// not stack threads. Its flags are set here, before it starts.
					thread_en_marche = true;

					terminer = true;
					thread = new Thread() {
						public void run() {
							try {
								sleep(2000);

							} catch (InterruptedException e) {
								e.printStackTrace();
							} finally {
								// The flags are cleared in finally, so the window closes even if
								// the sleep is interrupted, and the next press starts a new timer.
								terminer = false;
								thread_en_marche = false;
							}
						}
					};

					thread.start();
				}

				// Trace: a press at 0 s reads false and starts the timer; a press at 1 s reads
				// true and shows the interstitial without a second thread; a press at 3 s reads
				// false again and opens a fresh window.
				if (second_appui == true) {
					game.afficherInterstitial();
				}

			}

		}

		return false;

	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Called only for touches the stage did not handle; returning true consumes them.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		return true;// empecher le scroll
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	/**
	 * Worked example: a 300 by 200 panel is filled white, then a 292 by 192 rectangle at (4, 4) is
	 * filled with the background colour, leaving a 4-pixel white border.
	 */
	public Pixmap dessinerPanel() {

		// taille pixmap panel
		final int largeur = constantes.getLARGEUR_PANEL();
		final int hauteur = constantes.getHAUTEUR_PANEL();
		final int TAILLE_TRAIT = 4;

		// The caller owns the returned pixmap and must dispose it after making a texture, as
		// initialiserWidget() does.
		Pixmap pixmap = new Pixmap(largeur, hauteur, Pixmap.Format.RGBA8888);

		// Couleur bord blanc
		pixmap.setColor(Color.WHITE);
		pixmap.fill();

		// coloriage dedans
		pixmap.setColor(CarreauChinois.couleur_fond);
		pixmap.fillRectangle(TAILLE_TRAIT, TAILLE_TRAIT, largeur
				- (TAILLE_TRAIT * 2), hauteur - (TAILLE_TRAIT * 2));

		return pixmap;
	}

	public Pixmap dessinerBgPanel() {

		// A solid block in the background colour, drawn over the panel behind the "Jouer" label.
		Pixmap pixmap = new Pixmap(constantes.getLARGEUR_BGTPANEL(),
				constantes.getHAUTEUR_BGTPANEL(), Pixmap.Format.RGBA8888);

		pixmap.setColor(CarreauChinois.couleur_fond);
		pixmap.fill();

		return pixmap;
	}

}
