// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): AdView (banner): loads nothing;
// each load fails with "no fill" through its AdListener, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * Loads without ad size or unit id; the SDK throws IllegalStateException then.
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

    public void destroy() {
    }
}
