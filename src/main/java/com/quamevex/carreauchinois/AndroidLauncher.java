/*
 * Hosts the libGDX game in an Android activity and carries out the game's ad and orientation
 * requests on the UI thread. onCreate puts the game view in a RelativeLayout, and chargerAdMob
 * later adds the banner to that layout and loads both ads. From then on, afficherAds and
 * positionHauteAds can change the banner. The params object is shared: chargerAdMob gives it its
 * first bottom anchor and margins, and positionHauteAds rewrites its anchors. afficherInterstitial
 * ends the app, either at once or when the shown interstitial is closed.
 */
package com.quamevex.carreauchinois;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements AdHandler {

    private final String IDENTIFIANT_AD_BANNER = "ca-app-pub-0000000000000000/0000000000";
    private final String IDENTIFIANT_AD_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";

    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Passed to setBackgroundColor as an ARGB int, so 0 gives a fully transparent background.
     */
    private final int COULEUR_BG_AD = 0;
    private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
    RelativeLayout layout;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it binds to that thread's looper and its messages run there. adView must already have been
     * set by chargerAdMob.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ADS: {
                    adView.setVisibility(View.VISIBLE);
                    break;
                }
                case HIDE_ADS: {
                    adView.setVisibility(View.GONE);
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // The game view goes into a RelativeLayout instead of being set directly, so the banner
        // can later be laid over it.
        View vueCarreauChinois = initializeForView(new CarreauChinois(this), config);

        layout = new RelativeLayout(this);

        layout.addView(vueCarreauChinois);

        setContentView(layout);
    }

    @Override
    public void afficherAds(boolean montrer) {

        // Posted rather than applied, since the game calls this from its render thread and views
        // may only change on the UI thread.
        handler.sendEmptyMessage(montrer ? SHOW_ADS : HIDE_ADS);

    }

    @Override
    public void positionHauteAds(final boolean haute) {

        // The rules change on the UI thread and are given back to the banner, which moves then.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A value of 0 clears a rule, so only one anchor is active at a time. True anchors
                // the banner to the top.
                if (haute) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                }
                adView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void chargerAdMob() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MobileAds.initialize(AndroidLauncher.this, "ca-app-pub-0000000000000000~0000000000");
                adView = new AdView(AndroidLauncher.this);
                adView.setBackgroundColor(COULEUR_BG_AD);
                // INVISIBLE keeps the banner's layout space but hides it until afficherAds(true)
                // runs.
                adView.setVisibility(View.INVISIBLE);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(IDENTIFIANT_AD_BANNER);

                // The bottom anchor and the 5-pixel top and bottom margins set here stay in
                // params, which positionHauteAds later edits.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
                params.setMargins(0,5,0,5);

                layout.addView(adView,params);

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // Set after the banner is in the layout, so from now on afficherPub forwards
                // straight to the handler. A request stored before this point is replayed just
                // below.
                CarreauChinois.AdMobCharge = true;
                if (CarreauChinois.afficher_AdMob) {
                    afficherAds(true);
                    positionHauteAds(CarreauChinois.positionHaute);
                }

                interstitialAd = new InterstitialAd(AndroidLauncher.this);
                interstitialAd.setAdUnitId(IDENTIFIANT_AD_INTERSTITIAL);
                AdRequest adRequestInterstitial = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequestInterstitial);
                // Closing the interstitial ends the app, like the fallback in
                // afficherInterstitial.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Gdx.app.exit();
                    }
                });
            }
        });

    }

    @Override
    public void orientation(int width, int height) {
        // A surface taller than wide locks to portrait, and an equal or wider one goes landscape:
        // 1080x1920 gives portrait and 1024x1024 landscape. The sensor variants still allow
        // flipping within that orientation.
        if (height > width) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    public void afficherInterstitial() {

        runOnUiThread(new Runnable() {
            public void run() {
                // If chargerAdMob never ran or the ad has not loaded yet, the app exits at once
                // instead of waiting.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Gdx.app.exit();
                }
            }
        });

    }
}
