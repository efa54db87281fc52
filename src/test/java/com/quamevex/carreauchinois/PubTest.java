/*
 * Checks the ad banner and the activity's window handling. banniere finds the AdView as the second
 * child of the layout at the root of the content view. The tests follow its visibility and its
 * RelativeLayout rules from home, to the solo setup, to a game. They also check the requested
 * orientation, and that a tap still lands correctly right after the window is resized.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.quamevex.carreauchinois.ecrans.Jeu;
import com.quamevex.carreauchinois.ecrans.Seul;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PubTest {

    @Before
    public void debut() {
        Partie.demarrer();
    }

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    static AdView banniere() {
        // The cast fails if the banner is not the second child of that layout.
        ViewGroup disposition = (ViewGroup) ((ViewGroup) Appareil.activite.findViewById(android.R.id.content)).getChildAt(0);
        return (AdView) disposition.getChildAt(1);
    }

    @Test
    public void banniereEnBasALaccueilCacheeAuReglageEnHautEnJeu() {
        // On the home screen the banner is visible and anchored to the bottom.
        assertTrue(Appareil.attendreQue(() -> banniere().getVisibility() == View.VISIBLE, 2000));
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banniere().getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
        // The banner is hidden on the solo setup screen.
        assertTrue(Appareil.attendreQue(() -> banniere().getVisibility() == View.GONE, 2000));

        Appareil.taper(SeulTest.NOUVELLE_X, SeulTest.NOUVELLE_Y);
        assertTrue(Appareil.attendreEcran(Jeu.class));
        assertTrue(Appareil.attendreQue(() -> banniere().getVisibility() == View.VISIBLE, 2000));
        RelativeLayout.LayoutParams position = (RelativeLayout.LayoutParams) banniere().getLayoutParams();
        // In a game the banner moves to the top, and its bottom rule reads 0.
        assertEquals(RelativeLayout.TRUE, position.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals(0, position.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void portraitSurUnEcranHautEtToucherJusteApresUnChangementDeTaille() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, Appareil.activite.getRequestedOrientation());

        // Resized to 470x320, wider than tall; the usual home tap must still open Seul straight
        // afterwards.
        Appareil.taille(470, 320);
        Appareil.taper(AccueilTest.SEUL_X, AccueilTest.SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
    }
}
