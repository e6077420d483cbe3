/*
 * Adapts an IronSource demand-only rewarded video to the AdAdapter callbacks. loadAd looks up
 * registry slot 7 and requires it to be an IronSourceNetwork and a current activity to exist. It
 * rejects keys already in that network's loadedAds set, registers a listener under the key in
 * rewardedListeners, and starts the SDK load. The listener turns SDK events into notify calls:
 * load success adds the key to loadedAds, while close, show failure and load failure call
 * resetPending. The loadedAds set and the listener maps live on the shared network object and are
 * keyed by adId, and destroy clears this adapter's entries from them.
 */
package adnetwork.ironsource;

import android.app.Activity;

import app.ads.loader3.AdPlatformRegistry;

import bid.BidResult;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import sdk.AdSdk;

import adapter.AdAdapter;
import adapter.AdRequestParams;
import adapter.BaseSdkInitializer;

public final class IronRewardedAd extends AdAdapter {
    /**
     * Used as the log tag and as the prefix of show-failure messages.
     */
    public final String tag = IronRewardedAd.class.getSimpleName();
    /**
     * Set on each load attempt that passes the platform, activity and duplicate checks; release and
     * resetPending rely on it.
     */
    public String adId = "";

    public IronRewardedAd(AdRequestParams requestParams) {
        super(requestParams);
    }

    @Override
    public final void loadBidAd(String adKey, BidResult result) {

    }

    @Override
    public final void destroy() {
        // Removes this instance's entries from both listener maps and its loaded mark; does nothing
        // if platform 7 is not an IronSourceNetwork.
        BaseSdkInitializer helper = AdPlatformRegistry.getInstance().getPlatform(7);
        if (helper instanceof IronSourceNetwork) {
            ((IronSourceNetwork) helper).removeLoadedAd(adId);
            ((IronSourceNetwork) helper).rewardedListeners.remove(adId);
            ((IronSourceNetwork) helper).interstitialListeners.remove(adId);
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(String adKey, Map<String, Object> params) {
        // Uses the same registry slot 7 as destroy and resetPending, so all three see the same
        // network object.
        BaseSdkInitializer helper = AdPlatformRegistry.getInstance().getPlatform(7);
        if (!(helper instanceof IronSourceNetwork)) {
            // Nothing is registered and adId keeps its previous value, so a later destroy or
            // resetPending still targets the earlier key.
            notifyLoadFailed(-2007, -1, "IronReward : adPlatform error");
            return;
        }
        Activity activity = AdSdk.getInstance().getCurrentActivity();
        // The SDK load call needs an Activity, so loading stops here before adId or any listener
        // map is touched.
        if (activity == null) {
            notifyLoadFailed(-2011, -1, "context must be activity");
        } else {
            // Stored after the duplicate check, so a rejected duplicate load does not point release
            // at this key.
            IronSourceNetwork platform = ((IronSourceNetwork) helper);
            // A key stays in loadedAds from load success until resetPending clears it. Reloading
            // it in between is reported as failure -2009 with sub-code 0.
            if (platform.loadedAds.contains(adKey)) {
                AdLog.d(tag, " ad has loaded adId : " + adKey);
                notifyLoadFailed(
                        -2009,
                        0,
                        "load interstitial exception, platformId = 7error : ad has loaded adId : " + adKey
                );
                return;
            }
            adId = adKey;
            ISDemandOnlyRewardedVideoListener listener = new ISDemandOnlyRewardedVideoListener() {
                @Override
                public void onRewardedVideoAdClosed(String instanceId) {
                    // Clearing the key before notifying lets a handler that reloads from inside
                    // the callback pass the duplicate check.
                    IronRewardedAd.resetPending(IronRewardedAd.this);
                    notifyAdClosed(); // ad is close
                }

                @Override
                public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError ironSourceError) {
                    IronRewardedAd.resetPending(IronRewardedAd.this);
                    // A show failure without an error object only clears the key, and no
                    // show-failed notification is sent.
                    if (ironSourceError != null) {
                        AdLog.e(tag, "onRewardedVideoAdShowFailed:" + ironSourceError.getErrorCode() + " && msg=" + ironSourceError.getErrorMessage());
                        notifyShowFailed(-4001, ironSourceError.getErrorCode(), tag + " | adId = " + adKey + " | " + ironSourceError.getErrorMessage());
                    }
                }

                @Override
                public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
                    IronRewardedAd.resetPending(IronRewardedAd.this);
                    // Reported as -1001 together with the SDK's own code and message.
                    notifyLoadFailed(-1001, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                }

                // Marks the key in the shared set before notifying, so any further loadAd for this
                // key is rejected until close or failure.
                @Override
                public void onRewardedVideoAdLoadSuccess(String instanceId) {
                    ((IronSourceNetwork) helper).loadedAds.add(adKey);
                    notifyLoadSuccess();
                }

                @Override
                public void onRewardedVideoAdOpened(String instanceId) {
                    // A single open event counts as both shown and impression.
                    notifyAdShown(); // ad is show
                    notifyAdImpression(); // ad impression
                }

                @Override
                public void onRewardedVideoAdClicked(String instanceId) {
                    notifyAdClicked();
                }

                @Override
                public void onRewardedVideoAdRewarded(String instanceId) {
                    // Passes a fixed 1 on every reward callback, whatever the instanceId.
                    notifyRewarded(1);
                }
            };
            // Stored under adKey, the same key that destroy later removes.
            platform.rewardedListeners.put(adKey, listener);
            IronSource.loadISDemandOnlyRewardedVideo(activity, adKey);
        }
    }

    /**
     * Clears the adapter's current adId, not the instanceId from the callback. If a later accepted
     * load has replaced adId, it is the newer key that gets removed.
     */
    public static void resetPending(IronRewardedAd ad) {
        BaseSdkInitializer helper = AdPlatformRegistry.getInstance().getPlatform(7);
        if (helper instanceof IronSourceNetwork) {
            ((IronSourceNetwork) helper).removeLoadedAd(ad.adId);
        }
    }

}
