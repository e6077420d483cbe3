/*
 * Receives the IronSource demand-only rewarded video callbacks as the single SDK-wide listener
 * that IronSourceNetwork.initialize installs. It passes each one on to the listener stored under
 * the same instance id in the network's rewardedListeners map. The forwarder holds no state of its
 * own; the map decides who hears load results, opens, closes, show failures, clicks and rewards.
 * An id with no listener registered is ignored, so a listener has to be in the map before the SDK
 * reports on that instance.
 */
package adnetwork.ironsource;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Objects;

public final class DemandOnlyRewardedForwarder implements ISDemandOnlyRewardedVideoListener {
    /**
     * This class only reads rewardedListeners; it never adds or removes entries.
     */
    public final IronSourceNetwork network;

    public DemandOnlyRewardedForwarder(IronSourceNetwork ironSourceNetwork) {
        this.network = ironSourceNetwork;
    }

    @Override
    public final void onRewardedVideoAdLoadSuccess(String str) {
        // Lookup rule shared by all seven callbacks: an id with no entry, or an entry mapped to
        // null, drops the event without any error.
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdLoadSuccess(str);
        }
    }

    @Override
    public final void onRewardedVideoAdLoadFailed(String str, IronSourceError ironSourceError) {
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdLoadFailed(str, ironSourceError);
        }
    }

    @Override
    public final void onRewardedVideoAdOpened(String str) {
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdOpened(str);
        }
    }

    @Override
    public final void onRewardedVideoAdClosed(String str) {
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdClosed(str);
        }
    }

    @Override
    public final void onRewardedVideoAdShowFailed(String str, IronSourceError ironSourceError) {
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdShowFailed(str, ironSourceError);
        }
    }

    @Override
    public final void onRewardedVideoAdClicked(String str) {
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdClicked(str);
        }
    }

    @Override
    public final void onRewardedVideoAdRewarded(String str) {
        // The reward event goes to the same per-instance listener as the other events; nothing
        // here checks whether the video was opened first.
        if (this.network.rewardedListeners.containsKey(str) && this.network.rewardedListeners.get(str) != null) {
            Objects.requireNonNull(this.network.rewardedListeners.get(str)).onRewardedVideoAdRewarded(str);
        }
    }
}
