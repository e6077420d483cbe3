package timeout;

import com.jalvator.ads.optActualAd.ad.ActualAd;

import ad.cache.BaseCachePoolManager;

/**
 * Load watchdogs: for a pool's cache check (it ends the run as it stands), or for one ad's load
 * (the load counts as failed).
 */
public final class LoadTimeoutTask implements Runnable {
    private final BaseCachePoolManager pool;
    private final ActualAd ad;

    public LoadTimeoutTask(BaseCachePoolManager pool, int kind) {
        this.pool = pool;
        this.ad = null;
    }

    public LoadTimeoutTask(ActualAd ad) {
        this.pool = null;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The constructor used decides which one is set. The other stays null.
        if (pool != null) {
            pool.onLoadingComplete(true, false);
        } else if (ad != null) {
            // The task has fired, so the ad's handle to it is dropped before the failure is
            // reported.
            ad.loadTimeoutFuture = null;
            ad.onLoadFail(-2010, 0, "load ad timeout");
        }
    }
}
