package com.quamevex.carreauchinois;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.quamevex.carreauchinois.constantes.jeu.Pion;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Jeu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the phone around the game. Robolectric builds AndroidLauncher as Android would;
 * this class plays the phone's GL thread (the renderer's onSurfaceCreated, onSurfaceChanged, then
 * onDrawFrame about every 16 ms) and the user's finger and keys, dispatched on the main thread to
 * the view given to setContentView. Points are given in the game's 600x1024 world, y up.
 *
 * Run as the start: mvn -B test -Dtest=Appareil [-Dscenario=FILE] starts the app, waits for the
 * home screen, then plays the scenario's steps and prints the state after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Appareil {

    public static AndroidLauncher activite;
    private static ActivityController<AndroidLauncher> controleur;
    private static Thread filGL;
    private static volatile boolean enMarche;
    private static volatile int largeur, hauteur;
    private static volatile Throwable erreur;

    /** Creates, starts and resumes AndroidLauncher, then runs its GL thread. */
    public static AndroidLauncher demarrer() {
        controleur = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activite = controleur.get();
        largeur = activite.getResources().getDisplayMetrics().widthPixels;
        hauteur = activite.getResources().getDisplayMetrics().heightPixels;
        final AndroidGraphics rendu = (AndroidGraphics) activite.getGraphics();
        final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, methode, arguments) -> methode.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
        erreur = null;
        enMarche = true;
        filGL = new Thread(() -> {
            try {
                rendu.onSurfaceCreated(gl, new EGLConfig() {
                });
                int l = 0, h = 0;
                while (enMarche) {
                    if (l != largeur || h != hauteur) {
                        l = largeur;
                        h = hauteur;
                        rendu.onSurfaceChanged(gl, l, h);
                    }
                    rendu.onDrawFrame(gl);
                    Thread.sleep(16);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                erreur = t;
            }
        }, "GLThread");
        filGL.start();
        return activite;
    }

    /** Stops the GL thread. */
    public static void arreter() throws InterruptedException {
        enMarche = false;
        if (filGL != null) filGL.join(2000);
    }

    /** The display, and with it the surface, changes size, as after a turn of the phone. */
    public static void taille(int l, int h) {
        RuntimeEnvironment.setQualifiers("w" + l + "dp-h" + h + "dp-" + (l > h ? "land" : "port"));
        controleur.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        largeur = l;
        hauteur = h;
        attendre(200);
    }

    public static void taper(float x, float y) {
        glisser(x, y, x, y);
    }

    /** Presses at (x1, y1), moves in ten steps to (x2, y2) and lifts the finger there. */
    public static void glisser(float x1, float y1, float x2, float y2) {
        toucher(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 10; i++) {
            toucher(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        toucher(MotionEvent.ACTION_UP, x2, y2);
        attendre(200);
    }

    private static void toucher(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x * largeur / 600f, hauteur - y * hauteur / 1024f, 0);
        vue().dispatchTouchEvent(e);
        attendre(20);
    }

    /** Types the text as the keyboard does: one ACTION_MULTIPLE key event with its characters. */
    public static void ecrire(String texte) {
        vue().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), texte, 0, 0));
        attendre(200);
    }

    public static void retour() {
        vue().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        vue().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        attendre(200);
    }

    public static void pause() {
        controleur.pause();
        attendre(200);
    }

    public static void reprendre() {
        controleur.resume();
        attendre(200);
    }

    private static View vue() {
        return ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits ms milliseconds while the main looper runs what is posted to it. */
    public static void attendre(long ms) {
        attendreQue(() -> false, ms);
    }

    /** Waits until the condition holds or ms milliseconds have passed; says whether it holds. */
    public static boolean attendreQue(BooleanSupplier condition, long ms) {
        long fin = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (erreur != null) throw new AssertionError("GL thread failed", erreur);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() >= fin) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Screen ecran() {
        return Gdx.app == null ? null : ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    public static boolean attendreEcran(Class<? extends Screen> classe) {
        return attendreQue(() -> classe.isInstance(ecran()), 10000);
    }

    /** The screen's class; in a game also the nodes' occupants, the turn, the steps and gain; then the saved files. */
    public static String etat() {
        Screen ecran = ecran();
        StringBuilder s = new StringBuilder(ecran == null ? "null" : ecran.getClass().getSimpleName());
        if (ecran instanceof Jeu) {
            int[] noeuds = new int[9];
            for (int i = 0; i < 9; i++) {
                noeuds[i] = Jeu.getNoeuds()[i].isOccupe() ? Jeu.getNoeuds()[i].getJoueur_occupant() : 0;
            }
            s.append(" noeuds=").append(Arrays.toString(noeuds)).append(" tour=").append(Jeu.getJoueur_en_cours())
                    .append(" etapes=").append(Pion.getEtape(1)).append('/').append(Pion.getEtape(2))
                    .append(" gain=").append(Jeu.gain);
        }
        String[] fichiers = activite.getFilesDir().list();
        if (fichiers != null) Arrays.sort(fichiers);
        return s.append(" fichiers=").append(Arrays.toString(fichiers)).toString();
    }

    @After
    public void fin() throws InterruptedException {
        arreter();
    }

    @Test
    public void lancer() throws Exception {
        demarrer();
        attendreEcran(Accueil.class);
        System.out.println(etat());
        String scenario = System.getProperty("scenario");
        if (scenario == null) return;
        for (String ligne : Files.readAllLines(Paths.get(scenario))) {
            ligne = ligne.replaceAll("#.*", "").trim();
            if (ligne.isEmpty()) continue;
            String[] m = ligne.split("\\s+");
            switch (m[0]) {
                case "tap":
                    taper(Float.parseFloat(m[1]), Float.parseFloat(m[2]));
                    break;
                case "drag":
                    glisser(Float.parseFloat(m[1]), Float.parseFloat(m[2]), Float.parseFloat(m[3]), Float.parseFloat(m[4]));
                    break;
                case "type":
                    ecrire(ligne.substring(4).trim());
                    break;
                case "back":
                    retour();
                    break;
                case "pause":
                    pause();
                    break;
                case "resume":
                    reprendre();
                    break;
                case "wait":
                    attendre(Long.parseLong(m[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + ligne);
            }
            attendre(300);
            System.out.println("> " + ligne + "\n" + etat());
        }
    }
}
