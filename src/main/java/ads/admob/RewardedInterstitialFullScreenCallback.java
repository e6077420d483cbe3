/*
 * Forwards full-screen events of a loaded rewarded interstitial ad to the notify methods of its
 * RewardedInterstitialAdAdapter. It stores the ad unit id so that show-failure messages can
 * include it.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

public final class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {
    final RewardedInterstitialAdAdapter owner;
    final String adId;

    public RewardedInterstitialFullScreenCallback(RewardedInterstitialAdAdapter this$0, String str) {
        this.owner = this$0;
        this.adId = str;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
        this.owner.notifyAdClicked();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdLog.e(this.owner.logTag, "The ad was dismissed.");
        this.owner.notifyAdClosed();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.e(this.owner.logTag, "The ad failed to show.");
        // Sends -4001 with the SDK's error code. The message joins the owner's log tag, the ad
        // unit id and the SDK error, e.g. "RewardedInterstitialAdAdapter | adId = X | ...".
        this.owner.notifyAdShowFailed(-4001, adError.getCode(), this.owner.logTag + " | adId = " + this.adId + " | " + adError.toString());
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        // Clearing the owner's field after the show means getMediationAdapterClassName returns
        // null from then on, and the shown ad is no longer held for another show.
        this.owner.rewardedInterstitialAd = null;
        AdLog.d(this.owner.logTag, "The ad was shown.");
        this.owner.notifyAdShown();
    }
}
