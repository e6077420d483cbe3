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
 * Maps InMobi interstitial callbacks to a RewardedAdapter's notify methods, logging under that
 * adapter's tag. An unlocked reward reports notifyRewarded(1) whatever the reward map holds. Paid
 * and impression records use constant 4. A load success on an ad that is not ready is only logged
 * and notifies nothing. Failures, display failures, dismissals and clicks each map to one notify
 * call.
 */
public final class RewardedEventListener extends InterstitialAdEventListener {

    /**
     * The owner's public tag is reused for every log line, so these entries appear under
     * RewardedAdapter's class name.
     */
    public final RewardedAdapter owner;

    public RewardedEventListener(RewardedAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d(owner.tag, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
        // An unready ad after a success callback sends neither notifyLoaded nor notifyLoadFailed.
        if (inMobiInterstitial.isReady()) {
            owner.notifyLoaded();
        } else {
            AdLog.d(owner.tag, "onAdLoadSuccessful inMobi rewarded not ready");
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        AdLog.d(owner.tag, "Unable to load rewarded ad "
                + "(error message: " + adRequestStatus.getMessage());
        // The first code is -1001. The second is the ordinal of the SDK status code enum, and the
        // SDK message is passed along.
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
        // One AdPaid record built with constant 4 goes to both notifyPaid and notifyImpression,
        // after notifyShown.
        final AdPaid adPaid = AppUtils.INSTANCE.buildBidInfo(adMetaInfo, 4);
        owner.notifyPaid(adPaid);
        owner.notifyImpression(adPaid);
    }

    @Override
    public final void onAdDisplayFailed(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onAdDisplayFailed");
        // The callback carries no status, so fixed codes -4001 and -1 are reported.
        owner.notifyShowFailed(-4001, -1, "onAdDisplayFailed");
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onAdDismissed");
        owner.notifyClosed();

    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiInterstitial ad) {
        AdLog.d(owner.tag, "onUserWillLeaveApplication");
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
        // The reward map's contents are ignored, and each unlock reports the value 1.
        owner.notifyRewarded(1);
    }

    @Override
    public final void onAdClicked(@NonNull InMobiInterstitial ad, Map<Object, Object> map) {
        AdLog.d(owner.tag, "onAdClicked " + map.size());
        owner.notifyClicked();
    }
}
