package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point, which can't be had here: it serves no ads and
 * only lets the launcher's calls run.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
