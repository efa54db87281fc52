/*
 * Checks the cold start. A parametre.sav holding a chosen round count is written into the app's
 * files directory, then the app starts. Splash must give way to Accueil, the AdMob flag must have
 * been set, and the CarreauChinois listener must hold the saved value.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Splash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void splashPuisAccueilAvecLesParametresSauves() throws Exception {
        ParametreSav parametre = new ParametreSav();
        parametre.nombre_manche_seul = 7;
        // Written with plain Java serialization before startup, so only the load at startup can
        // bring the 7 back.
        File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "parametre.sav");
        try (ObjectOutputStream sortie = new ObjectOutputStream(new FileOutputStream(fichier))) {
            sortie.writeObject(parametre);
        }
        // Cleared first, so the later assertion proves that startup sets it.
        CarreauChinois.AdMobCharge = false;

        Appareil.demarrer();

        // Splash must come first, then Accueil.
        assertTrue(Appareil.attendreEcran(Splash.class));
        assertTrue(Appareil.attendreEcran(Accueil.class));
        assertTrue(CarreauChinois.AdMobCharge);
        assertEquals(7, ((CarreauChinois) Gdx.app.getApplicationListener()).parametre.nombre_manche_seul);
    }
}
