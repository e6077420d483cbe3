/*
 * Starts the IronSource SDK in demand-only mode and holds the state that the IronSource adapters
 * share as platform 7. initialize installs the two forwarders, which read interstitialListeners
 * and rewardedListeners by instance id. It then starts the interstitial, rewarded video and banner
 * units with appKey and reports the result to the init callback. loadedAds records which
 * interstitial instances are loaded, and removeLoadedAd drops one of them.
 */
package adnetwork.ironsource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ads.callback.InitError;
import app.ads.callback.InitListener;
import adapter.BaseSdkInitializer;
import platform.AdNetworkPlatform;
import sdk.AdSdk;

public final class IronSourceNetwork extends BaseSdkInitializer {
    public String appKey = "";
    /**
     * Maps instance id to listener; filled and emptied by InterstitialAd2 and read by
     * DemandOnlyInterstitialForwarder.
     */
    public final Map<String, ISDemandOnlyInterstitialListener> interstitialListeners = new HashMap<>();
    // instance ids whose interstitial is loaded and not yet closed or failed
    public Set<String> loadedAds = Collections.synchronizedSet(new HashSet<>());
    public final Map<String, ISDemandOnlyRewardedVideoListener> rewardedListeners = new HashMap<>();
    public final String tag = IronSourceNetwork.class.getSimpleName();

    public IronSourceNetwork(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public final void initialize(@NonNull InitListener initListener) {
        AdLog.d(this.tag, "init start");
        try {
            Context context = AdSdk.getInstance().getContext();
            IronSource.shouldTrackNetworkState(context, true);
            // The forwarders are set before initISDemandOnly, so they are in place once the SDK
            // has started.
            IronSource.setISDemandOnlyInterstitialListener(new DemandOnlyInterstitialForwarder(this));
            IronSource.setISDemandOnlyRewardedVideoListener(new DemandOnlyRewardedForwarder(this));
            IronSource.initISDemandOnly(context, this.appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
            ((BaseSdkInitializer.InitCallback) initListener).onInitSuccess(7);
        } catch (Throwable e) {
            e.printStackTrace();
            AdLog.d(this.tag, e.getMessage());
            // Any throwable, errors included, becomes an init error carrying its message.
            InitError initError = InitError.of("7 init fail:" + e.getMessage());
            ((BaseSdkInitializer.InitCallback) initListener).onInitError(7, initError);
        }
    }

    @Override
    public final int getPlatformId() {
        return 7;
    }

    @Override
    public final Class<? extends AdNetworkPlatform> getAdapterClass() {
        return IronSourceAdapter.class;
    }

    public final void removeLoadedAd(String instanceId) {
        this.loadedAds.remove(instanceId);
    }
}
