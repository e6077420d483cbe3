package adbanner;

import android.view.ViewGroup;

import com.jalvator.ads.optActualAd.ad.ActualAdBanner;

/**
 * Posted to a cached banner's main handler: puts the network's banner view into the container.
 * A refused show is reported on the banner like the interstitial's (-4009).
 */
public final class ActualAdBannerRunnable implements Runnable {
    private final ActualAdBanner banner;
    private final ViewGroup container;
    private final int showMode;

    public ActualAdBannerRunnable(ActualAdBanner banner, ViewGroup container, int showMode) {
        this.banner = banner;
        this.container = container;
        this.showMode = showMode;
    }

    @Override
    public void run() {
        // A banner with no network ad, or whose show returns false, is failed with -4009 and
        // platform code 0.
        if (banner.platformAd == null || !banner.platformAd.show(container)) {
            banner.onShowFail(-4009, 0, "ad call show error");
        }
    }
}
