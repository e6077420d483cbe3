package app.ads.controller;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;
import app.ad.cache.AdCache;
import app.cache.AdCacheBean;
import app.cache.AppOpenCacheBean;
import callback.AdLoadCallback;
import app.ads.loader2.AdSourceRegistry;

/**
 * Load pool of app-open ads for one placement; loaded ads go to AdSourceRegistry.
 */
public final class AdTaskController extends BaseCachePoolManager implements TaskController {

    public AdTaskController(String placementId) {
        super(placementId);
    }

    @Override
    public final boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public final AdCacheBean createLoader(Context context, long strategyId, String country, String placementId, OptAdInfoInner adInfo) {
        return new AppOpenCacheBean(context, strategyId, country, placementId, adInfo, requestId);
    }

    @Override
    public final AdCache getCache() {
        return AdSourceRegistry.getInstance();
    }

    @Override
    public final void updateState(boolean autoMode, AdLoadCallback callback) {
        this.autoMode = autoMode;
        this.listener = callback;
        startAutoLoad(false);
    }
}
