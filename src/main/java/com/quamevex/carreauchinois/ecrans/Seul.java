/*
 * Builds the single-player setup screen: a title bar, a back button, a resume button that exists
 * only when a saved game file is present, a new-game button, three difficulty radio buttons, a
 * pawn-colour picker and a two-digit rounds field. The constructor checks for the save file, then
 * builds the widgets, attaches listeners and adds actors in that order, because each step uses
 * what the one before it created. Input passes through a multiplexer in which this screen sees
 * keys and touches before the stage. Static fields hold measured sizes and the chosen colours, and
 * the static getters read them. Each way out builds the next screen, switches to it and disposes
 * the screen held in game.seul.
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
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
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
import com.quamevex.carreauchinois.Jeu_seul_sav;
import com.quamevex.carreauchinois.ParametreSav;
import com.quamevex.carreauchinois.RadioButton;
import com.quamevex.carreauchinois.constantes.seul.Constantes;

import java.io.IOException;

public class Seul implements Screen,InputProcessor,Disposable {

    private  CarreauChinois game;
    private Skin uiskin;
    private Stage stage;
    private Texture bar,panel;
    private BitmapFont font_bouton,font_text_bar,font_text_check;
    private FreeTypeFontGenerator generator_font;
    private InputMultiplexer multiplexer=new InputMultiplexer();
    private ImageButton btn_retour;
    private Label text_bar;
    /**
     * Measured in initialiserWidget from the labels and radio buttons. They are static, so the
     * getters can read them without a Seul instance, and they stay zero until the first Seul is
     * built.
     */
    private static int hauteur_text_bar;
    private static int hauteur_text_manches;
    private static int largeur_text_manches;
    private static int hauteur_checkBox;
    private Constantes constantes;
    /**
     * Set in the constructor from the local jeu_seul.sav file. It decides whether btn_reprendre is
     * created, given a listener and added to the stage, so all three checks must see the same
     * value.
     */
    public static boolean partie_enregistree;
    private TextButton btn_reprendre,btn_nouveau;
    private RadioButton facile,moyen,difficile;
    private ButtonGroup checkgroup;
    private static int largeur_facile,largeur_moyen,largeur_difficile;
    private BitmapFont font_text_manche;
    private Label text_manches;
    private TextField editTextManches;
    /**
     * The names double as skin keys for the pawn textures registered in initialiserWidget. Indexes
     * from 0 to 3 come from modulo 4 or from random picks scaled by 4.
     */
    private static String[] couleur={"rouge","vert","bleu","jaune"};
    private static int numcouleur1, numcouleur2,niveau;
    /**
     * Static, so the last choice stays readable through the getters after this screen is disposed.
     */
    private static String couleur_joueur1,couleur_joueur2;
    private Image selectcolor;

    public Seul(CarreauChinois game){

        this.game=game;
        // Must run before initialiserWidget and initialiserEcouteur, which read the flag to decide
        // whether the resume button exists.
        partie_enregistree=isPartie_enregistree();
        uiskin=new Skin();
        // The stage shares the game's static viewport, so its coordinates match the Constantes
        // values that render also uses for hand-drawn items.
        stage=new Stage(CarreauChinois.viewport);

        // Chargement des images du screen #play mode seul
        Pixmap pixmap_bar=game.dessinerBar();
        bar=new Texture(pixmap_bar);
        // The texture has already taken the pixmap's pixels, so the pixmap can be freed at once.
        pixmap_bar.dispose();
        panel=new Texture(Gdx.files.internal("menu/panel.png"));
        panel.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        // Widgets must exist before listeners attach to them and before they are added as actors.
        initialiserWidget();
        initialiserEcouteur();
        ajoutActeur();

        // Keeps the back key from closing the app, so keyDown can send it to retourner.
        Gdx.input.setCatchBackKey(true);
        // This processor is added before the stage. Its touchDown hides the keyboard first, and
        // because it returns false the stage still receives the same touch.
        multiplexer.addProcessor(this);
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
        game.afficherPub(false,false);
    }

    public static int getHauteurTextBar() {
        return hauteur_text_bar;
    }

    public static int getHauteurCheckBox() {return hauteur_checkBox;}

    public static int getLargeurFacile() {return largeur_facile;}

    public static int getLargeurMoyen() {return largeur_moyen;}

    public static int getLargeurDifficile() {return largeur_difficile;}

    public static int getHauteur_text_manches() { return hauteur_text_manches; }

    public static int getLargeur_text_manches() {return largeur_text_manches;}

        /**
         * Only actors managed by the stage are added here. text_bar, text_manches and the radio
         * labels are drawn by hand in render, so adding them as well would draw them twice. The
         * resume button is added only when it was built.
         */
        private void ajoutActeur()
        {
            // Mise en place des acteurs du screen #play mode seul
            stage.addActor(btn_retour);
            if (partie_enregistree){
                stage.addActor(btn_reprendre);
            }
            stage.addActor(btn_nouveau);
            stage.addActor(facile.getImageButton());
            stage.addActor(moyen.getImageButton());
            stage.addActor(difficile.getImageButton());
            stage.addActor(selectcolor);
            stage.addActor(editTextManches);
        }

    private void initialiserEcouteur()
    {
       btn_retour.addListener(new ClickListener(){
           @Override
           public void touchUp(InputEvent event, float x, float y, int point, int button){
              retourner();
           }
       });
       // Without this check btn_reprendre would be null, because it is created only under the same
       // flag.
       if (partie_enregistree){
           btn_reprendre.addListener(new ClickListener(){
               @Override
               public void touchUp(InputEvent event, float x, float y, int point, int button){
                   // Charger ancien objet jeu
                   try {
                       // A load failure is only printed, and control still goes on to build Jeu
                       // with the resume flag set to true.
                       game.jeu_seul_sav=Jeu_seul_sav.charger();
                   } catch (IOException e) {
                       e.printStackTrace();
                   } catch (ClassNotFoundException e) {
                       e.printStackTrace();
                   }
                   // Transmettre le niveau et la reprise de partie au constructeur jeu
                    game.jeu=new Jeu(game,1,true);
                   // Afficher le screen jeu
                    game.setScreen(game.jeu);

                    game.seul.dispose();
               }
           });
       }

        // Reads the checked radio button and sets both the saved difficulty flags and the static
        // Jeu.niveau, which is 0, 1 or 2. The ButtonGroup built in initialiserWidget keeps one
        // image button checked.
        btn_nouveau.addListener(new ClickListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int point, int button){
                // Determiner la difficulte
                String nbre_manche;
                if (facile.ischecked()){
                    game.parametre.facile=true;
                    game.parametre.moyen=false;
                    game.parametre.difficile=false;
                    Jeu.niveau=0;
                }
                else if (moyen.ischecked()){
                    game.parametre.facile=false;
                    game.parametre.moyen=true;
                    game.parametre.difficile=false;
                    Jeu.niveau=1;
                }
                else if (difficile.ischecked()){
                    game.parametre.facile=false;
                    game.parametre.moyen=false;
                    game.parametre.difficile=true;
                    Jeu.niveau=2;
                }
                // Determiner le nombre de manche
                nbre_manche=editTextManches.getText();
                // The field takes only digits and at most two characters, so empty, "0" and "00"
                // are the only zero inputs, and each becomes 3, the field's hint. For example, ""
                // gives 3, "05" gives 5 and "12" gives 12.
                if (nbre_manche.isEmpty() || nbre_manche.equalsIgnoreCase("0") || nbre_manche.equalsIgnoreCase("00")){
                   nbre_manche ="3";
                }
                Jeu.nombre_manches=Integer.valueOf(nbre_manche);

                // Transmettre le niveau et l'indicateur de nouvelle partie au constructeur jeu de la classe Jeu
                game.jeu=new Jeu(game,1,false);
                // Afficher le screen jeu
                game.setScreen(game.jeu);
                // Liberer les ressources du screen seul
                game.seul.dispose();

                //Sauvegarder les parametres du joueur
                game.parametre.nombre_manche_seul=Jeu.nombre_manches;
                // Stores the round count together with the difficulty flags set above. A later
                // Seul reads game.parametre when parametre.sav exists, so it shows the same
                // choices. A write failure is only printed.
                try {
                    ParametreSav.sauvegarder(game.parametre);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Each touch moves player 1 to the next colour and wraps around, so index 3 becomes 0,
        // then redraws the image. Player 2 draws random indexes until one differs; three of the
        // four values qualify, so the loop ends. Returning false means the listener does not claim
        // the rest of the touch.
        selectcolor.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int point, int button){
             // Couleur joueur 1 et 2
             numcouleur1=(numcouleur1+1)%4;
                selectcolor.setDrawable(uiskin.getDrawable(couleur[numcouleur1]));
                couleur_joueur1=couleur[numcouleur1];
                // couleur joueur 2
                do {
                    numcouleur2 = (int) (Math.random() * 4);
                    couleur_joueur2=couleur[numcouleur2];
                } while (numcouleur1==numcouleur2); // eviter les doublons
                return false;
            }
        });
    }

        /**
         * Registers textures in the skin, generates three font sizes from one generator, builds
         * the widgets and places them using Constantes. Last, it replaces the defaults with the
         * values saved in game.parametre.
         */
        private void initialiserWidget(){

        //Mise en place des uis du screen #play mode seul
        FreeTypeFontGenerator.FreeTypeFontParameter parametre = new FreeTypeFontGenerator.FreeTypeFontParameter();
        TextButton.TextButtonStyle btnStyle = new TextButton.TextButtonStyle();
        ImageButton.ImageButtonStyle ibtnStyle = new ImageButton.ImageButtonStyle();
        ImageButton.ImageButtonStyle radioStyle = new ImageButton.ImageButtonStyle();
        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();

        generator_font = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text.TTF"));
        // The first generator is released at once and replaced, so every font here comes from
        // btn.TTF. That generator is kept until dispose.
        generator_font.dispose();
        generator_font = new FreeTypeFontGenerator(Gdx.files.internal("fonts/btn.TTF"));

        // Textures added to the skin belong to it and are freed by uiskin.dispose().
        uiskin.add("btnretourup",new Texture(Gdx.files.internal("boutons/btnretourup.png")));
        uiskin.add("btnretourdown",new Texture(Gdx.files.internal("boutons/btnretourdown.png")));
        uiskin.add("btndown",new Texture(Gdx.files.internal("boutons/btndown.png")));
        uiskin.add("btnup", new Texture(Gdx.files.internal("boutons/btnup.png")));

        Texture cocher=new Texture(Gdx.files.internal("boutons/checkboxcocher.png"));
        // Linear filtering smooths these textures when they are drawn at sizes other than their
        // own.
        cocher.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("cocher",cocher);
        Texture pascocher=new Texture(Gdx.files.internal("boutons/checkboxpascocher.png"));
         pascocher.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("pascocher",pascocher);

        Texture pion_bleu=new Texture(Gdx.files.internal("pions/pionbleu.png"));
        pion_bleu.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("bleu",pion_bleu);
        Texture pion_rouge=new Texture(Gdx.files.internal("pions/pionrouge.png"));
        pion_rouge.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("rouge",pion_rouge);
        Texture pion_jaune=new Texture(Gdx.files.internal("pions/pionjaune.png"));
        pion_jaune.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("jaune",pion_jaune);
        Texture pion_vert=new Texture(Gdx.files.internal("pions/pionvert.png"));
        pion_vert.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        uiskin.add("vert",pion_vert);

        uiskin.add("bgeditText",new Texture(Gdx.files.internal("boutons/editText.png")));
        uiskin.add("cursorEdit",new Texture(Gdx.files.internal("boutons/cursor.png")));

        // Creer le textebar
        parametre.size=26;
        font_text_bar=generator_font.generateFont(parametre);
        text_bar=new Label("Jouer contre Android",new Label.LabelStyle(font_text_bar, Color.WHITE));
         // Read right after creation, so the height reflects the 26-size font and this text.
         hauteur_text_bar=(int)text_bar.getHeight();

        // Creer le bouton retour
        ibtnStyle.up=uiskin.getDrawable("btnretourup");
        ibtnStyle.down=uiskin.getDrawable("btnretourdown");
        btn_retour=new ImageButton(ibtnStyle);

        // Creer le bouton nouvelle partie
         parametre.size=41;
        font_bouton=generator_font.generateFont(parametre);
        btnStyle.font=font_bouton;
        btnStyle.up=uiskin.getDrawable("btnup");
        btnStyle.down=uiskin.getDrawable("btndown");
        // Setting the colour on the shared font affects all text drawn with font_bouton, including
        // the resume button, which reuses btnStyle.
        btnStyle.font.setColor(Color.WHITE);
        btn_nouveau=new TextButton("Nouvelle partie", btnStyle);

        // Creer le checkbox difficile,moyen,facile
         parametre.size=30;
        font_text_check=generator_font.generateFont(parametre);
        radioStyle.up=uiskin.getDrawable("pascocher");
        radioStyle.down=uiskin.getDrawable("pascocher");
        radioStyle.imageChecked=uiskin.getDrawable("cocher");
        facile=new RadioButton("Facile", font_text_check,radioStyle,50);
        moyen=new RadioButton("Moyen", font_text_check,radioStyle,50);
        difficile= new RadioButton("Difficile", font_text_check,radioStyle,50);
        // Stored statically from each button's own measurements for the static getters.
        largeur_facile=(int)(facile.getLargeur());
        largeur_moyen=(int)(moyen.getLargeur());
        largeur_difficile=(int)(difficile.getLargeur());
        hauteur_checkBox=(int)(facile.getHauteur());

        //Creer le textEdit et textmanche
        font_text_manche=font_text_check;
        text_manches=new Label("Nombres de manches",new Label.LabelStyle(font_text_manche, Color.WHITE));
        hauteur_text_manches=(int)text_manches.getHeight();
        largeur_text_manches=(int)text_manches.getWidth();

        textFieldStyle.background=uiskin.getDrawable("bgeditText");
        textFieldStyle.cursor=uiskin.getDrawable("cursorEdit");
        textFieldStyle.font=font_text_manche;
        textFieldStyle.fontColor=Color.BLACK;
        textFieldStyle.messageFont=font_text_manche;
        textFieldStyle.messageFontColor=Color.GRAY;
        editTextManches=new TextField("",textFieldStyle);
        // The hint appears only while the field is empty. It matches the fallback of 3 used when a
        // new game starts.
        editTextManches.setMessageText("3");
        // The digit filter and the maximum length of 2 limit entries to 0 through 99.
        editTextManches.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
        editTextManches.setMaxLength(2);
        editTextManches.setAlignment(Align.center);


        // Couleur des pions
        selectcolor =new Image();
        // The starting colours are random and distinct, chosen by the same retry loop as the
        // picker's listener.
        numcouleur1=(int)(Math.random()*4);
        do{
            numcouleur2=(int) (Math.random()*4);
        }while (numcouleur1==numcouleur2);
        selectcolor.setDrawable(uiskin.getDrawable(couleur[numcouleur1]));
        couleur_joueur1=couleur[numcouleur1];
        couleur_joueur2=couleur[numcouleur2];

            // Positionnement des actors
        constantes=new Constantes();

        // Afficher le bouton reprendre que s'il existe une partie enregistree
        if (partie_enregistree) {
            // Shares btnStyle with the new-game button, so both look alike.
            btn_reprendre = new TextButton("Reprendre partie", btnStyle);
            btn_reprendre.setSize(constantes.getLARGEUR_BOUTON(),constantes.getHAUTEUR_BOUTON());
            btn_reprendre.setPosition(constantes.getBOUTON_REPRENDRE_X(), constantes.getBOUTON_REPRENDRE_Y());
        }

        btn_nouveau.setSize(constantes.getLARGEUR_BOUTON(),constantes.getHAUTEUR_BOUTON());
        btn_nouveau.setPosition(constantes.getBOUTON_NOUVEAU_X(),constantes.getBOUTON_NOUVEAU_Y());
        btn_retour.setSize(constantes.getTAILLE_BOUTON_RETOUR(),constantes.getTAILLE_BOUTON_RETOUR());
        btn_retour.setPosition(constantes.getBOUTON_RETOUR_X(),constantes.getBOUTON_RETOUR_Y());
        text_bar.setPosition(constantes.getTEXT_BAR_X(),constantes.getTEXT_BAR_Y());
        facile.setPosition(constantes.getCB_FACILE_X(),constantes.getCHECKBOX_Y());
        moyen.setPosition(constantes.getCB_MOYEN_X(),constantes.getCHECKBOX_Y());
        difficile.setPosition(constantes.getCB_DIFFICILE_X(),constantes.getCHECKBOX_Y());
        selectcolor.setPosition(constantes.getSELECTCOLEUR1_X(),constantes.getSELECTCOLEUR1_Y());
        selectcolor.setSize(constantes.getTAILLE_SELECTCOULEUR(),constantes.getTAILLE_SELECTCOULEUR());

        // With at most one and at least one checked, the three image buttons act as radio buttons.
        // Checking one unchecks the previous one, and the checked one cannot be cleared. Facile is
        // checked by default.
        checkgroup=new ButtonGroup(facile.getImageButton(),moyen.getImageButton(),difficile.getImageButton());
        checkgroup.setMaxCheckCount(1);
        checkgroup.setMinCheckCount(1);
        facile.getImageButton().setChecked(true);

        editTextManches.setPosition(constantes.getEDIT_MANCHE_X(),constantes.getEDIT_MANCHE_Y());
        editTextManches.setSize(constantes.getLARGEUR_EDIT(),constantes.getHAUTEUR_EDIT());
        text_manches.setPosition(constantes.getTEXT_MANCHE_X(),constantes.getTEXT_MANCHE_Y());

        // Recuperer l'information du fichier parametre
        if (Gdx.files.local("parametre.sav").exists()){
            editTextManches.setText(String.valueOf(game.parametre.nombre_manche_seul));
            if (game.parametre.facile)
                facile.setIschecked(true);
            else if (game.parametre.moyen)
                moyen.setIschecked(true);
            else if (game.parametre.difficile)
                difficile.setIschecked(true);
        }
        }

    public static String getCouleur_joueur1() {
        return couleur_joueur1;
    }

    public static String getCouleur_joueur2() {
        return couleur_joueur2;
    }

    private boolean isPartie_enregistree(){
        // The result depends only on whether the local file exists, not on whether it can be
        // loaded.
        return Gdx.files.local("jeu_seul.sav").exists();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Effacer l'ecran
        Gdx.gl20.glClearColor(CarreauChinois.couleur_fond.r,CarreauChinois.couleur_fond.g,CarreauChinois.couleur_fond.b,CarreauChinois.couleur_fond.a);
        // Only the colour buffer is cleared, to the game's shared background colour.
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // rendu des images et textes
        game.batch.begin();

        // dessin du textebar
        game.batch.draw(bar,constantes.getPOSITION_BAR_X(),constantes.getPOSITION_BAR_Y(),
                CarreauChinois.getVIEWPORT_WIDTH(),constantes.getHAUTEUR_BAR());
        // Labels drawn outside a stage are drawn directly at their set position with full alpha.
        text_bar.draw(game.batch,1);

        // dessin du panel
        game.batch.draw(panel,constantes.getPANEL_X(),constantes.getPANEL_Y(),
        constantes.getLARGEUR_PANEL(),constantes.getHAUTEUR_PANEL());

        // dessin des checkbox de difficulte
        facile.getLabel().draw(game.batch,1); // dessin de facile
        moyen.getLabel().draw(game.batch,1);  // dessin de moyen
        difficile.getLabel().draw(game.batch,1); // dessin de difficile

        // dessin du textmanche
        text_manches.draw(game.batch,1);
        game.batch.end();
        // rendu des uis acteurs
        stage.act(delta);
        stage.draw();
    }

    /**
     * A new Accueil is built on each call rather than reusing an existing one. The switch happens
     * before the dispose.
     */
    private void retourner(){
        game.accueil=new Accueil(game);
        game.setScreen(game.accueil);
        game.seul.dispose();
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

    @Override
    public void dispose() {
        // Frees the skin with its textures, the bar, the stage, the generator, the panel and the
        // three generated fonts. font_text_manche is the same object as font_text_check.
        uiskin.dispose();
        bar.dispose();
        stage.dispose();
        generator_font.dispose();
        panel.dispose();
        font_bouton.dispose();
        font_text_bar.dispose();
        font_text_check.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // The back key, caught by setCatchBackKey, leads to the same exit as the back button.
        // Returning false lets the stage see the key too.
        if (keycode==Input.Keys.BACK){
              retourner();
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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch hides the on-screen keyboard. Since this processor runs first and returns
        // false, the stage still handles the touch.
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
