/*
 * Keeps the ad configuration snapshot and decides where it comes from: a JSON copy stored under
 * key_ad_request_data, a bundled asset named by assetName, or a network fetch through
 * ConfigService. getControllerData and loadAndNotify first fill adConfig from storage, then start
 * a fetch when nothing is loaded or isConfigStale reports an old snapshot. The requesting flag
 * allows one fetch at a time. ConfigLoadListener or ConfigRunnableListener replaces adConfig when
 * the response is good, drains the pending callbacks and clears the flag when the request ends.
 */
package app.ads.loader3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalvator.ads.ad.data.AdRequestData;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

import adconfig.AdConfigSnapshot;
import ads.util.AdHelper;
import ads.util.MmkvStore;
import api.ApiClient;
import api.ConfigService;
import app.prefs.JsonCodec;

public final class AdConfigLoader {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built loader.
     */
    public static volatile AdConfigLoader instance;
    /**
     * Set by compareAndSet before a fetch starts and reset by the listener when it ends, so a
     * second caller sees true and does not start another request.
     */
    public volatile AtomicBoolean requesting;
    /**
     * Callbacks waiting for a config. loadAndNotify adds to it under its own lock, and the
     * listeners poll it until it is empty.
     */
    public final ConcurrentLinkedQueue<LoadCallback> pending;
    /**
     * Asset read only when the stored copy is missing or empty. While this is null or empty, the
     * asset fallback is skipped.
     */
    public String assetName;
    public AdConfigSnapshot adConfig;

    public AdConfigLoader() {
        adConfig = null;
        new ArrayList();
        requesting = new AtomicBoolean(false);
        pending = new ConcurrentLinkedQueue<>();
    }

    public static AdConfigLoader getInstance() {
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                if (instance == null) {
                    instance = new AdConfigLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    public final AdnData getAdnData(int platformId) {
        if (this.adConfig != null) {
            for (AdnData adn : this.adConfig.adnData) {
                if (adn.getPlatformId() == platformId) return adn;
            }
        }
        return null;
    }

    /**
     * Returns the entry for controllerId from the current snapshot. A stale snapshot is still
     * returned while a refresh is requested, so callers get old data rather than waiting. Null
     * comes back only when neither the stored copy, the asset nor fetchConfig has set adConfig.
     */
    public final ControllerData getControllerData(Context ctx, String controllerId) {
        if (this.adConfig == null) {
            loadCachedConfig(ctx);
        }
        if (this.adConfig == null) {
            fetchConfig();
        }
        if (this.adConfig != null) {
            if (isConfigStale(ctx)) {
                fetchConfig();
            }
            return this.adConfig.getControllerData(controllerId);
        }
        return null;
    }

    @Nullable
    public final GlobalConfig getGlobalConfig() {
        if (this.adConfig != null) {
            return this.adConfig.globalConfig;
        }
        return null;
    }

    /**
     * Queues the callback, then answers every queued callback at once if a snapshot is available.
     * With no snapshot, the callback stays queued. The first caller to win requesting starts a
     * fetch whose ConfigLoadListener answers it, and later callers just wait in the queue.
     */
    public final void loadAndNotify(Context context, String placement, LoadCallback callback) {
        synchronized (this.pending) {
            if (callback != null) {
                this.pending.add(callback);
            }
            if (this.adConfig == null) {
                loadCachedConfig(context);
            }
            if (this.adConfig != null) {
                if (isConfigStale(context)) {
                    fetchConfig();
                }
                while (true) {
                    LoadCallback pop = this.pending.poll();
                    if (pop == null) {
                        return;
                    }
                    this.adConfig.getControllerData(placement);
                    pop.onSuccess();
                }
            } else if (this.requesting.compareAndSet(false, true)) {
                MmkvStore.subscribeTo((Observable) ((ConfigService) ApiClient.getInstance().service).fetchConfig(new HashMap()), new ConfigLoadListener(this, placement));
            }
        }
    }

    /**
     * Fills adConfig from storage without using the network. A parse error or an empty stored copy
     * falls through to the asset. If the asset also fails, adConfig keeps its previous value.
     */
    public final void loadCachedConfig(Context ctx) {
        AdRequestData adRequestData = null;
        // Try the stored config first
        try {
            String json = MmkvStore.INSTANCE.getString("key_ad_request_data", false);
            adRequestData = JsonCodec.getGson().fromJson(json, AdRequestData.class);
        } catch (Exception ignored) {
        }
        // A stored copy counts only if it carries data, adns or a non-zero strategy id. For
        // example, an object whose fields were all left unset by parsing is ignored.
        if (adRequestData != null && (adRequestData.getData() != null || adRequestData.getAdns() != null || adRequestData.getStrategyId() != 0)) {
            this.adConfig = new AdConfigSnapshot(adRequestData, false);
            return;
        }
        // Fallback: load from bundled asset
        if (!TextUtils.isEmpty(assetName)) {
            InputStreamReader reader = null;
            try {
                reader = new InputStreamReader(ctx.getAssets().open(assetName));
                adRequestData = JsonCodec.getGson().fromJson(reader, AdRequestData.class);
                this.adConfig = new AdConfigSnapshot(adRequestData, true);
            } catch (Exception ignored) {
            } finally {
                AdHelper.closeQuietly(reader);
            }
        }
    }

    /**
     * Starts a refresh only when no other fetch holds requesting. Queued callbacks are answered by
     * ConfigRunnableListener when it ends.
     */
    public final void fetchConfig() {
        if (this.requesting.compareAndSet(false, true)) {
            MmkvStore.subscribeTo((Observable) ((ConfigService) ApiClient.getInstance().service).fetchConfig(new HashMap()), new ConfigRunnableListener(this));
        }
    }

    /**
     * Stale when the app identifier saved at the last good fetch differs from
     * AdHelper.getCachedIdentifier, or when more than 10800000 ms (three hours) have passed since
     * key_ad_request_time. If that time cannot be read it stays 0, so the age equals the whole
     * current epoch time and the snapshot counts as expired.
     */
    public final boolean isConfigStale(Context ctx) {
        boolean versionChanged = true;
        String cachedVersion = AdHelper.getCachedIdentifier(ctx);
        String configVersion = MmkvStore.INSTANCE.getString("key_config_loaded_app_version", false);
        if (configVersion.equals(cachedVersion)) {
            versionChanged = false;
        }
        long lastRequestTime = 0;
        try {
            lastRequestTime = MmkvStore.INSTANCE.getLong("key_ad_request_time", false);
        } catch (Exception ignored) {
        }
        boolean expired = System.currentTimeMillis() - lastRequestTime > 10800000;
        return versionChanged || expired;
    }

    public interface LoadCallback {
        void onFailure();

        void onSuccess();
    }
}
