/*
 * Handles the result of a fetch started by loadAndNotify. A good response becomes the persisted
 * snapshot. Then every queued callback is answered, and the loader's requesting flag is cleared
 * last. A failed request answers all queued callbacks with onFailure.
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

public final class ConfigLoadListener implements RequestCallback {
    public final AdConfigLoader owner;
    public final boolean enabled;
    public final String placement;

    public ConfigLoadListener(AdConfigLoader owner, String placement) {
        this.owner = owner;
        this.enabled = true;
        this.placement = placement;
    }

    @Override
    public final void onSuccess(Object result) {
        AdRequestData data = (AdRequestData) result;
        if (data != null && 10004 == data.getCode()) {
            // For code 10004 the request time is backdated so that isConfigStale fires 60 to 90
            // seconds later. For example, with a random part of 15000 the offset is 10800000 -
            // 75000, so the stamp expires once 75000 ms more have passed.
            MmkvStore.INSTANCE.putLong("key_ad_request_time", System.currentTimeMillis() - (10800000 - (new Double(Math.random() * 30000.0d).intValue() + 60000)), false);
        } else if (data != null && data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
            owner.adConfig = new AdConfigSnapshot(data, false);
            MmkvStore.putObject("key_ad_request_data", data);
            MmkvStore.INSTANCE.putLong("key_ad_request_time", System.currentTimeMillis(), false);
            Context context = AdSdk.getInstance().getContext();
            CloudSmithHelper.deleteUnusedKeys(context, owner.adConfig);
            // Recording the identifier makes isConfigStale treat this snapshot as current for the
            // running app.
            MmkvStore.INSTANCE.putString("key_config_loaded_app_version", AdHelper.getCachedIdentifier(context), false);
        }
        if (this.enabled) {
            while (true) {
                AdConfigLoader.LoadCallback pop = owner.pending.poll();
                if (pop == null) {
                    break;
                } else if (owner.adConfig != null) {
                    owner.adConfig.getControllerData(this.placement);
                    pop.onSuccess();
                } else {
                    pop.onFailure();
                }
            }
        }
        // Cleared after draining, so fetchConfig cannot start a new request until this one has
        // answered its queue.
        owner.requesting.set(false);
    }

    @Override
    public final void onFailure(RequestError error) {
        if (this.enabled) {
            while (true) {
                AdConfigLoader.LoadCallback pop = owner.pending.poll();
                if (pop != null) {
                    pop.onFailure();
                } else {
                    break;
                }
            }
        }
        owner.requesting.set(false);
    }
}
