/*
 * Platform hooks the game calls for banner and interstitial ads and for screen orientation.
 */
package com.quamevex.carreauchinois;

interface AdHandler {

    void afficherAds(boolean montrer);

    void positionHauteAds(boolean haute);

    void chargerAdMob();

    void orientation(int width, int height);

    void afficherInterstitial();
}
