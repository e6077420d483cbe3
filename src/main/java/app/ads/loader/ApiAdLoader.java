/*
 * Manages a pool of cached ads and also serves as its TaskController. updateState switches the
 * load mode and callback, then restarts automatic loading. getCache points the pool at the
 * AdSourceRegistry singleton, and createLoader wraps each ad in an AppOpenCacheBean stamped with
 * the pool's current requestId.
 */
package app.ads.loader;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import app.ad.cache.AdCache;
import callback.AdLoadCallback;
import app.ads.loader2.AdSourceRegistry;
import app.cache.AdCacheBean;
import app.cache.AppOpenCacheBean;
import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;

public final class ApiAdLoader extends BaseCachePoolManager implements TaskController {

    public ApiAdLoader(String tag) {
        super(tag);
    }

    @Override
    public boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public void updateState(boolean autoMode, AdLoadCallback adLoadCallback) {
        // Mode and callback are assigned before startAutoLoad so the load it triggers uses the new
        // values.
        this.autoMode = autoMode;
        this.listener = adLoadCallback;
        startAutoLoad(false);
    }

    @Override
    public AdCache getCache() {
        return AdSourceRegistry.getInstance();
    }

    @Override
    public AdCacheBean createLoader(Context context, long timestamp, String scene, String placementId, OptAdInfoInner optAdInfoInner) {
        return new AppOpenCacheBean(context, timestamp, scene, placementId, optAdInfoInner, this.requestId);
    }
}
