/*
 * Receives the IronSource demand-only interstitial callbacks as the single SDK-wide listener that
 * IronSourceNetwork.initialize installs. It routes each one by instance id to the listener that
 * InterstitialAd2 stored in the network's interstitialListeners map. Every method follows the same
 * rule: when no listener is registered under the id, or the stored value is null, the event is
 * dropped silently. A listener must therefore be in the map before the SDK reports anything for
 * that instance.
 */
package adnetwork.ironsource;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Objects;

public final class DemandOnlyInterstitialForwarder implements ISDemandOnlyInterstitialListener {
    /**
     * Shared with InterstitialAd2, which adds and removes entries in interstitialListeners; this
     * class only reads the map.
     */
    public final IronSourceNetwork network;

    public DemandOnlyInterstitialForwarder(IronSourceNetwork ironSourceNetwork) {
        this.network = ironSourceNetwork;
    }

    @Override
    public final void onInterstitialAdReady(String str) {
        // The id passed in is the instance id that InterstitialAd2.loadAd used as the map key, so
        // each event reaches only the adapter that loaded that instance.
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdReady(str);
        }
    }

    @Override
    public final void onInterstitialAdLoadFailed(String str, IronSourceError ironSourceError) {
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdLoadFailed(str, ironSourceError);
        }
    }

    @Override
    public final void onInterstitialAdOpened(String str) {
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdOpened(str);
        }
    }

    @Override
    public final void onInterstitialAdClosed(String str) {
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdClosed(str);
        }
    }

    @Override
    public final void onInterstitialAdShowFailed(String str, IronSourceError ironSourceError) {
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdShowFailed(str, ironSourceError);
        }
    }

    @Override
    public final void onInterstitialAdClicked(String str) {
        if (this.network.interstitialListeners.containsKey(str) && this.network.interstitialListeners.get(str) != null) {
            Objects.requireNonNull(this.network.interstitialListeners.get(str)).onInterstitialAdClicked(str);
        }
    }
}
