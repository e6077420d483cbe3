// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): the legacy InterstitialAd
// (SDK 19) that the SCAR loader drives: loads nothing; each load fails with "no fill" through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * No unit id check, unlike the SDK, which throws.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        if (listener != null) {
            AdMobNoFill.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(AdMobNoFill.error());
                }
            });
        }
    }
}
