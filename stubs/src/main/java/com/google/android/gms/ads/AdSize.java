package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size: the size of a banner in dp.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int largeur;
    final int hauteur;

    private AdSize(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }
}
