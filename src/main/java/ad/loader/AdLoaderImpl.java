/*
 * Banner-specific cache pool manager. It plugs into BaseCachePoolManager by building
 * BannerCacheBean loaders that carry the pool's requestId and by naming the AdConfigManager
 * singleton as its cache. updateState switches the auto mode and the load callback, then restarts
 * auto-loading.
 */
package ad.loader;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import app.cache.AdCacheBean;
import app.cache.BannerCacheBean;
import callback.AdLoadCallback;
import app.ad.cache.AdCache;
import adconfig.AdConfigManager;

import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;

public final class AdLoaderImpl extends BaseCachePoolManager implements TaskController {

    @Override // ad.cache.TaskController
    public final void updateState(boolean autoMode, AdLoadCallback adLoadCallback) {
        this.autoMode = autoMode;
        this.listener = adLoadCallback;
        this.startAutoLoad(false);
    }

    @Override
    public final AdCacheBean createLoader(Context context, long instanceId, String adUnitId, String placementId, OptAdInfoInner optAdInfoInner) {
        return new BannerCacheBean(context, instanceId, adUnitId, placementId, optAdInfoInner, this.requestId);
    }

    @Override
    public final boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public final AdCache getCache() {
        return AdConfigManager.getInstance();
    }

    public AdLoaderImpl(String adUnitId) {
        super(adUnitId);
    }
}
