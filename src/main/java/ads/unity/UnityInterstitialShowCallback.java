package ads.unity;

import com.jalvator.ads.admanager.log.AdLog;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Interstitial show listener
public final class UnityInterstitialShowCallback implements IUnityAdsShowListener {
    public final UnityInterstitialAd owner;

    public UnityInterstitialShowCallback( UnityInterstitialAd owner ) {
        this.owner = owner;
    }

    /**
     * A show failure also clears adId from the adapter's loaded set, before the failure is
     * reported, so a load started from that notification is not rejected as already loaded.
     */
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        owner.reportAdClosed();
        owner.notifyShowFailed( -4001, error.ordinal(), owner.logTag + " | adId = " + owner.adId + " | " + message );

        AdLog.e( owner.logTag, "onUnityAdsShowFailure:placementId:" + placementId + "&& error:code:" + error.ordinal() + " &&message:"  + message );

    }

    /**
     * A show start is reported both as shown and as an impression.
     */
    @Override
    public final void onUnityAdsShowStart(String placementId) {
        owner.notifyShown();
        owner.notifyImpression();
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        owner.notifyClicked();
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The loaded mark is cleared before notifyClosed, so a load started from the close
        // notification is not rejected as already loaded.
        owner.reportAdClosed();

        owner.notifyClosed();
    }
}
