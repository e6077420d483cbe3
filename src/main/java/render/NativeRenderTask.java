package render;

import android.view.ViewGroup;

import com.jalvator.ads.optActualAd.ad.ActualAdNative;

import ui.nativead.NativeAdBinder;

/**
 * Posted to a cached native ad's main handler: inflates the screen's native layout into the
 * container and lets the network adapter fill it. A refused render counts as a failed show
 * (-4009), like a refused interstitial show.
 */
public final class NativeRenderTask implements Runnable {
    private final ActualAdNative ad;
    private final ViewGroup container;
    private final int layoutId;

    public NativeRenderTask(ActualAdNative ad, ViewGroup container, int layoutId) {
        this.ad = ad;
        this.container = container;
        this.layoutId = layoutId;
    }

    @Override
    public void run() {
        // A missing platform ad and a refused bind end alike; bindAdView is not called when
        // platformAd is null.
        if (ad.platformAd == null || !NativeAdBinder.bindAdView(ad.platformAd, container, layoutId)) {
            // Reported through the ad's own show-fail path, the same one the network adapter's
            // callback uses.
            ad.onShowFail(-4009, 0, "ad call show error");
        }
    }
}
