/*
 * Runs one match of a three-pawn alignment game on a nine-point board, for one player against the
 * IA class or for two players. The constructor calls initialisation, then ajoutEcouteur, then
 * ajoutActeur, in that order because the listeners and stage actors are objects that
 * initialisation creates. A turn ends through a validate button or the AI thread: verifievalide
 * checks it with estValide, advances the Pion step, looks for three in a row and passes the turn.
 * Board, camps, turn and display flags are static, reachable from other classes through public
 * fields and getters, and are copied to and from the save objects held by game.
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
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;
import com.quamevex.carreauchinois.CarreauChinois;
import com.quamevex.carreauchinois.Jeu_deux_sav;
import com.quamevex.carreauchinois.Jeu_seul_sav;
import com.quamevex.carreauchinois.constantes.jeu.Constantes;
import com.quamevex.carreauchinois.constantes.jeu.IA;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.constantes.jeu.TPOSITION;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class Jeu implements Screen , InputProcessor, Disposable {
    private CarreauChinois game;

    /**
     * AI level set from outside this class or restored from the one-player save. Initialisation
     * names the Android "facile" for 0, "moyen" for 1 and "difficile" for any other value, and in
     * one-player mode level 0 turns noeudcentral on while 1 or 2 turn it off.
     */
    public static int niveau;
    /**
     * Rounds per match. manches_restantes starts from this value and counts down, and loading a
     * save overwrites both.
     */
    public static int nombre_manches;

    /**
     * True while the screen is built from a save file. The continue and save buttons set it to
     * false before building the next round, so later rounds start fresh.
     */
    private boolean charge;
    /**
     * True when initialisation rebuilds the screen for a following round. It makes initialisation
     * release the previous round's fonts, board background and pawns, and skip adding the skin
     * textures again.
     */
    private boolean continuer;
    /**
     * Rounds still to play. verifieSiGain decrements it on each won round, and at 0 the match is
     * over: the continue button reads "Rejouer" and render hides the save-and-quit button.
     */
    private int manches_restantes;
    /**
     * Player who opened the current round, 1 or 2. It is drawn at random for a new round and
     * restored from the save otherwise, and it chooses both the opening hint and whether the AI
     * starts at once.
     */
    public static int premier_a_jouer;

    private Stage stage;
    private Skin uiskin;
    private Texture bar;
    /**
     * Index 0 holds a plain white background generated in initialisation and rebuilt each round.
     * Index 1 holds the board image, drawn over it at the same position and size.
     */
    private Texture[] plateau = new Texture[2];
    private Texture bg_pions_joueur1;
    private Texture bg_pions_joueur2;
    private Texture bg_plateau;
    private Texture bg_menu;
    private Texture bg_confirmation;
    private Texture bg_indication;
    private Texture pos_prec;
    /**
     * Position of the hint box, computed by afficherIndication and read by render.
     */
    private static float BG_INDICATION_X , BG_INDICATION_Y;
    private Pixmap pixmap;
    private FreeTypeFontGenerator generator;
    private BitmapFont font;
    private Label text_bar;
    private Label text1_menu;
    private Label text2_menu;
    private Label text_confirmation;
    private static Label indication_jeu;
    private static Label.LabelStyle indication_style;
    private String nom_joueur1;
    private String nom_joueur2;
    /**
     * Size of the hint box, the label's size plus a margin on each side, computed by
     * afficherIndication.
     */
    private static float LARGEUR_BG_INDICATION;
    private static float HAUTEUR_BG_INDICATION;
    /**
     * Written by the arrow thread in animationBtn while it runs and read by render to decide
     * whether to draw the arrow next to the current player's validate button.
     */
    private boolean affiche_fleche = false;

    /**
     * Node code of the last moved pawn's previous position, in the 0 to 14 range that getXposition
     * and getYposition understand.
     */
    private int noeud_prec;
    private Image btn_valider_joueur1;
    private Image btn_valider_joueur2;
    private Image color_joueur1;
    private Image color_joueur2;
    private TextButton btn_non;
    private TextButton btn_oui;
    private TextButton btn_oui_et_sauver;
    private TextButton btn_quitter;
    private TextButton btn_sauver_et_quitter;
    private TextButton btn_continuer;
    /**
     * Layout values for every element. Static so that static methods such as afficherIndication
     * can read them; initialisation replaces it each round.
     */
    private static Constantes constantes;
    private IA ia;

    private Pion[] pion_joueur1 = new Pion[3];
    private Pion[] pion_joueur2 = new Pion[3];

    /**
     * Player whose turn it is, 1 or 2. passerMain alternates it, and estValide and verifievalide
     * count pawns in this player's camp.
     */
    private static int joueur_en_cours;
    /**Contient le joueur precedent(index0) et le joueur qui joue(index1)*/
    public static int[] id_pion_joue = {-1, -1};
    /**
     * Same layout as id_pion_joue. Index 1 describes the last turn; verifievalide copies it into
     * index 0 when a turn is validated, and -1 means no turn yet. render draws the
     * previous-position marker only when index 1 is above 0.
     */
    public static int[] joueur_joue = {-1, -1};

    /**
     * The nine board points. Index 0 is the centre, 1 to 3 the top row from left to right, 4 and 5
     * the middle row's left and right ends, 6 to 8 the bottom row. reinitialisation replaces these
     * arrays with empty ones and initialisation fills them again.
     */
    private static TPOSITION[] noeuds = new TPOSITION[9];
    private static TPOSITION[] camps_joueur1 = new TPOSITION[3];
    private static TPOSITION[] camps_joueur2 = new TPOSITION[3];

    private int score_joueur1 = 0;
    private int score_joueur2 = 0;

    private static int nbre_joueur;
    private static String nom_couleur_joueur1;
    private static String nom_couleur_joueur2;
    /**
     * When true, pawns may use the centre node, as far as the name suggests. In one-player mode
     * initialisation derives it from niveau; in two-player mode it is restored from the save.
     */
    private static boolean noeudcentral;

    private Sprite fleche_bouton_joueur1;
    private Sprite fleche_bouton_joueur2;
    private Sprite position_precedente;
    private static int largeur_text_bar;
    private static int hauteur_text_bar;

    /**
     * Number of hint timers running. Each afficherIndication thread increments it and decrements
     * it after 2 seconds, and only the thread that brings it back to 0 hides the hint, so an
     * earlier timer cannot cut a newer hint short.
     */
    private static final AtomicInteger indication_en_cours = new AtomicInteger();
    private static boolean afficher_indication = false;
    public static boolean afficher_confirmation = false;
    private static boolean afficher_message;
    public static boolean gain = false;
    /**
     * Skin drawable names used as the frames of each player's validate-button animation; the three
     * names are added to the skin in initialisation.
     */
    private static String[] anime_btn_joueur1 = {"main1_joueur1", "main2_joueur1", "main3_joueur1"};
    private static String[] anime_btn_joueur2 = {"main1_joueur2", "main2_joueur2", "main3_joueur2"};
    /**
     * render starts animationBtn while this is true, and animationBtn sets it back to false so a
     * single pair of animation threads is started.
     */
    public static boolean animer_btn = false;
    /**
     * Recomputed by render every frame: true exactly when the current player's turn would pass
     * estValide. The animation threads loop while it is true, and a validate click sets it to
     * false to stop them.
     */
    public static boolean animation_btn = false;

    public static boolean afficher_position_precedente = false;

    /**
     * Routes input first to the stage and then to this screen; see the constructor.
     */
    private InputMultiplexer multiplexer = new InputMultiplexer();
    public Jeu(CarreauChinois game , int nbre_joueurs, boolean charge){
        this.game = game;
        nbre_joueur = nbre_joueurs;
        this.charge = charge;
        continuer = false;
        // Set before initialisation, which overwrites it from the save when charge is true.
        manches_restantes = nombre_manches;

        stage = new Stage(CarreauChinois.viewport);
        uiskin = new Skin();

        bar = new Texture(Gdx.files.internal("plateau/bar_jeu.png"));
        // The overridden setFilter ignores its arguments and always applies linear filtering to
        // the board texture.
        plateau[1] = new Texture(Gdx.files.internal("plateau/plateau.png")){
            @Override
            public void setFilter(TextureFilter minFilter, TextureFilter magFilter){
                super.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }
        };
        bg_pions_joueur1 = new Texture(Gdx.files.internal("plateau/bg_pions.png"));
        bg_pions_joueur2 = new Texture(Gdx.files.internal("plateau/bg_pions.png"));
        bg_plateau = new Texture(Gdx.files.internal("plateau/bg_plateau.png"));
        bg_menu = new Texture(Gdx.files.internal("menu/jeu/bg_menu_jeu.png"));
        bg_confirmation = new Texture(Gdx.files.internal("menu/jeu/bg_menu_jeu.png"));
        bg_indication = new Texture(Gdx.files.internal("menu/jeu/bg_indication.png"));
        bg_indication.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pos_prec = new Texture(Gdx.files.internal("pions/pos_precedente.png"));
        pos_prec.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The arrow sprites own their textures; dispose frees them through getTexture.
        fleche_bouton_joueur1 = new Sprite(new Texture(Gdx.files.internal("boutons/fleche_boutonj1.png")){
            @Override
            public void setFilter(TextureFilter minFilter, TextureFilter magFilter){
                super.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }
        });
        fleche_bouton_joueur2 = new Sprite(new Texture(Gdx.files.internal("boutons/fleche_boutonj2.png")){
            @Override
            public void setFilter(TextureFilter minFilter, TextureFilter magFilter){
                super.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }
        });

        initialisation();
        ajoutEcouteur();
        ajoutActeur();

        // The stage receives each event first. The button listeners return false from touchDown,
        // so unless another actor reports the event as handled it then reaches this screen's
        // touchDown, which hides any hint.
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(this);
        Gdx.input.setInputProcessor(multiplexer);
        // New one-player round in which the Android opens: it plays at once.
        if(nbre_joueur == 1 && premier_a_jouer == 2 && !charge) IA();
        game.afficherPub(true , true);
        // Loaded one-player game saved on the Android's turn: the Android resumes play.
        if(nbre_joueur ==  1 && charge && joueur_en_cours == 2) IA();
    }
    /**
     * Attaches click handling to the buttons built by initialisation. Since each round builds new
     * button objects, this must run again after every initialisation call, and every handler
     * returns false.
     */
    private void ajoutEcouteur(){
        btn_valider_joueur1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Player 1 may validate only when no confirmation dialog or end-of-round message
                // is up and it is their turn. Setting animation_btn to false stops both animation
                // loops.
                if (!afficher_confirmation && !gain && joueur_en_cours == 1) {
                    animation_btn = false;
                    // Step-to-argument mapping, also used by the AI's move and by render. Step 0
                    // expects 2 pawns left in camp and moves to step 1. Step 1 expects 1 and moves
                    // to 2. Step 2 expects 0 and moves to 3. From step 3 on every turn is a move,
                    // checked against an empty camp with target step 4.
                    switch (Pion.getEtape(joueur_en_cours)) {
                        case 0:
                            verifievalide(2, 1);
                            break;
                        case 1:
                            verifievalide(1, 2);
                            break;
                        case 2:
                            verifievalide(0, 3);
                            break;
                        default:
                            verifievalide(0, 4);
                            break;
                    }
                }
                return false;
            }
        });

        btn_valider_joueur2.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Player 2's button acts only in two-player mode; in one-player mode the AI thread
                // validates the Android's turn itself.
                if (!afficher_confirmation && !gain && (nbre_joueur == 2) && joueur_en_cours == 2) {
                    animation_btn = false;
                    switch (Pion.getEtape(joueur_en_cours)) {
                        case 0:
                            verifievalide(2, 1);
                            break;
                        case 1:
                            verifievalide(1, 2);
                            break;
                        case 2:
                            verifievalide(0, 3);
                            break;
                        default:
                            verifievalide(0, 4);
                            break;
                    }
                }
                return false;
            }
        });
        btn_oui.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger (pointer 0) counts, and only while the quit confirmation
                // is shown.
                if(afficher_confirmation && (pointer == 0)) {
                    // The static board and turn state outlives this screen, so it is cleared
                    // before returning to the home screen.
                    reinitialisation(false);
                    game.afficherPub(false , false);
                    if(nbre_joueur == 1){
                        // Leaving without saving deletes the save file for this mode, so the game
                        // in progress is discarded.
                        if(Gdx.files.local("jeu_seul.sav").exists()){
                            Gdx.files.local("jeu_seul.sav").delete();
                        }
                    }
                    else if(nbre_joueur == 2){
                        if(Gdx.files.local("jeu_deux.sav").exists()){
                            Gdx.files.local("jeu_deux.sav").delete();
                        }
                    }
                    game.accueil = new Accueil(game);
                    game.setScreen(game.accueil);
                    // The new home screen is set before disposing the game screen held in
                    // game.jeu.
                    game.jeu.dispose();
                }
                return false;
            }
        });
        btn_non.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                afficher_confirmation = false;
                return false;
            }
        });
        // Quit from the end-of-round message: same steps as the confirmed quit, including deleting
        // the save.
        btn_quitter.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (afficher_message && pointer == 0) {
                    reinitialisation(false);
                    game.afficherPub(false , false);
                    if(nbre_joueur == 1){
                        if(Gdx.files.local("jeu_seul.sav").exists()){
                            Gdx.files.local("jeu_seul.sav").delete();
                        }
                    }
                    else if(nbre_joueur == 2){
                        if(Gdx.files.local("jeu_deux.sav").exists()){
                            Gdx.files.local("jeu_deux.sav").delete();
                        }
                    }
                    game.accueil = new Accueil(game);
                    game.setScreen(game.accueil);
                    game.jeu.dispose();
                }
                return false;
            }
        });
        btn_continuer.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (afficher_message && (pointer == 0)) {
                    // Match finished: a brand-new Jeu replaces this one, so scores go back to 0,
                    // manches_restantes to nombre_manches, and the first player is drawn again.
                    if(manches_restantes == 0){
                        reinitialisation(false);
                        game.jeu.dispose();
                        game.jeu = new Jeu(game , nbre_joueur ,false);
                        game.setScreen(game.jeu);
                    }
                    else {
                        // Rounds remain: the same screen is rebuilt in place.
                        // reinitialisation(false) keeps the scores, and with charge false and
                        // continuer true, initialisation frees the last round's resources and
                        // draws a new first player at random.
                        reinitialisation(false);
                        charge = false;
                        continuer = true;
                        initialisation();
                        ajoutEcouteur();
                        ajoutActeur();
                        if ((joueur_en_cours == 2) && (nbre_joueur == 1)) IA();
                    }
                }
                return false;
            }
        });

        // Save-and-quit from the end-of-round message first builds the next round, then saves, so
        // the save holds a fresh board with the current scores. The IA started here posts its move
        // later, and the screen check in IA drops it because the home screen is shown by then.
        btn_sauver_et_quitter.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (afficher_message && pointer == 0) {
                    reinitialisation(false);
                    charge = false;
                    continuer = true;
                    initialisation();
                    ajoutEcouteur();
                    ajoutActeur();
                    if ((joueur_en_cours == 2) && (nbre_joueur == 1)) IA();
                    sauvegarder();
                    game.afficherPub(false , false);
                    game.accueil = new Accueil(game);
                    game.setScreen(game.accueil);
                    game.jeu.dispose();
                }
                return false;
            }
        });

        // Saves before reinitialisation, since reinitialisation empties the board arrays that
        // sauvegarder reads.
        btn_oui_et_sauver.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(afficher_confirmation && pointer == 0){
                    sauvegarder();
                    reinitialisation(false);
                    game.afficherPub(false , false);
                    game.accueil = new Accueil(game);
                    game.setScreen(game.accueil);
                    game.jeu.dispose();
                }
                return false;
            }
        });
    }

    /**
     * Copies the game state into the save object for the current mode and writes it through that
     * class's static sauvegarder; an IOException is printed and play continues. Each pawn first
     * saves its own state under its index. It reads the node and camp arrays, so it must run while
     * they are filled.
     */
    private void sauvegarder() {
        for (int i = 0; i < 3; i++) {
            pion_joueur1[i].sauvegarder(i);
            pion_joueur2[i].sauvegarder(i);
        }
        if (nbre_joueur == 1) {
            game.jeu_seul_sav.score_joueur1 = score_joueur1;
            game.jeu_seul_sav.score_joueur2 = score_joueur2;
            game.jeu_seul_sav.nom_couleur_joueur1 = nom_couleur_joueur1;
            game.jeu_seul_sav.nom_couleur_joueur2 = nom_couleur_joueur2;
            game.jeu_seul_sav.manches_restantes = manches_restantes;
            game.jeu_seul_sav.nombre_manches = nombre_manches;
            game.jeu_seul_sav.niveau = niveau;
            game.jeu_seul_sav.joueur_en_cours = joueur_en_cours;
            game.jeu_seul_sav.premier_a_jouer = premier_a_jouer;
            game.jeu_seul_sav.animer_btn = animation_btn;
            game.jeu_seul_sav.animation_btn = animation_btn;
            // Stored as true so that after loading, render calls miseAjourPosPrec once to redraw
            // the previous-position marker.
            game.jeu_seul_sav.afficher_position_precedente = true;
            game.jeu_seul_sav.id_pion_joue = id_pion_joue;
            game.jeu_seul_sav.joueur_joue = joueur_joue;
            Pion.sauvegarder();

            // For each of the three camp slots per player: occupancy, the occupying player and
            // pawn index, and each pawn's previous-position code.
            for (int i = 0; i < 3; i++) {
                game.jeu_seul_sav.iscamps1occupe[i] = camps_joueur1[i].isOccupe();
                game.jeu_seul_sav.iscamps2occupe[i] = camps_joueur2[i].isOccupe();
                game.jeu_seul_sav.camps1_joueur_occupe[i] = camps_joueur1[i].getJoueur_occupant();
                game.jeu_seul_sav.camps2_joueur_occupe[i] = camps_joueur2[i].getJoueur_occupant();
                game.jeu_seul_sav.camps1_id_joueur_occup[i] = camps_joueur1[i].getIdentifiant_joueur_occupant();
                game.jeu_seul_sav.camps2_id_joueur_occup[i] = camps_joueur2[i].getIdentifiant_joueur_occupant();
                game.jeu_seul_sav.position_precedente_j1[i] = pion_joueur1[i].getPosition_precedente();
                game.jeu_seul_sav.position_precedente_j2[i] = pion_joueur2[i].getPosition_precedente();
            }
            // For each of the nine nodes: occupancy and the occupying player and pawn index.
            for (int i = 0; i < 9; i++) {
                game.jeu_seul_sav.isnoeudoccupe[i] = noeuds[i].isOccupe();
                game.jeu_seul_sav.noeud_joueur_occupe[i] = noeuds[i].getJoueur_occupant();
                game.jeu_seul_sav.noeud_id_joueur_occup[i] = noeuds[i].getIdentifiant_joueur_occupant();
            }
            try {
                Jeu_seul_sav.sauvegarder(game.jeu_seul_sav);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (nbre_joueur == 2) {
            game.jeu_deux_sav.score_joueur1 = score_joueur1;
            game.jeu_deux_sav.score_joueur2 = score_joueur2;
            game.jeu_deux_sav.nom_couleur_joueur1 = nom_couleur_joueur1;
            game.jeu_deux_sav.nom_couleur_joueur2 = nom_couleur_joueur2;
            game.jeu_deux_sav.nom_joueur1 = nom_joueur1;
            game.jeu_deux_sav.nom_joueur2 = nom_joueur2;
            game.jeu_deux_sav.manches_restantes = manches_restantes;
            game.jeu_deux_sav.nombre_manches = nombre_manches;
            game.jeu_deux_sav.joueur_en_cours = joueur_en_cours;
            game.jeu_deux_sav.premier_a_jouer = premier_a_jouer;
            // noeudcentral is saved only for two players; in one-player mode initialisation
            // derives it from niveau on loading.
            game.jeu_deux_sav.noeudcentral = noeudcentral;
            game.jeu_deux_sav.animer_btn = animation_btn;
            game.jeu_deux_sav.animation_btn = animation_btn;
            game.jeu_deux_sav.afficher_position_precedente = true;
            game.jeu_deux_sav.id_pion_joue = id_pion_joue;
            game.jeu_deux_sav.joueur_joue = joueur_joue;
            Pion.sauvegarder();

            for (int i = 0; i < 3; i++) {
                game.jeu_deux_sav.iscamps1occupe[i] = camps_joueur1[i].isOccupe();
                game.jeu_deux_sav.iscamps2occupe[i] = camps_joueur2[i].isOccupe();
                game.jeu_deux_sav.camps1_joueur_occupe[i] = camps_joueur1[i].getJoueur_occupant();
                game.jeu_deux_sav.camps2_joueur_occupe[i] = camps_joueur2[i].getJoueur_occupant();
                game.jeu_deux_sav.camps1_id_joueur_occup[i] = camps_joueur1[i].getIdentifiant_joueur_occupant();
                game.jeu_deux_sav.camps2_id_joueur_occup[i] = camps_joueur2[i].getIdentifiant_joueur_occupant();
                game.jeu_deux_sav.position_precedente_j1[i] = pion_joueur1[i].getPosition_precedente();
                game.jeu_deux_sav.position_precedente_j2[i] = pion_joueur2[i].getPosition_precedente();
            }

            for (int i = 0; i < 9; i++) {
                game.jeu_deux_sav.isnoeudoccupe[i] = noeuds[i].isOccupe();
                game.jeu_deux_sav.noeud_joueur_occupe[i] = noeuds[i].getJoueur_occupant();
                game.jeu_deux_sav.noeud_id_joueur_occup[i] = noeuds[i].getIdentifiant_joueur_occupant();
            }
            try {
                Jeu_deux_sav.sauvegarder(game.jeu_deux_sav);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void IA(){
        // When the Android opens a round, a hint announces it before its first move.
        if((premier_a_jouer == 2) && (Pion.getEtape(joueur_en_cours) == 0)) Jeu.afficherIndication("Android d\u00e9bute cette manche");
        // The AI waits 800 ms on its own thread, then plays on the render thread and validates
        // its turn with the same step mapping as the buttons, unless this screen has been left
        // meanwhile. Because this sits in finally, an interruption cuts the pause short but the
        // move still happens.
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(800);
                }
                catch (InterruptedException ie){
                    ie.printStackTrace();
                }
                finally {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (game.getScreen() != Jeu.this) return;
                            ia.Jouer();
                            switch(Pion.getEtape(joueur_en_cours)) {
                                case 0:
                                    verifievalide(2, 1);
                                    break;
                                case 1:
                                    verifievalide(1, 2);
                                    break;
                                case 2:
                                    verifievalide(0, 3);
                                    break;
                                default:
                                    verifievalide(0, 4);
                                    break;
                            }
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * places_occupees counts every spot marked occupied: the 9 nodes plus both camps' 6 slots. It
     * must equal 6, one spot per pawn. pions_au_camp counts the current player's camp slots still
     * occupied and must equal occup. Example at step 0: after one pawn leaves the camp, 2 slots
     * remain and the total is 6, so (2, 1) passes. With two pawns placed, or fewer than six spots
     * marked, it fails.
     */
    public static boolean estValide(int occup, int etape){
        boolean valide = true;
        int pions_au_camp = 0;
        int places_occupees = 0;
        for (int i = 0; i < 9; i++) {
            if (noeuds[i].isOccupe()) places_occupees++;
            if (i < 3) {
                if (camps_joueur1[i].isOccupe())
                    places_occupees++;
                if (camps_joueur2[i].isOccupe())
                    places_occupees++;
            }
        }
        for (int i = 0; i < 3; i++) {
            if (joueur_en_cours == 1) {
                if (camps_joueur1[i].isOccupe())
                    pions_au_camp++;
            } else if (joueur_en_cours == 2) {
                if (camps_joueur2[i].isOccupe())
                    pions_au_camp++;
            }
        }
        // A step-4 turn, where pawns move, also requires Pion.deja_jouer to be true. verifievalide
        // sets it back to false after each valid turn, so each move-phase turn needs it set again
        // before it can pass.
        if(etape == 4){
            if (pions_au_camp != occup || places_occupees != 6 || !Pion.deja_jouer)
                valide = false;
        }else if (pions_au_camp != occup || places_occupees != 6) valide = false;

        return valide;
    }

    /**
     * Validates the current player's turn. When valid, it advances their step, records previous
     * positions, checks for a win and passes the turn. When invalid, pions_au_camp (pawns still in
     * the player's camp) selects the hint shown. Example: at step 0 with all 3 pawns still in camp,
     * the player is told to place a pawn first.
     */
    private void verifievalide(int occup, int etape) {
        // Counted here, separately from estValide, only to choose the hint shown when the turn is
        // refused.
        int pions_au_camp = 0;
        for (int i = 0; i < 3; i++) {
            if (joueur_en_cours == 1) {
                if (camps_joueur1[i].isOccupe())
                    pions_au_camp++;
            } else if (joueur_en_cours == 2) {
                if (camps_joueur2[i].isOccupe())
                    pions_au_camp++;
            }
        }
        if (estValide(occup, etape)) {
            for (int i = 0; i < 3; i++) {
                if (joueur_en_cours == 1) {
                    if (!camps_joueur1[i].isOccupe())
                        pion_joueur1[i].setVerouiller(true);
                } else if (joueur_en_cours == 2) {
                    if (!camps_joueur2[i].isOccupe())
                        pion_joueur2[i].setVerouiller(true);
                }
            }
            // Advances the current player's step; render and the buttons map the new step to the
            // next check.
            Pion.setEtape(etape, joueur_en_cours);
            for(int i = 0; i < 3; i++) {
                   if (joueur_en_cours == 1) {
                       pion_joueur1[i].setNoeud_precedent();
                       pion_joueur1[i].setVerouiller(false);
                   }
                   else {
                      pion_joueur2[i].setNoeud_precedent();
                       pion_joueur2[i].setVerouiller(false);
                   }
               // Once both players are at step 3 or beyond, every pawn except the one just moved
               // records its current node as its previous position. Example: joueur_joue[1] is 1
               // and id_pion_joue[1] is 0, so all of player 2's pawns and player 1's pawns 1 and 2
               // update, while pawn 0 keeps the node it left, which miseAjourPosPrec marks.
               if (Pion.getEtape(1) >= 3 && Pion.getEtape(2) >= 3) {
                   if (joueur_joue[1] == 1) {
                       pion_joueur2[i].setPosition_precedente(pion_joueur2[i].getNoeud_occupe());
                       if (id_pion_joue[1] != i)
                           pion_joueur1[i].setPosition_precedente(pion_joueur1[i].getNoeud_occupe());
                   } else if (joueur_joue[1] == 2) {
                       pion_joueur1[i].setPosition_precedente(pion_joueur1[i].getNoeud_occupe());
                       if (id_pion_joue[1] != i)
                           pion_joueur2[i].setPosition_precedente(pion_joueur2[i].getNoeud_occupe());
                   }
               }
            }
            Pion.deja_jouer = false;
            Pion.permis = false;
            // The last turn becomes the previous one for the next validation.
            id_pion_joue[0] = id_pion_joue[1];
            joueur_joue[0] = joueur_joue[1];
            // Win check comes first: a win sets gain, which makes passerMain keep the turn and not
            // start the AI.
            verifieSiGain();
            passerMain();
        } else if (etape == 1) {
            if (pions_au_camp == 3) {
                Jeu.afficherIndication("Pla\u00e7e d'abord un pion sur le plateau");
            } else if (pions_au_camp == 1 || pions_au_camp == 0)
                Jeu.afficherIndication("Met seulement un pion sur le plateau");
        } else if (etape == 2) {
            if (pions_au_camp == 2) {
                Jeu.afficherIndication("Pla\u00e7e encore un pion sur le plateau");
            } else if (pions_au_camp == 0) {
                Jeu.afficherIndication("Met seulement un pion sur le plateau");
            }
        } else if (etape == 3) {
            if (pions_au_camp == 1) {
                Jeu.afficherIndication("Pla\u00e7e encore un pion sur le plateau");
            }
        } else if (etape == 4) {
            Jeu.afficherIndication("pas encore depla\u00e7\u00e9 un pion");
        }
    }

    /**
     * Swaps the validate-button drawables so the player about to play gets their hand icon and the
     * other gets "pas_main", then hands the turn over. Nothing changes once a round is won.
     */
    private void passerMain(){
        if(!gain) {
            if (joueur_en_cours == 1) {
                btn_valider_joueur1.setDrawable(uiskin.getDrawable("pas_main"));
                btn_valider_joueur2.setDrawable(uiskin.getDrawable("main_joueur2"));
            } else if (joueur_en_cours == 2) {
                btn_valider_joueur2.setDrawable(uiskin.getDrawable("pas_main"));
                btn_valider_joueur1.setDrawable(uiskin.getDrawable("main_joueur1"));
            }
            // Maps 1 to 2 and 2 to 1: (1 % 2) + 1 = 2, (2 % 2) + 1 = 1.
            joueur_en_cours = (joueur_en_cours % 2) + 1;
            // In one-player mode player 2 is the Android, which plays on its own.
            if((joueur_en_cours == 2) && (nbre_joueur == 1)) IA();
        }
    }

    /**
     * Looks for three equal, non-zero occupants in a line and credits the player whose turn was
     * just validated. 0 marks an empty node.
     */
    private void verifieSiGain(){
        int occupants[] = new int[9];
        for(int i = 0; i < 9; i++)occupants[i] = noeuds[i].getJoueur_occupant();
        // Eight lines: through the centre 1-0-8, 2-0-7, 3-0-6 and 4-0-5; the top row 1-2-3 and
        // left column 1-4-6; the bottom row 6-7-8 and right column 3-5-8. Example: occupants 1, 4
        // and 6 all equal to 2 is a left-column win for player 2.
        if(
            (occupants[0] != 0 && ((occupants[0] == occupants[1] && occupants[0] == occupants[8]) || (occupants[0] == occupants[2] && occupants[0] == occupants[7]) || (occupants[0] == occupants[3] && occupants[0] == occupants[6]) || (occupants[0] == occupants[4] && occupants[0] == occupants[5]))) ||
            (occupants[1] != 0 && ((occupants[1] == occupants[2] && occupants[1] == occupants[3]) || (occupants[1] == occupants[4] && occupants[4] == occupants[6]))) ||
            (occupants[8] != 0 && ((occupants[6] == occupants[7] && occupants[7] == occupants[8]) || (occupants[3] == occupants[5] && occupants[5] == occupants[8])))){
            // Example: a three-round match goes from 3 to 2 on the first win; at 0 the messages
            // report the whole match instead of the round.
            manches_restantes--;
            if(manches_restantes == 0){
                btn_continuer.setText("Rejouer");
            }
            // The two message labels form a sentence. In one-player mode the first reads "Tu" and
            // the second the outcome; in two-player mode the first holds the winner's name. At the
            // end of the match the scores decide, and equal scores give "Match" and "Nul !".
            if (joueur_en_cours == 1) {
                score_joueur1++;
                if (nbre_joueur == 1) {
                    text1_menu.setText("Tu");
                    if (manches_restantes != 0) {
                        text2_menu.setText("remportes cette manche");
                    }
                    else{
                        if(score_joueur1 > score_joueur2){
                            text1_menu.setText("Bravo! Tu");
                            text2_menu.setText("as gagn\u00e9 la partie");
                        }
                        else if(score_joueur1 < score_joueur2){
                            text2_menu.setText("as perdu la partie");
                        }
                        else{
                            text1_menu.setText("Match");
                            text2_menu.setText("Nul !");
                        }
                    }
                }else{
                    text1_menu.setText(nom_joueur1);
                    if (manches_restantes != 0) {
                        text2_menu.setText("renporte cette manche");
                    } else {
                        if(score_joueur1 > score_joueur2)
                            text2_menu.setText("remporte la partie");
                        else if(score_joueur1 < score_joueur2){
                            text1_menu.setText(nom_joueur2);
                            text2_menu.setText("remporte la partie");
                        }
                        else{
                            text1_menu.setText("Match");
                            text2_menu.setText("Nul !");
                        }
                    }
                }
            } else {
                score_joueur2++;
                if (nbre_joueur == 1) {
                    text1_menu.setText("Tu");
                    if (manches_restantes != 0) {
                        text2_menu.setText("as perdu cette manche");
                    }else{
                        if(score_joueur1 > score_joueur2){
                            text1_menu.setText("Bravo! Tu");
                            text2_menu.setText("as gagn\u00e9 la partie");
                        }
                        else if(score_joueur1 < score_joueur2){
                            text2_menu.setText("as perdu la partie");
                        }
                        else{
                            text1_menu.setText("Match");
                            text2_menu.setText("Nul !");
                        }
                    }
                }else{
                    text1_menu.setText(nom_joueur2);
                    if (manches_restantes != 0) {
                        text2_menu.setText("renporte cette manche");
                    } else {
                        if(score_joueur1 > score_joueur2){
                            text1_menu.setText(nom_joueur1);
                            text2_menu.setText("remporte la partie");
                        }
                        else if(score_joueur1 < score_joueur2){
                            text2_menu.setText("remporte la partie");
                        }
                        else{
                            text1_menu.setText("Match");
                            text2_menu.setText("Nul !");
                        }
                    }
                }
            }
            // Shows the message box, locks all six pawns and sets gain, which blocks the validate
            // buttons, passerMain and the quit dialog.
            afficherMessage(true);
            for(int i = 0; i < 3; i++){pion_joueur1[i].setVerouiller(true);pion_joueur2[i].setVerouiller(true);}
            gain = true;
            Pion.permis = false;
        }
    }
    private void validerAnime(boolean etat){
        if(etat) animation_btn = true;
        else animation_btn = false;
    }
    /**
     * Starts two threads for the current player that run until animation_btn becomes false. The
     * first cycles the validate button through frames 0, 1, 2 and then 1 again, 300 ms each, so a
     * cycle lasts 1200 ms, and finally resets the button to frame 0. The second makes the arrow
     * jump between its base spot and one offset by 20 units every 500 ms.
     */
    public void animationBtn(){

        // The frame set is fixed at start from the current player, while each frame update reads
        // joueur_en_cours again to pick the button.
        final String[] anime;
        if(joueur_en_cours == 1){
            anime = anime_btn_joueur1;
        }
        else{
            anime = anime_btn_joueur2;
        }
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    while (animation_btn) {
                        for (int i = 0; i < 3; i++) {
                            if(joueur_en_cours == 1) btn_valider_joueur1.setDrawable(uiskin.getDrawable(anime[i]));
                            else if(joueur_en_cours == 2)btn_valider_joueur2.setDrawable(uiskin.getDrawable(anime[i]));
                            sleep(300);
                        }
                        if(joueur_en_cours == 1) btn_valider_joueur1.setDrawable(uiskin.getDrawable(anime[1]));
                        else if(joueur_en_cours == 2)btn_valider_joueur2.setDrawable(uiskin.getDrawable(anime[1]));
                        sleep(300);
                    }
                }
                catch(InterruptedException ie){
                    ie.printStackTrace();
                }
                finally {
                    if(joueur_en_cours == 1) btn_valider_joueur1.setDrawable(uiskin.getDrawable(anime_btn_joueur1[0]));
                    else if(joueur_en_cours == 2)btn_valider_joueur2.setDrawable(uiskin.getDrawable(anime_btn_joueur2[0]));
                }
            }
        };
        Thread thread2 = new Thread(){
          @Override
          public void run() {
              affiche_fleche = true;
              boolean position_normale = true;
              float deplacement = 20;
              float px, py;
              try{
                  while(animation_btn){
                      if (joueur_en_cours == 1){
                          // Player 1's arrow sits left of and above their button and jumps further
                          // up-left; player 2's sits right of and below theirs and jumps further
                          // down-right.
                          px = constantes.getBOUTON_VALIDER_JOUEUR1_X() - constantes.getTAILLE_FLECHE();
                          py = constantes.getBOUTON_VALIDER_JOUEUR1_Y() +  constantes.getHAUTEUR_BTN_VALIDER();
                          if(position_normale) fleche_bouton_joueur1.setPosition(px , py);
                          else fleche_bouton_joueur1.setPosition(px - deplacement, py + deplacement);
                      }else{
                          px =  constantes.getBOUTON_VALIDER_JOUEUR2_X() + constantes.getLARGEUR_BTN_VALIDER();
                          py =   constantes.getBOUTON_VALIDER_JOUEUR2_Y() - constantes.getTAILLE_FLECHE();
                          if(position_normale) fleche_bouton_joueur2.setPosition(px , py);
                          else fleche_bouton_joueur2.setPosition(px + deplacement, py - deplacement);
                      }
                      sleep(500);
                      if(!position_normale)position_normale = true;
                      else position_normale = false;
                  }
              }
              catch (InterruptedException e){
                  e.printStackTrace();
              }
              finally {
                  affiche_fleche = false;
              }
          }
        };
        thread2.start();
        thread.start();
        // Cleared so render does not start another pair of threads on the next frame.
        animer_btn = false;
    }

    /**
     * Clears the round state held in statics. The node and camp arrays become new arrays of nulls,
     * so initialisation must run before anything reads them again. Scores and the remaining-round
     * count are reset only when recommencer is true, and every call in this class passes false.
     */
    private void reinitialisation(boolean recommencer){
        noeuds = new TPOSITION[9];
        camps_joueur1 = new TPOSITION[3];
        camps_joueur2 = new TPOSITION[3];
        afficher_message = false;
        gain = false;
        afficher_confirmation = false;
        afficher_indication = false;
        afficher_position_precedente = false;
        for(int i = 0; i < 2; i++){
            id_pion_joue[i] = -1;
            joueur_joue[i] = -1;
        }
        Pion.reinitialiser();
        if(recommencer) {
            score_joueur1 = 0;
            score_joueur2 = 0;
            manches_restantes = nombre_manches;
            afficher_confirmation = false;
        }
    }
    public static int getNbre_joueur(){
        return nbre_joueur;
    }
    public static int getJoueur_en_cours() {
        return joueur_en_cours;
    }

    /**
     * Puts the buttons and pawns on the stage so they receive input and actions. render draws them
     * itself with the game's batch and calls only stage.act, never stage.draw.
     */
    private void ajoutActeur(){
        stage.addActor(btn_valider_joueur1);
        stage.addActor(btn_valider_joueur2);
        stage.addActor(btn_non);
        stage.addActor(btn_oui);
        stage.addActor(btn_oui_et_sauver);
        stage.addActor(btn_quitter);
        stage.addActor(btn_continuer);
        stage.addActor(btn_sauver_et_quitter);
        for(int i = 0; i < 3; i++) {
            stage.addActor(pion_joueur1[i]);
            stage.addActor(pion_joueur2[i]);
        }
    }
    /**
     * Builds a hint label and a box around it, 15 units of margin on each side, centred
     * horizontally and vertically centred a quarter of the board height above its bottom. Example:
     * a 200 by 40 label gives a 230 by 70 box whose left edge is at half the viewport width minus
     * 115. It needs indication_style and constantes, so it can run only after initialisation has
     * set them.
     */
    public static void afficherIndication(String texte){
        indication_jeu = new Label(texte , indication_style);
        float MARGE = 15f;
        LARGEUR_BG_INDICATION = indication_jeu.getWidth() + 2 * MARGE;
        HAUTEUR_BG_INDICATION = indication_jeu.getHeight() + 2 * MARGE;
        BG_INDICATION_X = CarreauChinois.getVIEWPORT_WIDTH() / 2f - LARGEUR_BG_INDICATION / 2;
        BG_INDICATION_Y = constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU() / 4 - HAUTEUR_BG_INDICATION / 2;
        float px = BG_INDICATION_X + MARGE;
        float py = BG_INDICATION_Y + MARGE;
        indication_jeu.setPosition(px , py);


        // The timer thread shows the hint and registers itself in indication_en_cours before
        // sleeping 2 seconds.
        Thread thread = new Thread(){
            @Override
            public void run() {
                try{
                    afficher_indication = true;
                    indication_en_cours.incrementAndGet();
                    sleep(2000);
                }
                catch (InterruptedException e){
                    e.printStackTrace();
                }
                finally {
                    if(indication_en_cours.decrementAndGet() == 0) {
                        afficher_indication = false;
                    }
                }
            }
        };
        thread.start();
    }
    private void initialisation(){
        // A next round (continuer) builds its actors, fonts, board background and pawns again, so
        // the last round's are removed and released first. The skin keeps its textures.
        if(continuer){
            stage.clear();
            generator.dispose();
            // The field font ends up holding only the last generated font, so the fonts made
            // earlier are reached and freed through the styles that use them.
            text_confirmation.getStyle().font.dispose();
            btn_non.getStyle().font.dispose();
            text_bar.getStyle().font.dispose();
            indication_style.font.dispose();
            font.dispose();
            plateau[0].dispose();
            for(int i = 0; i < 3; i++){pion_joueur1[i].dispose(); pion_joueur2[i].dispose();}
        }
        // Fonts come from text.TTF at 30 for the quit question and 20 for the button style, then
        // from btn.TTF at 29 for the score bar, 35 for hints and 47 for the round messages.
        FreeTypeFontGenerator.FreeTypeFontParameter parametre = new FreeTypeFontGenerator.FreeTypeFontParameter();
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/text.TTF"));
        parametre.size = 30;
        font = generator.generateFont(parametre);
        text_confirmation = new Label("Voulez vous quitter ?" , new Label.LabelStyle(font , Color.WHITE));

        parametre.size = 20;
        font = generator.generateFont(parametre);

        // The skin keeps these textures for the whole match: its drawables, once made, stay
        // on them, so a next round adds none again.
        if(!continuer){
            Texture pion_bleu = new Texture(Gdx.files.internal("pions/pionbleu.png"));
            pion_bleu.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("bleu" , pion_bleu);

            Texture pion_rouge = new Texture(Gdx.files.internal("pions/pionrouge.png"));
            pion_rouge.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("rouge" , pion_rouge);

            Texture pion_jaune = new Texture(Gdx.files.internal("pions/pionjaune.png"));
            pion_jaune.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("jaune" , pion_jaune);

            Texture pion_vert = new Texture(Gdx.files.internal("pions/pionvert.png"));
            pion_vert.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("vert" , pion_vert);

            uiskin.add("pas_main" , new Texture(Gdx.files.internal("boutons/bouton_pas_main.png")));
            uiskin.add("main_joueur2" , new Texture(Gdx.files.internal("boutons/bouton_main1_joueur2.png")));
            uiskin.add("main_joueur1" , new Texture(Gdx.files.internal("boutons/bouton_main1_joueur1.png")));

            uiskin.add("main1_joueur1" , new Texture(Gdx.files.internal("boutons/bouton_main1_joueur1.png")));
            uiskin.add("main2_joueur1" , new Texture(Gdx.files.internal("boutons/bouton_main2_joueur1.png")));
            uiskin.add("main3_joueur1" , new Texture(Gdx.files.internal("boutons/bouton_main3_joueur1.png")));

            uiskin.add("main1_joueur2" , new Texture(Gdx.files.internal("boutons/bouton_main1_joueur2.png")));
            uiskin.add("main2_joueur2" , new Texture(Gdx.files.internal("boutons/bouton_main2_joueur2.png")));
            uiskin.add("main3_joueur2" , new Texture(Gdx.files.internal("boutons/bouton_main3_joueur2.png")));

            Texture btn_up = new Texture(Gdx.files.internal("boutons/btn_confirmation_up.png"));
            btn_up.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("btn_confirmation_up" , btn_up);
            Texture btn_down = new Texture(Gdx.files.internal("boutons/btn_confirmation_down.png"));
            btn_down.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            uiskin.add("btn_confirmation_down" , btn_down);
        }

        TextButton.TextButtonStyle btnStyle = new TextButton.TextButtonStyle();
        btnStyle.font = font;
        btnStyle.up = uiskin.getDrawable("btn_confirmation_up");
        btnStyle.down = uiskin.getDrawable("btn_confirmation_down");

        // The button font is already generated, so the first generator can go; the field then
        // keeps the btn.TTF generator until the next round or dispose.
        generator.dispose();
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/btn.TTF"));
        parametre.size = 29;
        font = generator.generateFont(parametre);

        // niveau is restored here, before the Android's name and the AI are built with it.
        if(nbre_joueur == 1 && charge)niveau = game.jeu_seul_sav.niveau;
        if(nbre_joueur == 1){
            nom_joueur1 = "Toi";
            // Example: niveau 1 gives "Android (moyen)".
            nom_joueur2 = "Android (" + (niveau == 0 ? "facile" : (niveau == 1 ? "moyen" : "difficile")) + ")";
            if(charge){
                nom_couleur_joueur1 = game.jeu_seul_sav.nom_couleur_joueur1;
                nom_couleur_joueur2 = game.jeu_seul_sav.nom_couleur_joueur2;
            }
            else{
                nom_couleur_joueur1 = Seul.getCouleur_joueur1();
                nom_couleur_joueur2 = Seul.getCouleur_joueur2();
            }
        }
        else if(nbre_joueur == 2) {
            if (charge) {
                nom_joueur1 = game.jeu_deux_sav.nom_joueur1;
                nom_joueur2 = game.jeu_deux_sav.nom_joueur2;
                nom_couleur_joueur1 = game.jeu_deux_sav.nom_couleur_joueur1;
                nom_couleur_joueur2 = game.jeu_deux_sav.nom_couleur_joueur2;
                noeudcentral = game.jeu_deux_sav.noeudcentral;
            } else if (!continuer) {
                nom_joueur1 = Deux.getNom_Joueur1();
                nom_joueur2 = Deux.getNom_Joueur2();
                nom_couleur_joueur1 = Deux.getCouleur_joueur1();
                nom_couleur_joueur2 = Deux.getCouleur_joueur2();
            }
        }
        // Example: " Toi : 2 - 1 : Android (moyen) ". render rebuilds the same text every frame so
        // score changes show.
        text_bar = new Label(" "+nom_joueur1+" : "+score_joueur1+" - "+score_joueur2+" : "+nom_joueur2+" " , new Label.LabelStyle(font  , Color.WHITE));
        largeur_text_bar = (int)text_bar.getWidth(); hauteur_text_bar = (int)text_bar.getHeight();

        parametre.size = 35;
        font = generator.generateFont(parametre);
        indication_style = new Label.LabelStyle(font , Color.WHITE);

        parametre.size = 47;
        font = generator.generateFont(parametre);
        // Set after the last generateFont call here, so none of these fonts has this border
        // colour.
        parametre.borderColor = Color.BROWN;
        text1_menu = new Label("" , new Label.LabelStyle(font , Color.WHITE));
        text2_menu = new Label("" , new Label.LabelStyle(font , Color.WHITE));

        btn_valider_joueur1 = new Image();
        btn_valider_joueur2 = new Image();
        color_joueur1 = new Image();
        color_joueur2 = new Image();

        if(charge){
            if(nbre_joueur == 1) {
                joueur_en_cours = game.jeu_seul_sav.joueur_en_cours;
                premier_a_jouer = game.jeu_seul_sav.premier_a_jouer;
            }
            else if(nbre_joueur == 2) {
                joueur_en_cours = game.jeu_deux_sav.joueur_en_cours;
                premier_a_jouer = game.jeu_deux_sav.premier_a_jouer;
            }
        }
        else{
            // Math.random() * 2 lies in [0, 2), so the cast gives 0 or 1 and the result is 1 or 2.
            joueur_en_cours = ((int)(Math.random() * 2)) + 1;
            premier_a_jouer = joueur_en_cours;
        }

        for(int i = 0; i < 3; i++) {
            // Pawn images are selected by "pion" plus the colour name, with player number and
            // index 0 to 2.
            pion_joueur1[i] = new Pion("pion" + nom_couleur_joueur1, 1, i , game);
            pion_joueur2[i] = new Pion("pion" + nom_couleur_joueur2, 2, i , game);
        }
        constantes = new Constantes();

        // The white pixmap is uploaded into a texture and can be freed right after.
        pixmap = creerBgPlateau(constantes.getTAILLE_PLATEAU(), constantes.getTAILLE_PLATEAU());
        plateau[0] = new Texture(pixmap); // bg_plateau de fond
        pixmap.dispose();
        text_bar.setPosition(constantes.getTEXT_BAR_X() , constantes.getTEXT_BAR_Y());
        btn_valider_joueur1.setSize(constantes.getLARGEUR_BTN_VALIDER(), constantes.getHAUTEUR_BTN_VALIDER());
        btn_valider_joueur1.setPosition(constantes.getBOUTON_VALIDER_JOUEUR1_X(), constantes.getBOUTON_VALIDER_JOUEUR1_Y());
        btn_valider_joueur2.setSize(constantes.getLARGEUR_BTN_VALIDER(), constantes.getHAUTEUR_BTN_VALIDER());
        btn_valider_joueur2.setPosition(constantes.getBOUTON_VALIDER_JOUEUR2_X(), constantes.getBOUTON_VALIDER_JOUEUR2_Y());
        color_joueur1.setSize(constantes.getTAILLE_COLOR(), constantes.getTAILLE_COLOR());
        color_joueur1.setPosition(constantes.getCOLOR_JOUEUR1_X(), constantes.getCOLOR_JOUEUR1_Y());
        color_joueur2.setSize(constantes.getTAILLE_COLOR(), constantes.getTAILLE_COLOR());
        color_joueur2.setPosition(constantes.getCOLOR_JOUEUR2_X(), constantes.getCOLOR_JOUEUR2_Y());

        // Camp slots sit side by side: slot i is MARGE_PION times i to the right of the first
        // slot's x.
        int decalage = 0;

        for (int i = 0; i < 3; i++) {
            pion_joueur1[i].setSize(constantes.getTAILLE_PION());
            pion_joueur2[i].setSize(constantes.getTAILLE_PION());

            camps_joueur1[i] = new TPOSITION(decalage + constantes.getPOSITION_PION1_JOUEUR1_X(), constantes.getPOSITION_PION_JOUEUR1_Y());
            camps_joueur2[i] = new TPOSITION(decalage + constantes.getPOSITION_PION1_JOUEUR2_X(), constantes.getPOSITION_PION_JOUEUR2_Y());
            // A loaded game restores each pawn, its camp slot and its previous-position code from
            // the save; scores, round counts and flags are read again on each of the three passes
            // with the same values.
            if(charge){
                pion_joueur1[i].chargerSauvegarde(i);
                pion_joueur2[i].chargerSauvegarde(i);
                if(nbre_joueur == 1) {
                    score_joueur1 = game.jeu_seul_sav.score_joueur1;
                    score_joueur2 = game.jeu_seul_sav.score_joueur2;
                    manches_restantes = game.jeu_seul_sav.manches_restantes;
                    nombre_manches = game.jeu_seul_sav.nombre_manches;
                    animer_btn = game.jeu_seul_sav.animer_btn;
                    animation_btn = game.jeu_seul_sav.animation_btn;
                    camps_joueur1[i].setOccupe(game.jeu_seul_sav.iscamps1occupe[i]);
                    camps_joueur2[i].setOccupe(game.jeu_seul_sav.iscamps2occupe[i]);
                    camps_joueur1[i].setJoueurOccupant(game.jeu_seul_sav.camps1_joueur_occupe[i] , game.jeu_seul_sav.camps1_id_joueur_occup[i]);
                    camps_joueur2[i].setJoueurOccupant(game.jeu_seul_sav.camps2_joueur_occupe[i] , game.jeu_seul_sav.camps2_id_joueur_occup[i]);
                    afficher_position_precedente = game.jeu_seul_sav.afficher_position_precedente;
                    id_pion_joue = game.jeu_seul_sav.id_pion_joue;
                    joueur_joue = game.jeu_seul_sav.joueur_joue;
                    pion_joueur1[i].setPosition_precedente(game.jeu_seul_sav.position_precedente_j1[i]);
                    pion_joueur2[i].setPosition_precedente(game.jeu_seul_sav.position_precedente_j2[i]);
                }
                else if(nbre_joueur == 2) {
                    score_joueur1 = game.jeu_deux_sav.score_joueur1;
                    score_joueur2 = game.jeu_deux_sav.score_joueur2;
                    manches_restantes = game.jeu_deux_sav.manches_restantes;
                    nombre_manches = game.jeu_deux_sav.nombre_manches;
                    animer_btn = game.jeu_deux_sav.animer_btn;
                    animation_btn = game.jeu_deux_sav.animation_btn;
                    afficher_position_precedente = game.jeu_deux_sav.afficher_position_precedente;
                    id_pion_joue = game.jeu_deux_sav.id_pion_joue;
                    joueur_joue = game.jeu_deux_sav.joueur_joue;
                    pion_joueur1[i].setPosition_precedente(game.jeu_deux_sav.position_precedente_j1[i]);
                    pion_joueur2[i].setPosition_precedente(game.jeu_deux_sav.position_precedente_j2[i]);
                    camps_joueur1[i].setOccupe(game.jeu_deux_sav.iscamps1occupe[i]);
                    camps_joueur2[i].setOccupe(game.jeu_deux_sav.iscamps2occupe[i]);
                    camps_joueur1[i].setJoueurOccupant(game.jeu_deux_sav.camps1_joueur_occupe[i] , game.jeu_deux_sav.camps1_id_joueur_occup[i]);
                    camps_joueur2[i].setJoueurOccupant(game.jeu_deux_sav.camps2_joueur_occupe[i] , game.jeu_deux_sav.camps2_id_joueur_occup[i]);
                }
            }
            else{
                // New round: each pawn starts in its own camp slot, its previous-position code set
                // to i + 9 for player 1 and i + 12 for player 2, the camp codes that getXposition
                // resolves.
                pion_joueur1[i].setPosition(decalage + constantes.getPOSITION_PION1_JOUEUR1_X(), constantes.getPOSITION_PION_JOUEUR1_Y());
                pion_joueur1[i].setPosPrecedente(decalage + constantes.getPOSITION_PION1_JOUEUR1_X(), constantes.getPOSITION_PION_JOUEUR1_Y());
                pion_joueur1[i].setPosition_precedente(i + 9);
                pion_joueur2[i].setPosition(decalage + constantes.getPOSITION_PION1_JOUEUR2_X(), constantes.getPOSITION_PION_JOUEUR2_Y());
                pion_joueur2[i].setPosPrecedente(decalage + constantes.getPOSITION_PION1_JOUEUR2_X(), constantes.getPOSITION_PION_JOUEUR2_Y());
                pion_joueur2[i].setPosition_precedente(i + 12);
                camps_joueur1[i].setOccupe(true);
                camps_joueur1[i].setJoueurOccupant(1, i);
                camps_joueur2[i].setOccupe(true);
                camps_joueur2[i].setJoueurOccupant(2, i);
            }
            decalage += constantes.getMARGE_PION();
        }
        // Node coordinates are points on the board square: centre, the four corners and the four
        // edge midpoints, with the top row at PLATEAU_Y plus the board size.
        noeuds[0] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU() / 2, constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU() / 2);
        noeuds[1] = new TPOSITION(constantes.getPLATEAU_X(),constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU());
        noeuds[2] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU() / 2,constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU());
        noeuds[3] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU(),constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU());
        noeuds[4] = new TPOSITION(constantes.getPLATEAU_X(),constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU() / 2);
        noeuds[5] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU(),constantes.getPLATEAU_Y() + constantes.getTAILLE_PLATEAU() / 2);
        noeuds[6] = new TPOSITION(constantes.getPLATEAU_X(),constantes.getPLATEAU_Y());
        noeuds[7] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU() / 2,constantes.getPLATEAU_Y());
        noeuds[8] = new TPOSITION(constantes.getPLATEAU_X() + constantes.getTAILLE_PLATEAU(),constantes.getPLATEAU_Y());
        if(charge){
            for (int i = 0; i < 9; i++) {
                if(nbre_joueur == 1) {
                    noeuds[i].setOccupe(game.jeu_seul_sav.isnoeudoccupe[i]);
                    noeuds[i].setJoueurOccupant(game.jeu_seul_sav.noeud_joueur_occupe[i], game.jeu_seul_sav.noeud_id_joueur_occup[i]);
                }
                else if(nbre_joueur == 2) {
                    noeuds[i].setOccupe(game.jeu_deux_sav.isnoeudoccupe[i]);
                    noeuds[i].setJoueurOccupant(game.jeu_deux_sav.noeud_joueur_occupe[i], game.jeu_deux_sav.noeud_id_joueur_occup[i]);
                }
            }
            Pion.chargerSauvegarde();
        }

        // The quit question is centred horizontally and placed 15 units below the top of the
        // confirmation box.
        float x = constantes.getBG_CONFIRMATION_X() + constantes.getLARGEUR_BG_CONFIRMATION() / 2f - text_confirmation.getWidth()  / 2;
        float y = constantes.getBG_CONFIRMATION_Y() + constantes.getHAUTEUR_BG_CONFIRMATION() - text_confirmation.getHeight() - 15;
        text_confirmation.setPosition(x , y);

        btn_non = new TextButton("Non" , btnStyle);
        btn_oui_et_sauver = new TextButton("Oui et Sauvegarder", btnStyle);
        btn_oui = new TextButton("Oui" , btnStyle);
        btn_non.setPosition(constantes.getBTN_NON_X() , constantes.getBTN_NON_Y());
        btn_non.setSize(constantes.getLARGEUR_BTN_NON() , constantes.getHAUTEUR_BTN());
        btn_oui.setPosition(constantes.getBTN_OUI_X(), constantes.getBTN_OUI_Y());
        btn_oui.setSize(constantes.getLARGEUR_BTN_OUI() , constantes.getHAUTEUR_BTN());
        btn_oui_et_sauver.setPosition(constantes.getBTN_OUI_SAUVER_X() , constantes.getBTN_OUI_SAUVER_Y());
        btn_oui_et_sauver.setSize(constantes.getLARGEUR_BTN_OUI_SAUVER(), constantes.getHAUTEUR_BTN());

        btn_quitter = new TextButton("Quitter",btnStyle);
        btn_sauver_et_quitter = new TextButton("Sauver et Quitter" , btnStyle);
        btn_continuer = new TextButton("Continuer",btnStyle);
        btn_quitter.setSize(constantes.getLARGEUR_BTN_QUITTER() , constantes.getHAUTEUR_BTN());
        btn_sauver_et_quitter.setSize(constantes.getLARGEUR_BTN_SAUVER_ET_QUITTER() , constantes.getHAUTEUR_BTN());
        btn_continuer.setSize(constantes.getLARGEUR_BTN_CONTINUER() , constantes.getHAUTEUR_BTN());
        color_joueur1.setDrawable(uiskin.getDrawable(nom_couleur_joueur1));
        color_joueur2.setDrawable(uiskin.getDrawable(nom_couleur_joueur2));
        // The current player's button shows their hand and the other shows "pas_main"; animation
        // stays off until render finds a valid turn.
        if(joueur_en_cours == 1){
            btn_valider_joueur1.setDrawable(uiskin.getDrawable("main_joueur1"));
            btn_valider_joueur2.setDrawable(uiskin.getDrawable("pas_main"));
            validerAnime(false);
        } else if(joueur_en_cours == 2){
            btn_valider_joueur1.setDrawable(uiskin.getDrawable("pas_main"));
            btn_valider_joueur2.setDrawable(uiskin.getDrawable("main_joueur2"));
            validerAnime(false);
        }
        if(nbre_joueur == 1) {
            if (niveau == 1 || niveau == 2) noeudcentral = false;
            else if (niveau == 0) noeudcentral = true;
        }
        // The AI receives these very arrays and pawns, which are built again each round, so a new
        // IA is made each round too.
        ia = new IA(niveau , constantes , noeuds , camps_joueur1 , camps_joueur2 , pion_joueur1 , pion_joueur2);
        // Opening hint for a new round; the Android's own opening hint comes from IA().
        if(nbre_joueur == 1 && premier_a_jouer == 1 && !charge) Jeu.afficherIndication("Tu d\u00e9butes cette manche");
        else if(nbre_joueur == 2 && premier_a_jouer == 1 && !charge) Jeu.afficherIndication(nom_joueur1 + " d\u00e9bute cette manche");
        else if(nbre_joueur == 2 && premier_a_jouer == 2 && !charge) Jeu.afficherIndication(nom_joueur2 + " d\u00e9bute cette manche");

        fleche_bouton_joueur2.setSize(constantes.getTAILLE_FLECHE() , constantes.getTAILLE_FLECHE());
        fleche_bouton_joueur1.setSize(constantes.getTAILLE_FLECHE() , constantes.getTAILLE_FLECHE());
        // Base arrow positions, the same ones the arrow thread in animationBtn starts from.
        float px = constantes.getBOUTON_VALIDER_JOUEUR1_X() - constantes.getTAILLE_FLECHE();
        float py = constantes.getBOUTON_VALIDER_JOUEUR1_Y() + constantes.getHAUTEUR_BTN_VALIDER();
        fleche_bouton_joueur1.setPosition(px, py);
        px = constantes.getBOUTON_VALIDER_JOUEUR2_X() + constantes.getLARGEUR_BTN_VALIDER();
        py =  constantes.getBOUTON_VALIDER_JOUEUR2_Y() - constantes.getTAILLE_FLECHE();
        fleche_bouton_joueur2.setPosition(px, py);

        position_precedente = new Sprite(pos_prec);
        position_precedente.setSize(constantes.getTAILLE_PION(), constantes.getTAILLE_PION());
    }
    @Override
    public void show() {
        Gdx.input.setOnscreenKeyboardVisible(false);
    }

    /**
     * Clears to the shared background colour and draws back to front: bar, pawn backgrounds,
     * board, score text, colours, buttons, previous-position marker, arrow, pawns, then the hint
     * and one overlay. Then it runs the stage and recomputes whether the validate button should
     * animate.
     */
    @Override
    public void render(float delta) {
        float red = CarreauChinois.couleur_fond.r;
        float green = CarreauChinois.couleur_fond.g;
        float blue = CarreauChinois.couleur_fond.b;
        float alpha = CarreauChinois.couleur_fond.a;
        Gdx.gl20.glClearColor(red , green  ,blue , alpha);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.begin();

        game.batch.draw(bar , constantes.getPOSITION_BAR_X() , constantes.getPOSITION_BAR_Y(), CarreauChinois.getVIEWPORT_WIDTH() , constantes.getHAUTEUR_BAR());
        game.batch.draw(bg_pions_joueur1 , constantes.getBG_PION_JOUEUR1_X() , constantes.getBG_PION_JOUEUR1_Y(), constantes.getLARGEUR_BG_PION_JOUEUR() , constantes.getHAUTEUR_BG_PION_JOUEUR());
        game.batch.draw(bg_plateau , constantes.getBG_PLATEAU_X() , constantes.getBG_PLATEAU_Y() , constantes.getTAILLE_BG_PLATEAU() , constantes.getTAILLE_BG_PLATEAU());
        game.batch.draw(bg_pions_joueur2 , constantes.getBG_PION_JOUEUR2_X() , constantes.getBG_PION_JOUEUR2_Y() , constantes.getLARGEUR_BG_PION_JOUEUR() , constantes.getHAUTEUR_BG_PION_JOUEUR());
        game.batch.draw(plateau[0] , constantes.getPLATEAU_X() , constantes.getPLATEAU_Y() , constantes.getTAILLE_PLATEAU() , constantes.getTAILLE_PLATEAU());
        game.batch.draw(plateau[1] , constantes.getPLATEAU_X() , constantes.getPLATEAU_Y() , constantes.getTAILLE_PLATEAU() , constantes.getTAILLE_PLATEAU());

        text_bar.setText(" "+nom_joueur1+" : "+score_joueur1+" - "+score_joueur2+" : "+nom_joueur2+" ");
        // Stored for the static getters, so other code can size things to the current score text.
        largeur_text_bar = (int)text_bar.getWidth(); hauteur_text_bar = (int)text_bar.getHeight();
        text_bar.setPosition(constantes.getTEXT_BAR_X() , constantes.getTEXT_BAR_Y());
        text_bar.draw(game.batch , 1);
        color_joueur1.draw(game.batch , 1);
        color_joueur2.draw(game.batch , 1);
        btn_valider_joueur1.draw(game.batch , 1);
        btn_valider_joueur2.draw(game.batch , 1);
        // One-shot request, for example after loading a save, to re-mark the last moved pawn and
        // its previous position.
        if(afficher_position_precedente){
            afficher_position_precedente = false;
            miseAjourPosPrec();
        }
        // joueur_joue[1] is -1 until a turn has been recorded, so no marker is drawn before that.
        if(joueur_joue[1] > 0) position_precedente.draw(game.batch);
        if(affiche_fleche) {
            if (joueur_en_cours == 1)fleche_bouton_joueur1.draw(game.batch);
            else fleche_bouton_joueur2.draw(game.batch);
        }
        for(int i = 0; i < 3; i++) {
            pion_joueur1[i].draw(game.batch , 1);
            pion_joueur2[i].draw(game.batch , 1);
        }
        if(afficher_indication){
            game.batch.draw(bg_indication , BG_INDICATION_X , BG_INDICATION_Y , LARGEUR_BG_INDICATION , HAUTEUR_BG_INDICATION);
            indication_jeu.draw(game.batch , 1);
        }
        if(afficher_message) {
            game.batch.draw(bg_menu, constantes.getBG_MENU_X(), constantes.getBG_MENU_Y(), constantes.getLARGEUR_BG_MENU(), constantes.getHAUTEUR_BG_MENU());
            // The first line is centred 15 units below the top of the message box, and the second
            // is centred one line height plus 20 units below it.
            float x = constantes.getBG_MENU_X() + constantes.getLARGEUR_BG_MENU() / 2f - text1_menu.getGlyphLayout().width / 2;
            float y = constantes.getBG_MENU_Y() + constantes.getHAUTEUR_BG_MENU() - text1_menu.getGlyphLayout().height - 15;
            float x1 = constantes.getBG_MENU_X() + constantes.getLARGEUR_BG_MENU() / 2f - text2_menu.getGlyphLayout().width / 2;
            float y1 = y - text1_menu.getGlyphLayout().height - 20;
            text1_menu.setPosition(x, y);
            text2_menu.setPosition(x1, y1);
            btn_quitter.setPosition(constantes.getBTN_QUITTER_X(manches_restantes), constantes.getBTN_QUITTER_Y());
            btn_continuer.setPosition(constantes.getBTN_CONTINUER_X(manches_restantes), constantes.getBTN_CONTINUER_Y());
            text1_menu.draw(game.batch, 1);
            text2_menu.draw(game.batch, 1);
            btn_quitter.draw(game.batch, 1);
            // Save-and-quit is moved to the right edge of the viewport and hidden, and is put back
            // and shown only while rounds remain.
            btn_sauver_et_quitter.setPosition(CarreauChinois.getVIEWPORT_WIDTH() , constantes.getBTN_SAUVER_ET_QUITTER_Y());
            btn_sauver_et_quitter.setVisible(false);
            if(manches_restantes != 0){
                btn_sauver_et_quitter.setPosition(constantes.getBTN_SAUVER_ET_QUITTER_X() , constantes.getBTN_SAUVER_ET_QUITTER_Y());
                btn_sauver_et_quitter.setVisible(true);
                btn_sauver_et_quitter.draw(game.batch, 1);
            }
            btn_continuer.draw(game.batch, 1);
        }
        else if(afficher_confirmation && !gain){
            game.batch.draw(bg_confirmation , constantes.getBG_CONFIRMATION_X() , constantes.getBG_CONFIRMATION_Y() , constantes.getLARGEUR_BG_CONFIRMATION() , constantes.getHAUTEUR_BG_CONFIRMATION());
            btn_non.draw(game.batch , 1);
            btn_oui.draw(game.batch , 1);
            btn_oui_et_sauver.draw(game.batch , 1);
            text_confirmation.draw(game.batch , 1);
        }
        game.batch.end();
        stage.act(delta);

        // Same step-to-check mapping as the buttons: animation runs only while the current turn
        // would be accepted.
        int etape = Pion.getEtape(joueur_en_cours);
        if(etape == 0){
            if(estValide(2, 1))validerAnime(true);
            else validerAnime(false);
        }else if(etape == 1){
            if(estValide(1, 2))validerAnime(true);
            else validerAnime(false);
        }else if(etape == 2){
            if(estValide(0, 3))validerAnime(true);
            else validerAnime(false);
        }else{
            if(estValide(0, 4))validerAnime(true);
            else validerAnime(false);
        }

        if(animer_btn)animationBtn();
    }
    public static boolean isNoeudcentral(){
        return noeudcentral;
    }
    public static void setNoeudcentral(boolean noeudcentral){
        Jeu.noeudcentral = noeudcentral;
    }
    public static void afficherMessage(boolean v){
        afficher_message = v;
    }
    public static Constantes getConstantes(){
        return constantes;
    }

    public static TPOSITION[] getNoeuds() {
        return noeuds;
    }

    public static TPOSITION[] getCamps_joueur1() {
        return camps_joueur1;
    }

    public static TPOSITION[] getCamps_joueur2() {
        return camps_joueur2;
    }

    @Override
    public void resize(int width, int height) {

    }
    /**
     * onPause is set on the Pion class before saving.
     */
    @Override
    public void pause() {
        Pion.onPause = true;
        // Saves on pause unless the last round of the match has been won.
        if(!gain || (manches_restantes != 0))sauvegarder();
    }
    @Override
    public void resume() {

    }
    @Override
    public void hide() {

    }

    public static int getLargeur_text_bar(){
        return largeur_text_bar;
    }

    public static int getHauteur_text_bar(){
        return hauteur_text_bar;
    }

    /**
     * Frees the textures, fonts, generator, stage and pawns owned by this screen. The skin frees
     * the pawn and button textures added to it in initialisation.
     */
    @Override
    public void dispose() {
        bar.dispose();
        bg_plateau.dispose();
        bg_pions_joueur1.dispose();
        bg_pions_joueur2.dispose();
        bg_menu.dispose();
        bg_confirmation.dispose();
        bg_indication.dispose();
        stage.dispose();
        uiskin.dispose();
        generator.dispose();
        font.dispose();
        pos_prec.dispose();
        for(int i = 0; i < 2; i++)plateau[i].dispose();
        text_confirmation.getStyle().font.dispose();
        btn_non.getStyle().font.dispose();
        text_bar.getStyle().font.dispose();
        indication_style.font.dispose();
        fleche_bouton_joueur1.getTexture().dispose();
        fleche_bouton_joueur2.getTexture().dispose();
        for(int i = 0; i < 3; i++){pion_joueur1[i].dispose(); pion_joueur2[i].dispose();}
    }

    @Override
    public boolean keyDown(int keycode) {
        // The Android back key toggles the quit confirmation; render shows it only while no round
        // has been won.
        if(keycode == Input.Keys.BACK) afficher_confirmation = !afficher_confirmation;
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
        // Any touch that reaches this screen hides the current hint at once.
        afficher_indication = false;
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
    /**
     * Node codes 0 to 8 are board points, whose coordinates are centres, so half a pawn is
     * subtracted to get the pawn's corner. Codes 9 to 11 and 12 to 14 are the camp slots of
     * players 1 and 2, used as they are; any other code gives -1. Example: code 13 is player 2's
     * slot 1.
     */
    public float getXposition(int noeud){
        return  (noeud < 9) ? noeuds[noeud].getPosition_x() - constantes.getTAILLE_PION() / 2 :
                ((noeud >= 9) && (noeud <=11)) ? camps_joueur1[noeud - 9].getPosition_x()  :
                (noeud >=12) && noeud <= 14 ? camps_joueur2[noeud - 12].getPosition_x() : -1;
    }
    public float getYposition(int noeud){
        return  noeud < 9 ? noeuds[noeud].getPosition_y() - constantes.getTAILLE_PION() / 2 :
                ((noeud >= 9) && (noeud <=11)) ? camps_joueur1[noeud - 9].getPosition_y()  :
                ((noeud >=12) && noeud <= 14) ? camps_joueur2[noeud - 12].getPosition_y() : -1;
    }

    /**
     * Resets every pawn's texture, then highlights the last moved pawn and puts the marker on its
     * previous position. When joueur_joue[1] is 1 or 2, id_pion_joue[1] must be a pawn index from
     * 0 to 2.
     */
    public void miseAjourPosPrec() {
        for (int i = 0; i < 3; i++){
            pion_joueur1[i].setTexturePion(false);
            pion_joueur2[i].setTexturePion(false);
        }

        if (joueur_joue[1] == 1) {
            pion_joueur1[id_pion_joue[1]].setTexturePion(true);
            noeud_prec = pion_joueur1[id_pion_joue[1]].getPosition_precedente();
            position_precedente.setPosition(getXposition(noeud_prec) , getYposition(noeud_prec));
        } else if (joueur_joue[1] == 2) {
            pion_joueur2[id_pion_joue[1]].setTexturePion(true);
            noeud_prec = pion_joueur2[id_pion_joue[1]].getPosition_precedente();
            position_precedente.setPosition(getXposition(noeud_prec) , getYposition(noeud_prec));
        }
    }

    /**
     * Returns an opaque white RGB888 pixmap of the given size; the caller must dispose it.
     */
    private Pixmap creerBgPlateau(int largeur , int hauteur){
        Pixmap pix = new Pixmap(largeur , hauteur , Pixmap.Format.RGB888);
        pix.setColor(Color.WHITE);
        pix.fill();
        return pix;
    }
}
