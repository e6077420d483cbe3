/*
 * Keeps a pool of rewarded ads for one placement on top of BaseCachePoolManager. getCache returns
 * the shared RewardAdCache singleton, and createLoader builds each slot as a RewardedCacheBean.
 * updateState stores the auto-mode flag and the callback on the inherited fields, then starts
 * loading with startAutoLoad(false).
 */
package app.ads5;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import ad.cache.BaseCachePoolManager;
import ad.cache.TaskController;

import app.cache.AdCacheBean;
import app.cache.RewardedCacheBean;
import app.ad.cache.AdCache;
import callback.AdLoadCallback;
import reward.RewardAdCache;

public final class AdLoader2 extends BaseCachePoolManager implements TaskController {
    public AdLoader2(String placementId) {
        super(placementId);
    }

    @Override
    public final AdCache getCache() {
        return RewardAdCache.getInstance();
    }

    @Override
    public final boolean isLoadingComplete() {
        return super.isLoadingComplete();
    }

    @Override
    public final AdCacheBean createLoader(Context context, long id, String unitId, String source, OptAdInfoInner optAdInfoInner) {
        // Each bean gets the caller's arguments unchanged plus the pool's current requestId.
        return new RewardedCacheBean(context, id, unitId, source, optAdInfoInner, this.requestId);
    }

    @Override
    public final void updateState(boolean z, AdLoadCallback adLoadCallback) {
        this.autoMode = z;
        this.listener = adLoadCallback;
        startAutoLoad(false);
    }
}
