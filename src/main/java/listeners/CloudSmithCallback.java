package listeners;

import android.content.Context;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.List;

import ad.cache.BaseCachePoolManager;
import ads.cloudsmith.CloudSmithHelper;

/**
 * Takes the ordered ad list the waterfall step (cloudsmith or plain) produced for a pool, and
 * starts the pool's load over it.
 */
public final class CloudSmithCallback implements CloudSmithHelper.SmithResultCallback {
    private final BaseCachePoolManager pool;
    private final Context context;
    private final ControllerData config;

    public CloudSmithCallback(BaseCachePoolManager pool, Context context, ControllerData config) {
        this.pool = pool;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onResult(List<OptAdInfoInner> result) {
        // The list is replaced under its own lock, so another holder of that lock never sees it
        // half filled.
        synchronized (pool.adList) {
            pool.adList.clear();
            // A null result leaves the pool with an empty ad list.
            if (result != null) {
                pool.adList.addAll(result);
            }
        }
        // The lists are rebuilt from the new adList before the waterfall loads over them.
        pool.buildRebuildLists();
        pool.loadWaterfall(context, config);
    }
}
