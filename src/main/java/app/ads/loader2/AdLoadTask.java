/*
 * Runs once ad config has loaded: on success it finds or builds the load pool for one ad unit and
 * keeps it in the shared AdLoaderCache map, keyed by ad unit id. It then hands that pool the
 * refresh flag and the callback. A later task for the same id reuses the stored controller without
 * reading config again. A failed config load, or missing controller data for the id, ends the
 * callback with STATUS_FAILED and error -2013.
 */
package app.ads.loader2;

import android.content.Context;

import com.jalvator.ads.ad.data.ControllerData;

import ad.cache.TaskController;
import callback.AdLoadCallback;
import app.ads.loader.ApiAdLoader;
import app.ads.loader3.AdConfigLoader;
import sdk.AdSdk;
import admodel.AdError2;
import admodel.LoadStatus;

public class AdLoadTask implements AdConfigLoader.LoadCallback {
    public final String adId;

    public final boolean refresh;

    public final AdLoadCallback callback;

    public final AdLoaderCache cache;

    /**
     * Leaves refresh false, so the pool is not started in auto mode.
     */
    public AdLoadTask(AdLoaderCache adLoaderCache, final String arg_ad_unit_id, final AdLoadCallback arg_load_callback) {
        cache = adLoaderCache;
        adId = arg_ad_unit_id;
        callback = arg_load_callback;
        refresh = false;
    }

    /**
     * refresh starts the pool in auto mode (it keeps its cache filled), as managers do for the
     * placement they use by default.
     */
    public AdLoadTask(AdLoaderCache adLoaderCache, final String arg_ad_unit_id, final AdLoadCallback arg_load_callback, final boolean refresh) {
        cache = adLoaderCache;
        adId = arg_ad_unit_id;
        callback = arg_load_callback;
        this.refresh = refresh;
    }

    /**
     * The load pool for this task's ad type; the app-open pool here, subclasses give theirs.
     */
    protected TaskController createController(String adId) {
        return new ApiAdLoader(adId);
    }

    @Override
    public void onSuccess() {
        // Only the first task for an id reads ControllerData; once a controller is stored, this
        // lookup short-circuits the config check.
        TaskController adLoader = cache.adLoaders.get(adId);
        if (adLoader == null) {
            Context context = AdSdk.getInstance().getContext();
            ControllerData controllerData = AdConfigLoader.getInstance().getControllerData(context, adId);
            if (controllerData == null) {
                adLoader = null;
            } else if (controllerData.getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                // 混合策略与其他策略使用同一种控制器
                adLoader = createController(adId);
            } else {
                adLoader = createController(adId);
            }
            // Null here when no controller data exists for the id, or when an overriding
            // createController returned null.
            if (adLoader == null) {
                // 未配置相关广告配置、初始化ad controller失败、加载失败回调
                if (callback != null) {
                    callback.onLoadEnd(LoadStatus.STATUS_FAILED,
                            null, new AdError2(-2013, "no ad config"));
                }
                return;
            }
            // Stored only when non-null, so a failed id is looked up from config again on the next
            // task.
            cache.adLoaders.put(adId, adLoader);
        }
        // Reached for both a cached and a newly created controller; the callback is passed on even
        // when it is null.
        adLoader.updateState(refresh, callback);
    }

    @Override
    public void onFailure() {
        // A null callback makes a config failure silent.
        if (callback != null) {
            callback.onLoadEnd(LoadStatus.STATUS_FAILED,
                    null, new AdError2(-2013, "no ad config"));
        }
    }
}
