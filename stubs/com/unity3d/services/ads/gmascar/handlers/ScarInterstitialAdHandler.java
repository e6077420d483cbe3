// Stands in for Unity Ads' ScarInterstitialAdHandler (com.unity3d.services, not served here): the
// receiver of a SCAR interstitial's events, which in the stand-in go nowhere.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorString) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
