package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: told when an interstitial closes.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
