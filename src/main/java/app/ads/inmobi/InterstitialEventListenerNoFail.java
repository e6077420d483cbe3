/*
 * Maps InMobi interstitial callbacks to InterstitialAdapter's notify methods under the log tag
 * "k". This is the listener InterstitialAdapter attaches on both of its load paths. A load success
 * notifies loaded only when the ad reports ready. An unready ad is just logged, so that success
 * callback produces neither notifyLoaded nor notifyLoadFailed. Display, display failure, dismissal
 * and clicks each map to notify calls. Fetch, will-display and left-application events are only
 * logged.
 */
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

public final class InterstitialEventListenerNoFail extends InterstitialAdEventListener {

    public final InterstitialAdapter adapter;

    public InterstitialEventListenerNoFail(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d("k", "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
        // When isReady is false, this method sends nothing to the adapter. Only onAdLoadFailed
        // reports a load failure from this listener.
        if (inMobiInterstitial.isReady()) {
            adapter.notifyLoaded();
        } else {
            AdLog.d("k", "onAdLoadSuccessful inMobiInterstitial not ready");
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        AdLog.d("k", "Unable to load interstitial ad "
                + "(error message: " + adRequestStatus.getMessage());
        // The first code is -1001 (0 minus 1001). The second is the ordinal of the SDK's status
        // code enum, and the SDK message is passed along.
        adapter.notifyLoadFailed(InterstitialAdapter.DEFAULT_CODE - 1001, adRequestStatus.getStatusCode().ordinal(), adRequestStatus.getMessage());
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d("k", "onAdFetchSuccessful with bid " + adMetaInfo.getBid());
    }

    @Override
    public final void onAdWillDisplay(@NonNull InMobiInterstitial ad) {
        AdLog.d("k", "onAdWillDisplay");
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiInterstitial ad, @NonNull AdMetaInfo adMetaInfo) {
        AdLog.d("k", "onAdDisplayed");
        adapter.notifyShown();
        // One AdPaid record built with constant 2 feeds both notifyPaid and notifyImpression,
        // after notifyShown.
        final AdPaid adPaid = AppUtils.INSTANCE.buildBidInfo(adMetaInfo, 2);
        adapter.notifyPaid(adPaid);
        adapter.notifyImpression(adPaid);
    }

    @Override
    public final void onAdDisplayFailed(@NonNull InMobiInterstitial ad) {
        AdLog.d("k", "onAdDisplayFailed");
        // No SDK status is available here, so fixed codes -4001 and -1 are reported.
        adapter.notifyShowFailed(-4001, -1, "onAdDisplayFailed");
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiInterstitial ad) {
        AdLog.d("k", "onAdDismissed");
        adapter.notifyClosed();

    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiInterstitial ad) {
        AdLog.d("k", "onUserWillLeaveApplication");
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // Rewards are left to the SDK base listener. The interstitial adapter gets no reward
        // notification.
        super.onRewardsUnlocked(inMobiInterstitial, map);
    }

    @Override
    public final void onAdClicked(@NonNull InMobiInterstitial ad, Map<Object, Object> map) {
        AdLog.d("k", "onAdClicked " + map.size());
        adapter.notifyClicked();
    }
}
