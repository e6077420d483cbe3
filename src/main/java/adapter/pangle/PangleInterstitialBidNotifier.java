/*
 * Reports the auction outcome to one loaded interstitial ad. A win passes the winner's real eCPM.
 * A loss passes a reason code, the winner's eCPM and its platform name. When the winner info is
 * null, the price is 0.0 and, on a loss, the platform name is empty.
 */
package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.LossReason;
import bid.PlatformBidListener;

public final class PangleInterstitialBidNotifier implements PlatformBidListener {

    public final PAGInterstitialAd ad;

    public PangleInterstitialBidNotifier(PAGInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onWin(OptAdInfoInner optAdInfo, OptAdInfoInner optAdInfo1) {
        if (optAdInfo1 != null) {
            ad.win(optAdInfo1.getRealEcpm());
        } else {
            ad.win(0.0);
        }
    }

    @Override
    public final void onLoss(OptAdInfoInner optAdInfo, OptAdInfoInner optAdInfo1, LossReason lossReason) {
        final String reason;
        // BID_WIN_NOT_SHOW maps to "2", AD_LOAD_FAIL and TIMEOUT map to "1", and any other reason,
        // including null, maps to "102".
        if(lossReason == LossReason.BID_WIN_NOT_SHOW) {
            reason = "2";
        } else if(lossReason == LossReason.AD_LOAD_FAIL || lossReason == LossReason.TIMEOUT) {
            reason = "1";
        } else {
            reason = "102";
        }

        if (optAdInfo1 != null) {
            ad.loss(optAdInfo1.getRealEcpm(), reason, PangleConstants.getPlatformName(optAdInfo1.getPlatformId()));
        } else {
            ad.loss(0.0,reason, "");
        }
    }
}
