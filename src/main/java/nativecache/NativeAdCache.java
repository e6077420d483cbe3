/*
 * A lazily created, process-wide AdCache of NativeCacheBean entries, built the same way.
 */
package nativecache;

import app.ad.cache.AdCache;
import app.cache.NativeCacheBean;

/**
 * The process-wide cache of loaded native ads, by placement.
 */
public final class NativeAdCache extends AdCache<NativeCacheBean> {
    public static volatile NativeAdCache instance;

    public static NativeAdCache getInstance() {
        // Checked again under the class lock so concurrent first callers create only one instance.
        if (instance == null) {
            synchronized (NativeAdCache.class) {
                if (instance == null) {
                    instance = new NativeAdCache();
                }
            }
        }
        return instance;
    }
}
