package ad.cache;

import admodel.AdInfo;
import callback.AdLoadCallback;
import callback.TaskCallback;

/**
 * Tells a pool's task callback, on the main thread, that one ad of the run failed to load.
 */
public final class AdLoadFailedTask implements Runnable {
    private final BaseCachePoolManager pool;
    private final AdInfo info;
    private final int adType;
    private final int step;
    private final String message;

    public AdLoadFailedTask(BaseCachePoolManager pool, AdInfo info, int adType, int step, String message) {
        this.pool = pool;
        this.info = info;
        this.adType = adType;
        this.step = step;
        this.message = message;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, so one swapped in meanwhile is told. Listeners
        // that are not TaskCallbacks get no per-ad failure.
        AdLoadCallback listener = pool.listener;
        if (listener instanceof TaskCallback) {
            ((TaskCallback) listener).onAdLoadFailed(info, adType, step, message);
        }
    }
}
