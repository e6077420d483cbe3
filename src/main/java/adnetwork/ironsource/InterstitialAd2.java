/*
 * Loads and shows one IronSource demand-only interstitial instance on behalf of the ad manager.
 * loadAd looks up the network registered as platform 7 and rejects an instance id that is already
 * marked loaded. It then registers a per-instance listener in the network's interstitialListeners
 * map, so the shared forwarder can route SDK events to it, and asks the SDK to load. The network's
 * loadedAds set is the shared state: the ready callback adds the id, while load failure, close,
 * show failure and destroy remove it, so the same id can be loaded again. show relies on the adId
 * field saved during loadAd.
 */
package adnetwork.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;
import java.util.Objects;

import adapter.AdAdapter;
import adapter.BaseSdkInitializer;
import adapter.AdRequestParams;
import app.ads.loader3.AdPlatformRegistry;
import sdk.AdSdk;
import bid.BidResult;

public final class InterstitialAd2 extends AdAdapter {
    /**
     * Empty until loadAd accepts an instance; show refuses to run while it is empty, and destroy
     * and clearLoadedAd use it as the key into the network's set and map.
     */
    public String adId = "";
    public final String tag = InterstitialAd2.class.getSimpleName();

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadBidAd(String instanceId, BidResult bidResult) {
    }

    public InterstitialAd2(AdRequestParams adRequestParams) {
        super(adRequestParams);
    }

    /**
     * Static helper the listener calls to drop this ad's id from loadedAds; a null argument throws
     * NullPointerException, and nothing happens when platform 7 is not an IronSourceNetwork.
     */
    public static void clearLoadedAd(InterstitialAd2 interstitialAd2) {
        Objects.requireNonNull(interstitialAd2);
        // 7 is the id IronSourceNetwork.getPlatformId returns, so this finds the shared network
        // object.
        BaseSdkInitializer sdk = AdPlatformRegistry.getInstance().getPlatform(7);
        if (sdk instanceof IronSourceNetwork) {
            ((IronSourceNetwork) sdk).removeLoadedAd(interstitialAd2.adId);
        }
    }

    @Override
    public final void destroy() {
        BaseSdkInitializer sdk = AdPlatformRegistry.getInstance().getPlatform(7);
        if (sdk instanceof IronSourceNetwork) {
            IronSourceNetwork ironSourceNetwork = (IronSourceNetwork) sdk;
            ironSourceNetwork.removeLoadedAd(this.adId);
            // Removing the listener stops the forwarder from routing later SDK events for this
            // instance to a destroyed adapter.
            ironSourceNetwork.interstitialListeners.remove(this.adId);
        }
    }

    @Override
    public final void loadAd(final String instanceId, Map<String, Object> map) {
        BaseSdkInitializer sdk = AdPlatformRegistry.getInstance().getPlatform(7);
        if (!(sdk instanceof IronSourceNetwork)) {
            // -2007 tells the caller that the registry entry for platform 7 is missing or of
            // another type.
            notifyLoadFailed(-2007, -1, "IronInterstitial : adPlatform error");
            return;
        }
        Activity activity = AdSdk.getInstance().getCurrentActivity();
        if (activity != null) {
            final IronSourceNetwork ironSourceNetwork = (IronSourceNetwork) sdk;
            // An instance still marked loaded cannot be requested again: loading id X, getting the
            // ready callback, then calling loadAd with X before it closes fails here with -2009
            // and sub-code 0.
            if (ironSourceNetwork.loadedAds.contains(instanceId)) {
                StringBuilder sb = new StringBuilder();
                sb.append(" ad has loaded adId : ");
                sb.append(instanceId);
                AdLog.d(this.tag, sb.toString());
                notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 7error : ad has loaded adId : " + instanceId);
                return;
            }
            // Set after the duplicate check, so a rejected load does not point destroy at this id.
            this.adId = instanceId;
            ISDemandOnlyInterstitialListener listener = new ISDemandOnlyInterstitialListener() {
                @Override
                public final void onInterstitialAdReady(String id) {
                    // Marks the instance loaded, so a second loadAd for the same id is refused
                    // until close, failure or destroy clears it.
                    ironSourceNetwork.loadedAds.add(instanceId);
                    InterstitialAd2.this.notifyLoaded();
                }

                @Override
                public final void onInterstitialAdLoadFailed(String str, IronSourceError ironSourceError) {
                    // Clearing first lets a retry with the same id pass the duplicate check.
                    InterstitialAd2.clearLoadedAd(InterstitialAd2.this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("onInterstitialAdLoadFailed:");
                    sb.append(ironSourceError.getErrorCode());
                    sb.append(" && msg=");
                    sb.append(ironSourceError.getErrorMessage());
                    AdLog.e(InterstitialAd2.this.tag, sb.toString());
                    InterstitialAd2.this.notifyLoadFailed(-1001, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                }

                @Override
                public final void onInterstitialAdOpened(String str) {
                    InterstitialAd2.this.notifyOpened();
                    InterstitialAd2.this.notifyImpression();
                }

                @Override
                public final void onInterstitialAdClosed(String str) {
                    InterstitialAd2.clearLoadedAd(InterstitialAd2.this);
                    InterstitialAd2.this.notifyClosed();
                }

                @Override
                public final void onInterstitialAdShowFailed(String id, IronSourceError ironSourceError) {
                    AdLog.e(InterstitialAd2.this.tag, "onInterstitialAdShowFailed:");
                    InterstitialAd2.clearLoadedAd(InterstitialAd2.this);
                    // With a null error the id is still cleared, but no show failure is reported
                    // to the caller.
                    if (ironSourceError != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(InterstitialAd2.this.tag);
                        sb.append(" | adId = ");
                        sb.append(instanceId);
                        sb.append(" | ");
                        sb.append(ironSourceError.getErrorMessage());
                        // -4001 is this adapter's show-failure code; the message carries the tag
                        // and instance id.
                        InterstitialAd2.this.notifyShowFailed(-4001, ironSourceError.getErrorCode(), sb.toString());
                    }
                }

                @Override
                public final void onInterstitialAdClicked(String str) {
                    InterstitialAd2.this.notifyClicked();
                }
            };
            // HashMap.put replaces any listener already stored under this id, so only the latest
            // adapter for an instance receives its events.
            ironSourceNetwork.interstitialListeners.put(instanceId, listener);
            // The listener is registered before the load call, so the forwarder already has a
            // target when the SDK answers.
            IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
            return;
        }
        notifyLoadFailed(-2011, -1, "context must be activity");
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // Both a saved id and the SDK's own readiness check are required; if either is missing,
        // this returns false and the SDK is never asked to show.
        if (TextUtils.isEmpty(this.adId) || !IronSource.isISDemandOnlyInterstitialReady(this.adId)) {
            return false;
        }
        IronSource.showISDemandOnlyInterstitial(this.adId);
        return true;
    }
}
