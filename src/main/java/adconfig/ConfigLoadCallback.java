/*
 * Completes an ad config load for one ad id. On success it reuses the TaskController already
 * cached in AdConfigCache.configMap for that id. If none is cached, it builds one when controller
 * data exists and caches it. It then hands the mix flag and listener to updateState. When data is
 * missing or the load fails, the listener, if any, gets STATUS_FAILED with error -2013 "no ad
 * config".
 */
package adconfig;

import android.content.Context;

import callback.AdLoadCallback;
import ad.cache.TaskController;
import ad.loader.AdLoaderImpl;
import com.jalvator.ads.ad.data.ControllerData;
import app.ads.loader3.AdConfigLoader;
import admodel.AdError2;
import admodel.LoadStatus;
import sdk.AdSdk;

public final class ConfigLoadCallback implements AdConfigLoader.LoadCallback {

    public final AdConfigCache cache;
    public final String adId;
    public final AdLoadCallback callback;
    /**
     * Holds the constructor's must argument and is only forwarded to updateState.
     */
    public final boolean useMix;

    public ConfigLoadCallback(AdConfigCache cache, String adId, AdLoadCallback callback, boolean must) {
        this.cache = cache;
        this.adId = adId;
        this.callback = callback;
        this.useMix = must;
    }

    @Override
    public void onSuccess() {
        TaskController taskController = (TaskController) this.cache.configMap.get(adId);
        if (taskController == null) {
            Context context = AdSdk.getInstance().getContext();
            ControllerData data = AdConfigLoader.getInstance().getControllerData(context, adId);
            if (data == null) {
                taskController = null;
            } else if (data.getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                taskController = new AdLoaderImpl(adId);
            } else {
                taskController = new AdLoaderImpl(adId);
            }
            // This is null only when getControllerData returned null for this id.
            if (taskController == null) {
                AdLoadCallback listener = this.callback;
                if (listener != null) {
                    listener.onLoadEnd(LoadStatus.STATUS_FAILED, null, new AdError2(-2013, "no ad config"));
                }
                return;
            }
            // A controller is cached only once it exists, so a missing config is not remembered
            // and a later successful load tries again.
            this.cache.configMap.put(adId, taskController);
        }
        taskController.updateState(useMix, callback);
    }

    @Override
    public void onFailure() {
        AdLoadCallback listener = this.callback;
        if (listener != null) {
            listener.onLoadEnd(LoadStatus.STATUS_FAILED, null, new AdError2(-2013, "no ad config"));
        }
    }
}
