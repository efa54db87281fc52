/*
 * Builds the setup screen for a two-player game, where players type their names, pick two
 * different pawn colours, set the number of rounds and whether play starts on the central node,
 * then start a new game or resume a saved one. The constructor loads textures and fonts into a
 * Skin, creates the widgets and places them using Constantes, attaches listeners, adds actors to a
 * Stage, and sends input through a multiplexer that tries this screen first and the stage second.
 * The chosen names and colours live in static fields that other classes read through the static
 * getters. The settings are written with ParametreSav before a new Jeu starts. Each way out of the
 * screen sets a new screen and then disposes the screen held in game.deux.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.CheckBouton;
import com.quamevex.carreauchinois.Jeu_deux_sav;
import com.quamevex.carreauchinois.ParametreSav;
import com.quamevex.carreauchinois.constantes.deux.Constantes;

import java.io.IOException;

/**
 * Acts as the libGDX Screen for this menu and also as an InputProcessor, so it can catch the back
 * key and every touch before the stage handles them.
 */
public class Deux implements Screen, InputProcessor, Disposable {

    private CarreauChinois game;

    private Stage stage;

    private Texture bar;

    private Skin uiskin;

    private ImageButton btn_retour;

    private TextButton btn_nouveau;

    private TextButton btn_reprendre;

    private TextField edit_joueur1;

    private TextField edit_joueur2;

    /**
     * Static and assigned only when "Nouvelle partie" is released, so it stays null until then;
     * other screens read it through getNom_Joueur1.
     */
    static private String nom_joueur1;

    static private String nom_joueur2;

    private TextField editTextManches;

    private Label text_joueur1, text_joueur2;

    private Label text_bar;

    private Label text_manches;

    private Image selectcolor1, selectcolor2;

    private CheckBouton checkBox;

    private Texture panel;

    /**
     * Recomputed in every constructor from whether jeu_deux_sav exists. It decides whether
     * btn_reprendre is created, given a listener and added to the stage; when false, that button
     * stays null.
     */
    public static boolean partie_enregistree;

    private Constantes constantes;

    /**
     * font_text_manche is later pointed at the first font_text_joueur (size 27), and
     * font_text_joueur is then reassigned to the size 36 font, so dispose() frees two distinct
     * fonts through these two fields.
     */
    BitmapFont font_text_bar, font_bouton, font_text_check,
            font_text_joueur, font_text_manche;

    /**
     * After initialiserWidget it holds the second generator (btn.TTF); the first one is released
     * partway through that method, and this one is released in dispose().
     */
    FreeTypeFontGenerator generator_font;

    /**
     * These sizes are measured from the widgets as they are built and exposed by static getters,
     * so they are only meaningful once a Deux has been constructed.
     */
    private static int hauteur_text_bar;

    private static int hauteur_text_joueur, hauteur_checkbox, largeur_checkbox, largeur_text_joueur,
            hauteur_text_manches, largeur_text_manches;

    /**
     * Each entry is also the Skin key of a pawn texture registered in initialiserWidget, and the
     * string returned by the colour getters; indices 0 to 3 match numcouleur1 and numcouleur2.
     */
    private static String couleur[] = {"rouge", "vert", "bleu", "jaune"};

    /**
     * Indices into couleur. Both initialiserWidget and the tap listeners keep the two values
     * different, so the players never share a colour.
     */
    static private int numcouleur1, numcouleur2;

    static private String couleur_joueur1, couleur_joueur2;

    private InputMultiplexer multiplexer = new InputMultiplexer();

    public Deux(CarreauChinois game) {

        this.game = game;

        // The stage draws through the game's shared viewport, so widget positions taken from
        // Constantes are in that viewport's world units.
        stage = new Stage(CarreauChinois.viewport);
        uiskin = new Skin();
        Pixmap pixmap_bar = game.dessinerBar();
        bar = new Texture(pixmap_bar);
        // The texture holds its own copy of the pixels once created, so the pixmap returned by
        // dessinerBar can be freed right away.
        pixmap_bar.dispose();
        panel = new Texture(Gdx.files.internal("menu/panel.png"));

        panel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //On a sauvegardé le jeu pour pouvoir le reprendre?
        partie_enregistree = isPartieEnregistree();

        // Widgets must exist before listeners are attached and before they are added to the stage,
        // so these three calls must stay in this order.
        initialiserWidget();

        initialiserEcouteurEvent();

        ajoutActeur();

        // Without this, the Android back key would leave the app instead of reaching keyDown,
        // which returns to the home screen.
        Gdx.input.setCatchBackKey(true);

        // This screen is registered before the stage, so its touchDown and keyDown see events
        // first; both return false, so the stage still receives every event.
        multiplexer.addProcessor(this);
        multiplexer.addProcessor(stage);

        Gdx.input.setInputProcessor(multiplexer);

        game.afficherPub(false, false);

    }

    /**
     * Only actors added here receive input and are drawn by stage.draw(). The labels, including
     * the checkbox's label, are not actors of this stage and are drawn by hand in render().
     */
    private void ajoutActeur() {
        stage.addActor(btn_retour);
        stage.addActor(btn_nouveau);
        if (partie_enregistree) stage.addActor(btn_reprendre);
        stage.addActor(edit_joueur1);
        stage.addActor(edit_joueur2);
        stage.addActor(selectcolor1);
        stage.addActor(selectcolor2);
        stage.addActor(checkBox.getImageButton());
        stage.addActor(editTextManches);
    }

    private void initialiserEcouteurEvent() {

        // Declared final so the anonymous listener below can capture it.
        final ImageButton imageButton = checkBox.getImageButton();
        imageButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The checked state is flipped on press rather than on release. Returning false
                // means this listener does not claim the touch.
                imageButton.setChecked(!imageButton.isChecked());
                return false;
            }
        });

        btn_retour.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int point, int button) {
                retourner();

            }
        });

        // Only registered when the button was created, since btn_reprendre is null otherwise.
        if (partie_enregistree) {
            btn_reprendre.addListener(new ClickListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int point, int button) {
                    try {
                        // The saved game is loaded into game.jeu_deux_sav before Jeu is built, so
                        // Jeu can read it on the resume path; errors are only printed.
                        game.jeu_deux_sav = Jeu_deux_sav.charger();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The third argument is true here and false for a new game, which is how Jeu
                    // tells resuming apart from starting fresh.
                    game.jeu = new Jeu(game, 2, true);
                    game.setScreen(game.jeu);
                    game.deux.dispose();

                }
            });
        }

        btn_nouveau.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int point, int button) {
                //Nom du joueur1
                if (edit_joueur1.getText().equalsIgnoreCase("")) nom_joueur1 = "Joueur1";
                else nom_joueur1 = edit_joueur1.getText();
                //Nom du joueur2
                if (edit_joueur2.getText().equalsIgnoreCase("")) nom_joueur2 = "Joueur2";
                else nom_joueur2 = edit_joueur2.getText();

                //Nombres de manches
                String texteManches = editTextManches.getText();
                // An empty field, "0" or "00" falls back to 3 rounds. With the digits-only filter
                // and the two-character limit, every other input parses to 1..99; for example "07"
                // gives 7.
                if (texteManches.isEmpty() || texteManches.equalsIgnoreCase("0") ||
                        texteManches.equalsIgnoreCase("00")) texteManches = "3";
                Jeu.nombre_manches = Integer.valueOf(texteManches);

                // The static settings on Jeu must be set before the Jeu constructor runs at the
                // end of this listener.
                Jeu.setNoeudcentral(checkBox.ischecked());

                game.parametre.nombre_manche_deux = Jeu.nombre_manches;
                game.parametre.debuter_noeud0 = checkBox.ischecked();
                // The raw field texts are saved, not the "Joueur1"/"Joueur2" fallbacks, so an
                // empty field is restored empty and shows its hint again next time.
                game.parametre.text_edit1 = edit_joueur1.getText();
                game.parametre.text_edit2 = edit_joueur2.getText();
                try {
                    // A save failure is only printed; the new game still starts.
                    ParametreSav.sauvegarder(game.parametre);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                game.jeu = new Jeu(game, 2, false);
                game.setScreen(game.jeu);
                game.deux.dispose();
            }
        });

        selectcolor1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int point, int button) {
                // Steps to the next colour and skips the other player's colour. Since the two
                // indices always differ, one extra step is enough. Example: numcouleur1 = 3 and
                // numcouleur2 = 0; (3+1)%4 = 0 matches the other player, so it moves on to 1,
                // "vert".
                numcouleur1 = (numcouleur1 + 1) % 4;
                if (numcouleur1 == numcouleur2) numcouleur1 = (numcouleur1 + 1) % 4;
                // Works because the couleur names are the same keys under which the pawn textures
                // were added to uiskin.
                selectcolor1.setDrawable(uiskin.getDrawable(couleur[numcouleur1]));
                couleur_joueur1 = couleur[numcouleur1];
                return false;
            }


        });

        selectcolor2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int point, int button) {
                // Same cycling as for player 1, skipping player 1's colour. Example: numcouleur2 =
                // 1 and numcouleur1 = 2; 1 moves to 2, which is taken, then to 3, "jaune".
                numcouleur2 = (numcouleur2 + 1) % 4;
                if (numcouleur2 == numcouleur1) numcouleur2 = (numcouleur2 + 1) % 4;
                selectcolor2.setDrawable(uiskin.getDrawable(couleur[numcouleur2]));
                couleur_joueur2 = couleur[numcouleur2];

                return false;
            }
        });

    }

    private boolean isPartieEnregistree() {
        // Looks in the app's local storage. Resuming is offered exactly when this save file is
        // present.
        return Gdx.files.local("jeu_deux.sav").exists();
    }

    private void initialiserWidget() {

        // One parameter object is reused; its size is changed before each generateFont call, and
        // each call returns a separate font.
        FreeTypeFontGenerator.FreeTypeFontParameter parametre = new FreeTypeFontGenerator.FreeTypeFontParameter();
        TextButton.TextButtonStyle btnStyle = new TextButton.TextButtonStyle();
        ImageButton.ImageButtonStyle ibtnStyle = new ImageButton.ImageButtonStyle();
        ImageButton.ImageButtonStyle checkStyle = new ImageButton.ImageButtonStyle();
        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();

        generator_font = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text.TTF"));

        //Pour les boutons
        uiskin.add("btnretourup", new Texture(Gdx.files.internal("boutons/btnretourup.png")));
        // Textures stored in the Skin are released by uiskin.dispose() in dispose(), so they need
        // no fields of their own.
        uiskin.add("btnretourdown", new Texture(Gdx.files.internal("boutons/btnretourdown.png")));
        uiskin.add("btndown", new Texture(Gdx.files.internal("boutons/btndown.png")));
        uiskin.add("btnup", new Texture(Gdx.files.internal("boutons/btnup.png")));

        //Pour le CheckBouton
        Texture cocher = new Texture(Gdx.files.internal("boutons/checkboxcocher2.png"));
        // Linear filtering keeps the checkbox images smooth when they are scaled to their widget
        // size.
        cocher.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("cocher", cocher);

        Texture pascocher = new Texture(Gdx.files.internal("boutons/checkboxpascocher2.png"));
        pascocher.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("pascocher", pascocher);
        //---------------------------------------------------

        //Pour les bgTextFields et curseur
        uiskin.add("bgeditText", new Texture(Gdx.files.internal("boutons/editText.png")));
        uiskin.add("cursorEdit", new Texture(Gdx.files.internal("boutons/cursor.png")));

        //Pour les images pions----------------------------------------
        Texture pion_bleu = new Texture(Gdx.files.internal("pions/pionbleu.png"));
        pion_bleu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("bleu", pion_bleu);

        Texture pion_rouge = new Texture(Gdx.files.internal("pions/pionrouge.png"));
        pion_rouge.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("rouge", pion_rouge);

        Texture pion_jaune = new Texture(Gdx.files.internal("pions/pionjaune.png"));
        pion_jaune.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("jaune", pion_jaune);

        Texture pion_vert = new Texture(Gdx.files.internal("pions/pionvert.png"));
        pion_vert.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        uiskin.add("vert", pion_vert);
        //--------------------------------------------------------------

        parametre.size = 26;
        font_text_bar = generator_font.generateFont(parametre);
        Label.LabelStyle labelStyle = new Label.LabelStyle(font_text_bar, Color.WHITE);
        text_bar = new Label("Jouer à deux", labelStyle);
        // Measured from the label's size right after creation with the size 26 font, then exposed
        // through getHauteur_text_bar.
        hauteur_text_bar = (int) text_bar.getHeight();

        parametre.size = 27;
        font_text_joueur = generator_font.generateFont(parametre);
        Label.LabelStyle labelStyle2 = new Label.LabelStyle(font_text_joueur, Color.WHITE);
        text_joueur1 = new Label("JOUEUR 1", labelStyle2);
        text_joueur2 = new Label("JOUEUR 2", new Label.LabelStyle(font_text_joueur, Color.WHITE));
        // Both labels share this size 27 font. The field keeps it alive after font_text_joueur is
        // reassigned below.
        font_text_manche = font_text_joueur;
        text_manches = new Label("Nombres de manches", new Label.LabelStyle(font_text_manche, Color.WHITE));

        hauteur_text_joueur = (int) text_joueur1.getHeight();
        largeur_text_joueur = (int) text_joueur1.getWidth();

        hauteur_text_manches = (int) text_manches.getHeight();
        largeur_text_manches = (int) text_manches.getWidth();


        //---------------------------------------------------------------------
        parametre.size = 22;
        font_text_check = generator_font.generateFont(parametre);

        checkStyle.down = uiskin.getDrawable("pascocher");
        checkStyle.up = uiskin.getDrawable("pascocher");
        checkStyle.checked = uiskin.getDrawable("cocher");

        // The checkbox's label is drawn in render(), while its ImageButton is added to the stage
        // in ajoutActeur.
        checkBox = new CheckBouton("Débuter par le noeud central", font_text_check, checkStyle, 40);
        // Defaults to unchecked; the saved setting may override this at the end of this method.
        checkBox.setIschecked(false);
        hauteur_checkbox = (int) checkBox.getHauteur();
        largeur_checkbox = (int) checkBox.getLargeur();

        //----------------------------------------------------------------------
        generator_font.dispose();
        // The first generator is released before this one replaces it. Fonts already generated
        // from it stay usable because they own their glyph textures.
        generator_font = new FreeTypeFontGenerator(Gdx.files.internal("fonts/btn.TTF"));
        parametre.size = 36;
        // From here on, font_text_joueur is the size 36 font used in the text fields, while the
        // player labels keep the size 27 font through font_text_manche.
        font_text_joueur = generator_font.generateFont(parametre);

        textFieldStyle.background = uiskin.getDrawable("bgeditText");
        textFieldStyle.cursor = uiskin.getDrawable("cursorEdit");
        textFieldStyle.font = font_text_joueur;
        textFieldStyle.fontColor = Color.BLACK;
        textFieldStyle.messageFont = font_text_joueur;
        textFieldStyle.messageFontColor = Color.GRAY;

        edit_joueur1 = new TextField("", textFieldStyle);
        edit_joueur1.setMessageText("Nom du joueur1");
        // Names are capped at 10 characters, so the saved text_edit values are also at most 10
        // characters.
        edit_joueur1.setMaxLength(10);

        edit_joueur2 = new TextField("", textFieldStyle);
        edit_joueur2.setMessageText("Nom du joueur 2");
        edit_joueur2.setMaxLength(10);

        editTextManches = new TextField("", textFieldStyle);
        // The hint shows 3, the same value used when the field is left empty.
        editTextManches.setMessageText("3");
        // Together with the two-character limit, only the texts "" and "0".."99" can be entered,
        // which is why the listener only guards against empty, "0" and "00".
        editTextManches.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        editTextManches.setMaxLength(2);
        editTextManches.setAlignment(Align.center);

        selectcolor1 = new Image();
        selectcolor2 = new Image();

        //Afficher des images couleur au hasard au debut
        numcouleur1 = (int) (Math.random() * 4);

        do {
            numcouleur2 = (int) (Math.random() * 4);
        } while (numcouleur1 == numcouleur2);
        selectcolor1.setDrawable(uiskin.getDrawable(couleur[numcouleur1]));
        couleur_joueur1 = couleur[numcouleur1];

        selectcolor2.setDrawable(uiskin.getDrawable(couleur[numcouleur2]));
        couleur_joueur2 = couleur[numcouleur2];

        //Style du bouton retour
        ibtnStyle.up = uiskin.getDrawable("btnretourup");
        ibtnStyle.down = uiskin.getDrawable("btnretourdown");

        btn_retour = new ImageButton(ibtnStyle);

        //--------------------------------------------------------------------------------------
        //Style des btn nouveau et reprendre
        parametre.size = 41;
        font_bouton = generator_font.generateFont(parametre);

        btnStyle.font = font_bouton;
        btnStyle.up = uiskin.getDrawable("btnup");
        btnStyle.down = uiskin.getDrawable("btndown");
        // Sets the colour on the BitmapFont itself, which is shared by every button using this
        // style.
        btnStyle.font.setColor(Color.WHITE);

        btn_nouveau = new TextButton("Nouvelle partie", btnStyle);

        constantes = new Constantes();

        // Built only when a save exists; the listener setup and ajoutActeur check the same flag
        // before touching it.
        if (partie_enregistree) {
            btn_reprendre = new TextButton("Reprendre partie", btnStyle);
            btn_reprendre.setSize(constantes.getLARGEUR_BOUTON(), constantes.getHAUTEUR_BOUTON());
            btn_reprendre.setPosition(constantes.getBOUTON_REPRENDRE_X(), constantes.getBOUTON_REPRENDRE_Y());
        }

        //Taille et position des boutons
        btn_nouveau.setSize(constantes.getLARGEUR_BOUTON(), constantes.getHAUTEUR_BOUTON());
        btn_nouveau.setPosition(constantes.getBOUTON_NOUVEAU_X(), constantes.getBOUTON_NOUVEAU_Y());
        btn_retour.setSize(constantes.getTAILLE_BOUTON_RETOUR(), constantes.getTAILLE_BOUTON_RETOUR());
        btn_retour.setPosition(constantes.getBOUTON_RETOUR_X(), constantes.getBOUTON_RETOUR_Y());

        //Position du TextBar
        text_bar.setPosition(constantes.getTEXT_BAR_X(), constantes.getTEXT_BAR_Y());

        //Taille edittext
        edit_joueur1.setSize(constantes.getLARGEUR_EDIT(), constantes.getHAUTEUR_EDIT());
        edit_joueur2.setSize(constantes.getLARGEUR_EDIT(), constantes.getHAUTEUR_EDIT());

        //position text joueurs
        text_joueur1.setPosition(constantes.getTEXT_JOUEUR1_X(), constantes.getTEXT_JOUEUR1_Y());
        text_joueur2.setPosition(constantes.getTEXT_JOUEUR2_X(), constantes.getTEXT_JOUEUR2_Y());

        //position edittext
        edit_joueur1.setPosition(constantes.getEDIT1_X(), constantes.getEDIT1_Y());
        edit_joueur2.setPosition(constantes.getEDIT2_X(), constantes.getEDIT2_Y());

        //Position image select colors
        selectcolor1.setPosition(constantes.getSELECTCOLEUR1_X(), constantes.getSELECTCOLEUR1_Y());
        selectcolor2.setPosition(constantes.getSELECTCOLEUR2_X(), constantes.getSELECTCOLEUR2_Y());

        //Taille images colors
        selectcolor1.setSize(constantes.getTAILLE_SELECTCOULEUR(), constantes.getTAILLE_SELECTCOULEUR());
        selectcolor2.setSize(constantes.getTAILLE_SELECTCOULEUR(), constantes.getTAILLE_SELECTCOULEUR());

        //Position du checkbox
        checkBox.setPosition(constantes.getCHECKBOX_X(), constantes.getCHECKBOX_Y());

        //Alignement du text dans le edittext
        edit_joueur1.setAlignment(Align.center);
        edit_joueur2.setAlignment(Align.center);

        //Position et taille de l'edittext et le text de manche

        editTextManches.setPosition(constantes.getEDIT_MANCHE_X(), constantes.getEDIT_MANCHE_Y());
        editTextManches.setSize(constantes.getLARGEUR_EDIT_MANCHE(), constantes.getHAUTEUR_EDIT());

        text_manches.setPosition(constantes.getTEXT_MANCHE_X(), constantes.getTEXT_MANCHE_Y());

        //Recuperer les parametres dans ParametreSav
        if (Gdx.files.local("parametre.sav").exists()) {
            editTextManches.setText(String.valueOf(game.parametre.nombre_manche_deux));
            edit_joueur1.setText(game.parametre.text_edit1);
            edit_joueur2.setText(game.parametre.text_edit2);
            checkBox.setIschecked(game.parametre.debuter_noeud0);
        }

    }

    /**
     * These static getters expose sizes measured in initialiserWidget, so callers get 0 until a
     * Deux has been built.
     */
    public static int getHauteur_checkbox() {
        return hauteur_checkbox;
    }

    public static int getHauteur_text_bar() {
        return hauteur_text_bar;
    }

    public static int getHauteur_text_joueur() {
        return hauteur_text_joueur;
    }

    public static int getLargeur_text_joueur() {
        return largeur_text_joueur;
    }

    public static int getLargeur_checkbox() {
        return largeur_checkbox;
    }

    /**
     * Returns null until "Nouvelle partie" has been pressed at least once.
     */
    public static String getNom_Joueur1() {
        return nom_joueur1;
    }

    public static String getNom_Joueur2() {
        return nom_joueur2;
    }

    /**
     * Set at construction and updated on every tap of the colour images, so it always reflects the
     * current choice even before a game starts.
     */
    public static String getCouleur_joueur1() {
        return couleur_joueur1;
    }

    public static String getCouleur_joueur2() {
        return couleur_joueur2;
    }

    public static int getHauteur_text_manches() {
        return hauteur_text_manches;
    }

    public static int getLargeur_text_manches() {
        return largeur_text_manches;
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // The background colour comes from the shared CarreauChinois.couleur_fond, so every screen
        // that uses it clears to the same colour.
        float r = CarreauChinois.couleur_fond.r;
        float g = CarreauChinois.couleur_fond.g;
        float b = CarreauChinois.couleur_fond.b;
        float a = CarreauChinois.couleur_fond.a;
        Gdx.gl20.glClearColor(r, g, b, a);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The bar and panel are drawn first so the labels appear on top of them. The batch is
        // ended before stage.draw(), which uses its own batch, so the widgets are drawn last,
        // above everything.
        game.batch.begin();
        game.batch.draw(bar, constantes.getPOSITION_BAR_X(), constantes.getPOSITION_BAR_Y(),
                constantes.getLARGEUR_BAR(), constantes.getHAUTEUR_BAR());


        game.batch.draw(panel, constantes.getPANEL_X(), constantes.getPANEL_Y(), constantes.getLARGEUR_PANEL(),
                constantes.getHAUTEUR_PANEL());

        // Drawn with full parent alpha because these labels are not on the stage and so have no
        // parent to supply one.
        text_bar.draw(game.batch, 1);
        text_joueur1.draw(game.batch, 1);
        text_joueur2.draw(game.batch, 1);
        checkBox.getLabel().draw(game.batch, 1);
        text_manches.draw(game.batch, 1);

        game.batch.end();


        stage.act(delta);
        stage.draw();
    }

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

    private void retourner() {
        // A new home screen is built on every return, and this screen is disposed right after the
        // switch.
        game.accueil = new Accueil(game);
        game.setScreen(game.accueil);
        game.deux.dispose();
    }

    @Override
    public void dispose() {
        // The pawn, button and checkbox textures are not listed here because uiskin.dispose()
        // releases them along with every other Disposable in the Skin.
        bar.dispose();
        panel.dispose();
        stage.dispose();
        generator_font.dispose();
        font_text_bar.dispose();
        font_bouton.dispose();
        font_text_check.dispose();
        font_text_joueur.dispose();
        font_text_manche.dispose();
        uiskin.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {

        // The back key does the same as the on-screen back button.
        if (keycode == Input.Keys.BACK) {
            retourner();
        }
        // Returns false even for BACK, so the stage still sees the key event.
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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch hides the on-screen keyboard. Because this returns false, the stage then
        // handles the same touch, so tapping a text field can bring the keyboard back.
        Gdx.input.setOnscreenKeyboardVisible(false);
        return false;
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

}
