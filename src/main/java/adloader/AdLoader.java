/*
 * Configures the shared cache-pool manager for native ads: each cached entry it creates is a
 * NativeCacheBean, and its pool is the single NativeAdCache instance.
 */
package adloader;

import android.content.Context;

import app.ad.cache.AdCache;
import app.cache.AdCacheBean;
import app.cache.NativeCacheBean;
import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import callback.AdLoadCallback;
import nativecache.NativeAdCache;

/**
 * 广告加载器
 */
public final class AdLoader extends BaseCachePoolManager implements TaskController {

    public AdLoader(String scene) {
        super(scene);
    }

    @Override
    public final boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public final AdCacheBean createLoader(Context ctx, long expiryTime, String scene, String payload, OptAdInfoInner adInfo) {
        // requestId is an inherited field, so each bean built here carries the value requestId
        // holds at that moment along with the caller's arguments.
        return new NativeCacheBean(ctx, expiryTime, scene, payload, adInfo, requestId);
    }

    @Override
    public final AdCache getCache() {
        return NativeAdCache.getInstance();
    }

    @Override
    public final void updateState(boolean loadMode, AdLoadCallback cb) {
        // Mode and callback are stored first, so startAutoLoad(false) runs with the new values
        // already in place.
        this.autoMode = loadMode;
        this.listener = cb;
        startAutoLoad(false);
    }
}
