package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial: loadAd makes it loaded; show() shows
 * nothing, unloads it and tells the listener that it closed.
 */
public class InterstitialAd {

    private boolean charge;
    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        charge = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return charge;
    }

    public void show() {
        charge = false;
        adListener.onAdClosed();
    }
}
