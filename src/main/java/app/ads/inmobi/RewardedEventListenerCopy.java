package app.ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.jalvator.ads.admanager.log.AdLog;

import app.ui.clicks.AppUtils;
import ad.data.AdPaid;

import java.util.Map;

/**
 * Attached by RewardedAdapter on both load paths, it maps InMobi interstitial callbacks to that
 * adapter's notify methods under the adapter's log tag. A load success counts only when the ad
 * reports ready. An unready ad is reported as a load failure, so a success callback always ends in
 * either notifyLoaded or notifyLoadFailed. Display reports shown, then paid and impression with
 * one AdPaid record built with constant 4. Each reward unlock reports notifyRewarded(1) regardless
 * of the map. Fetch, will-display and left-application events are only logged.
 */
public final class RewardedEventListenerCopy extends InterstitialAdEventListener {

    public final RewardedAdapter owner;

    public RewardedEventListenerCopy(RewardedAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d(owner.tag, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
        if (inMobiInterstitial.isReady()) {
            owner.notifyLoaded();
        } else {
            // Reported as a load failure so the load request completes.
            AdLog.d(owner.tag, "onAdLoadSuccessful inMobi rewarded not ready");
            // The second code is the position of INTERNAL_ERROR in the SDK's StatusCode enum. That
            // matches the scheme onAdLoadFailed uses with the real status, and both failure routes
            // share first code -1001.
            owner.notifyLoadFailed(-1001, InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR.ordinal(), "inMobi rewarded not ready");
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        AdLog.d(owner.tag, "Unable to load rewarded ad "
                + "(error message: " + adRequestStatus.getMessage());
        // A real SDK failure carries the status enum's ordinal and the SDK's own message instead
        // of a fixed text.
        owner.notifyLoadFailed(-1001, adRequestStatus.getStatusCode().ordinal(), adRequestStatus.getMessage());
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d(owner.tag, "onAdFetchSuccessful with bid " + adMetaInfo.getBid());
    }

    @Override
    public final void onAdWillDisplay(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onAdWillDisplay");
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d(owner.tag, "onAdDisplayed");
        owner.notifyShown();
        final AdPaid adPaid = AppUtils.INSTANCE.buildBidInfo(adMetaInfo, 4);
        owner.notifyPaid(adPaid);
        owner.notifyImpression(adPaid);
    }

    @Override
    public final void onAdDisplayFailed(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onAdDisplayFailed");
        // No SDK status exists for this event, so fixed codes -4001 and -1 are reported.
        owner.notifyShowFailed(-4001, -1, "onAdDisplayFailed");
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onAdDismissed");
        // Closed is reported on every dismissal, whether or not onRewardsUnlocked ran first.
        owner.notifyClosed();

    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onUserWillLeaveApplication");
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // The reward map is not read, so every unlock reports the same value 1.
        owner.notifyRewarded(1);
    }

    @Override
    public final void onAdClicked(@NonNull InMobiInterstitial ad, Map<Object, Object> map) {
        AdLog.d(owner.tag, "onAdClicked " + map.size());
        owner.notifyClicked();
    }
}
