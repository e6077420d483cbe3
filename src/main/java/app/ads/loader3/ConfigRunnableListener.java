/*
 * Handles the result of a refresh started by fetchConfig in the same way as ConfigLoadListener: a
 * good response becomes the persisted snapshot, every queued callback is answered, and requesting
 * is cleared last. Unlike that listener, it looks up no placement before calling onSuccess, and it
 * may run a Runnable first.
 */
package app.ads.loader3;

import android.content.Context;

import com.jalvator.ads.ad.data.AdRequestData;

import adconfig.AdConfigSnapshot;
import ads.cloudsmith.CloudSmithHelper;
import ads.util.AdHelper;
import request.RequestCallback;
import request.RequestError;
import sdk.AdSdk;
import ads.util.MmkvStore;

public final class ConfigRunnableListener implements RequestCallback {
    public final AdConfigLoader owner;
    public final Runnable callback = null;

    public ConfigRunnableListener(AdConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        AdRequestData data = (AdRequestData) result;
        // Code 10004 leaves the snapshot alone and backdates key_ad_request_time, so the config
        // goes stale again within 60 to 90 seconds instead of three hours.
        if (data != null && 10004 == data.getCode()) {
            MmkvStore.INSTANCE.putLong("key_ad_request_time", System.currentTimeMillis() - (10800000 - (new Double(Math.random() * 30000.0d).intValue() + 60000)), false);
        } else if (data != null && data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
            // Replacing adConfig before draining lets waiting callbacks see the new snapshot.
            owner.adConfig = new AdConfigSnapshot(data, false);
            MmkvStore.putObject("key_ad_request_data", data);
            MmkvStore.INSTANCE.putLong("key_ad_request_time", System.currentTimeMillis(), false);
            Context context = AdSdk.getInstance().getContext();
            CloudSmithHelper.deleteUnusedKeys(context, owner.adConfig);
            MmkvStore.INSTANCE.putString("key_config_loaded_app_version", AdHelper.getCachedIdentifier(context), false);
        }
        if (callback != null) {
            callback.run();
        }
        // Callbacks that loadAndNotify queued while this fetch ran are drained here too.
        AdConfigLoader.LoadCallback pop;
        while ((pop = owner.pending.poll()) != null) {
            // A null snapshot here means neither storage nor this response supplied one, so
            // callers get onFailure.
            if (owner.adConfig != null) {
                pop.onSuccess();
            } else {
                pop.onFailure();
            }
        }
        owner.requesting.set(false);
    }

    @Override
    public final void onFailure(RequestError error) {
        if (callback != null) {
            callback.run();
        }
        AdConfigLoader.LoadCallback pop;
        // On a failed request every queued callback fails, even when an older snapshot is loaded.
        while ((pop = owner.pending.poll()) != null) {
            pop.onFailure();
        }
        owner.requesting.set(false);
    }
}
