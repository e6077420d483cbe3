/*
 * Single lazily created AdCache of AppOpenCacheBean entries, built with double-checked locking;
 * all of its behaviour beyond getInstance comes from AdCache.
 */
package app.ads.loader2;

import app.ad.cache.AdCache;
import app.cache.AppOpenCacheBean;

public final class AdSourceRegistry extends AdCache<AppOpenCacheBean> {

    public static volatile AdSourceRegistry instance;

    public static AdSourceRegistry getInstance() {

        if (instance == null) {

            synchronized (AdSourceRegistry.class) {

                if (instance == null) {

                    instance = new AdSourceRegistry();
                }
            }
        }
        return instance;
    }
}
