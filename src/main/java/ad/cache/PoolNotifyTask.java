package ad.cache;

import admodel.AdError2;
import admodel.AdInfo;
import admodel.LoadStatus;
import callback.AdLoadCallback;
import callback.TaskCallback;

/**
 * Tells a pool's load listener, on the main thread, how its load run goes. The listener is read
 * when the task runs, so one swapped in meanwhile is the one told.
 */
public final class PoolNotifyTask implements Runnable {
    /** A check was asked for while one is running. */
    public static final int LOAD_REPEATED = 1;
    /** The first ad of the run has loaded (info is its event data). */
    public static final int LOAD_FIRST = 2;
    /** One ad of the run has loaded (for task callbacks). */
    public static final int AD_LOADED = 3;
    /** The run ended with an ad in the cache. */
    public static final int END_SUCCESS = 4;
    /** The run ended with no ad. */
    public static final int END_FAILED = 5;
    /** The auto-refresh delay is over: check the cache again. */
    public static final int AUTO_REFRESH = 6;

    private final BaseCachePoolManager pool;
    private final AdInfo info;
    private final int what;

    public PoolNotifyTask(BaseCachePoolManager pool, int what) {
        this(pool, null, what);
    }

    public PoolNotifyTask(BaseCachePoolManager pool, AdInfo info, int what) {
        this.pool = pool;
        this.info = info;
        this.what = what;
    }

    @Override
    public void run() {
        // AUTO_REFRESH does not need a listener. It comes before the null check so the cache is
        // checked again even when no listener is set.
        if (what == AUTO_REFRESH) {
            pool.checkCache(false);
            return;
        }
        AdLoadCallback listener = pool.listener;
        if (listener == null) {
            return;
        }
        switch (what) {
            case LOAD_REPEATED:
                listener.onLoadRepeated();
                break;
            case LOAD_FIRST:
                listener.onLoadFirst(info);
                break;
            case AD_LOADED:
                if (listener instanceof TaskCallback) {
                    ((TaskCallback) listener).onAdLoaded(info);
                }
                break;
            case END_SUCCESS: {
                // The listener gets a new AdInfo filled from the pool's first loaded ad, not the
                // pool's own object.
                AdInfo first = new AdInfo();
                first.fill(pool.firstLoadedAd);
                listener.onLoadEnd(LoadStatus.STATUS_SUCCESS, first, null);
                break;
            }
            case END_FAILED:
                // A failed end always carries error -4004 and no ad info.
                listener.onLoadEnd(LoadStatus.STATUS_FAILED, null, new AdError2(-4004, "no ad"));
                break;
            // Codes that are not known are dropped without a call.
            default:
                break;
        }
    }
}
