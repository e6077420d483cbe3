/*
 * A lazily created, process-wide AdCache of InterstitialCacheBean entries.
 */
package interstitial;

import app.ad.cache.AdCache;
import app.cache.InterstitialCacheBean;

/**
 * The process-wide cache of loaded interstitial ads, by placement.
 */
public final class InterstitialCacheRegistry extends AdCache<InterstitialCacheBean> {
    public static volatile InterstitialCacheRegistry instance;

    public static InterstitialCacheRegistry getInstance() {
        // The second check under the class lock stops racing threads from creating two instances;
        // volatile makes the finished object visible to the unlocked read.
        if (instance == null) {
            synchronized (InterstitialCacheRegistry.class) {
                if (instance == null) {
                    instance = new InterstitialCacheRegistry();
                }
            }
        }
        return instance;
    }
}
