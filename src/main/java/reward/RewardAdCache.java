/*
 * Keeps a single rewarded-ad cache for the whole process, created on first request.
 */
package reward;

import app.ad.cache.AdCache;
import app.cache.RewardedCacheBean;

/**
 * The process-wide cache of loaded rewarded ads, by placement.
 */
public final class RewardAdCache extends AdCache<RewardedCacheBean> {
    public static volatile RewardAdCache instance;

    public static RewardAdCache getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // cache, and the locked recheck stops two threads from creating two.
        if (instance == null) {
            synchronized (RewardAdCache.class) {
                if (instance == null) {
                    instance = new RewardAdCache();
                }
            }
        }
        return instance;
    }
}
