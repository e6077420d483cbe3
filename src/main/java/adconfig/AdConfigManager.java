/*
 * One shared AdCache of BannerCacheBean entries, created on the first getInstance call.
 */
package adconfig;

import app.ad.cache.AdCache;
import app.cache.BannerCacheBean;

public final class AdConfigManager extends AdCache<BannerCacheBean> {
    public static volatile AdConfigManager instance = null;

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                // Checking again inside the lock stops a thread that waited here from replacing an
                // instance another thread just made.
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }
}
