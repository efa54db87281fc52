/*
 * Drives the home screen through Appareil under Robolectric. Each test starts the app, waits for
 * Accueil, taps at world coordinates, then checks which screen is shown or whether the activity is
 * finishing. The tests cover the help overlay blocking the buttons, Quitter closing the app, and
 * back only closing when pressed twice in quick succession.
 */
package com.quamevex.carreauchinois;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamevex.carreauchinois.ecrans.Accueil;
import com.quamevex.carreauchinois.ecrans.Seul;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccueilTest {

    // Centres of the home screen's buttons in the 600x1024 world, where its Constantes put them.
    static final float SEUL_X = 300, SEUL_Y = 507, DEUX_X = 300, DEUX_Y = 375;
    static final float QUITTER_X = 300, QUITTER_Y = 212, AIDE_X = 552, AIDE_Y = 988;

    @Before
    public void debut() {
        Appareil.demarrer();
        assertTrue(Appareil.attendreEcran(Accueil.class));
    }

    @After
    public void fin() throws InterruptedException {
        Appareil.arreter();
    }

    @Test
    public void laideCouvreLesBoutonsEtRetourLaCache() {
        // Help opens from the top-right corner. The tap on Seul that follows must leave Accueil in
        // place, because the help covers the buttons.
        Appareil.taper(AIDE_X, AIDE_Y);
        Appareil.taper(SEUL_X, SEUL_Y);
        assertTrue(Appareil.ecran() instanceof Accueil);

        // Back hides the help instead of closing the app, so the activity keeps running and Seul
        // becomes reachable again.
        Appareil.retour();
        assertFalse(Appareil.activite.isFinishing());
        Appareil.taper(SEUL_X, SEUL_Y);
        assertTrue(Appareil.attendreEcran(Seul.class));
    }

    @Test
    public void quitterFermeLappli() {
        Appareil.taper(QUITTER_X, QUITTER_Y);
        assertTrue(Appareil.attendreQue(Appareil.activite::isFinishing, 2000));
    }

    @Test
    public void unRetourNeFermePasDeuxEnDeuxSecondesFerment() {
        // Three single backs, each followed by a 2 s wait so the next one stands alone; none of
        // them may finish the activity within 300 ms.
        for (int i = 0; i < 3; i++) {
            Appareil.retour();
            assertFalse(Appareil.attendreQue(Appareil.activite::isFinishing, 300));
            Appareil.attendre(2000);
        }
        // Two backs with no pause between them must finish the activity.
        Appareil.retour();
        Appareil.retour();
        assertTrue(Appareil.attendreQue(Appareil.activite::isFinishing, 2000));
    }
}
