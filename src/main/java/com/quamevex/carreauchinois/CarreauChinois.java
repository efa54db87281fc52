/*
 * Sets up the game's shared camera, stretch viewport, batch and saved settings, then starts on the
 * splash screen. Screens reach shared state through this object and its static fields. Ad requests
 * go through the AdHandler given by the platform. The static flags record what the game asked for,
 * so the platform can apply it once the banner has loaded.
 */
package com.quamevex.carreauchinois;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Deux;
import com.quamevex.carreauchinois.ecrans.Jeu;
import com.quamevex.carreauchinois.ecrans.Seul;
import com.quamevex.carreauchinois.ecrans.Splash;

import java.io.IOException;

public class CarreauChinois extends Game {

    public SpriteBatch batch;
    /**
     * The world is 600 by 1024 units whatever the screen. The StretchViewport scales it to fill
     * the surface, so a different aspect ratio distorts the image.
     */
    private static float VIEWPORT_WIDTH = 600;
    private static float VIEWPORT_HEIGHT = 1024;
    private OrthographicCamera cam;
    public static Viewport viewport;
    /**
     * Written on one thread and read on another (the game thread and the Android UI thread), hence
     * volatile.
     */
    public static volatile boolean AdMobCharge = false;
    public static volatile boolean afficher_AdMob = false;
    public static volatile boolean positionHaute = false;
    private AdHandler handler;
    public static Color couleur_fond = new Color(0xC89778FF);
    public static Color couleur_bar = new Color(0x8C6239FF);
    public ParametreSav parametre;
    public Jeu_deux_sav jeu_deux_sav;
    public Jeu_seul_sav jeu_seul_sav;

    public Splash splash = null;
    public Seul seul = null;
    public Deux deux = null;
    public Accueil accueil = null;
    public Jeu jeu = null;

    public CarreauChinois(AdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void create() {
        // create the camera and the SpriteBatch
        cam = new OrthographicCamera(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        cam.setToOrtho(false);
        cam.position.set(VIEWPORT_WIDTH / 2, VIEWPORT_HEIGHT / 2, 0f);
        viewport = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT, cam);
        viewport.apply();
        batch = new SpriteBatch();
        parametre = new ParametreSav();
        jeu_deux_sav = new Jeu_deux_sav();
        jeu_seul_sav = new Jeu_seul_sav();

        // If the file is absent or loading fails, the default ParametreSav created above stays in
        // use.
        if (Gdx.files.local("parametre.sav").exists()) {

            try {
                parametre = ParametreSav.charger();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // chargement des ressources ( splash )
         handler.orientation(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        splash = new Splash(this);
        accueil = new Accueil(this);
        setScreen(splash);
    }

    @Override
    public void render() {
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        // Draws the active screen with the projection just set; without this call no screen
        // renders.
        super.render(); //important!
    }

    @Override
    public void resize(int width, int height) {
        // The viewport follows the surface, so touches keep landing on the right widgets.
        viewport.update(width, height);
        super.resize(width, height);
    }

    @Override
    public void dispose() {
        batch.dispose();
        getScreen().dispose();
        // The interstitial request comes last; on Android it ends in an app exit, either at once
        // or when the ad closes.
        handler.afficherInterstitial();
    }

    public void afficherPub(boolean montrer, boolean haute) {

        // The wish is stored first, so if the banner has not loaded yet, chargerAdMob applies it
        // when loading ends.
        afficher_AdMob = montrer;
        positionHaute = haute;

        if (AdMobCharge) {
            handler.afficherAds(montrer);
            handler.positionHauteAds(haute);
        }
    }

    public static float getVIEWPORT_WIDTH() {
        return VIEWPORT_WIDTH;
    }

    public static float getVIEWPORT_HEIGHT() {
        return VIEWPORT_HEIGHT;
    }

    public void chargerAdMob() {
        handler.chargerAdMob();
    }

    public void afficherInterstitial() {
        handler.afficherInterstitial();
    }

    public Pixmap dessinerBar() {
        // on dessine la barre
        Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        pixmap.setColor(couleur_bar);
        pixmap.fill();
        return pixmap;
    }
}
