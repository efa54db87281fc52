package com.quamevex.carreauchinois;

/**
 * Bridge from the game to the platform's ads and screen orientation.
 */
interface AdHandler {

    void afficherAds(boolean montrer);

    void positionHauteAds(boolean bas);

    void chargerAdMob();

    void orientation(int widht, int height);

    void afficherInterstitial();
}
