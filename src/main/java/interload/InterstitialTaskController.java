/*
 * Supplies the interstitial parts of a BaseCachePoolManager pool for one placement: each ad entry
 * gets an InterstitialCacheBean, and the pool stores into the process-wide
 * InterstitialCacheRegistry.
 */
package interload;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;
import app.ad.cache.AdCache;
import app.cache.AdCacheBean;
import app.cache.InterstitialCacheBean;
import callback.AdLoadCallback;
import interstitial.InterstitialCacheRegistry;

/**
 * Load pool of interstitial ads for one placement; loaded ads go to InterstitialCacheRegistry.
 */
public final class InterstitialTaskController extends BaseCachePoolManager implements TaskController {

    public InterstitialTaskController(String placementId) {
        super(placementId);
    }

    @Override
    public final boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public final AdCacheBean createLoader(Context context, long strategyId, String country, String placementId, OptAdInfoInner adInfo) {
        // requestId is the pool's inherited field, handed to each new bean.
        return new InterstitialCacheBean(context, strategyId, country, placementId, adInfo, requestId);
    }

    @Override
    public final AdCache getCache() {
        return InterstitialCacheRegistry.getInstance();
    }

    @Override
    public final void updateState(boolean autoMode, AdLoadCallback callback) {
        // The mode and callback are stored on the pool before its automatic load is started.
        this.autoMode = autoMode;
        this.listener = callback;
        startAutoLoad(false);
    }
}
