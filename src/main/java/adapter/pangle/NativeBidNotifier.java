/*
 * Reports auction results back to a Pangle native ad. onWin passes the loser's real eCPM, or 0.0
 * when there is no loser. onLoss turns the mediation LossReason into a Pangle reason string and
 * passes the winner's price and platform name, or 0.0 and an empty name when there is no winner.
 */
package adapter.pangle;

import bid.LossReason;
import bid.PlatformBidListener;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.jalvator.ads.ad.data.OptAdInfoInner;

public final class NativeBidNotifier implements PlatformBidListener {

    public final PAGNativeAd nativeAd;

    public NativeBidNotifier(PAGNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onWin(final OptAdInfoInner win, final OptAdInfoInner loss) {
        // For example, a loser with a real eCPM of 1.25 leads to win(1.25).
        if(loss != null) { // 有失利者
            nativeAd.win(loss.getRealEcpm()); // Pangle adn对象中用win方法
        } else {
            nativeAd.win(0.0);
        }
    }

    @Override
    public void onLoss(final OptAdInfoInner loss, final OptAdInfoInner winner, final LossReason lossReason) {
        // BID_WIN_NOT_SHOW maps to "2", and AD_LOAD_FAIL or TIMEOUT map to "1". Every other value,
        // including a null lossReason, keeps "102".
        String reason = "102"; // 其他错误
        if(lossReason == LossReason.BID_WIN_NOT_SHOW) {
            reason = "2";
        } else if (lossReason == LossReason.AD_LOAD_FAIL || lossReason == LossReason.TIMEOUT) {
            reason = "1";
        }

        if(winner != null) { // 有胜利者
            // The name comes from AdPlatformUtil.getPlatformName, so a winner id that is missing
            // from both tables is sent as "unknown".
            nativeAd.loss(
                    winner.getRealEcpm(),  // 获胜者渠道的价格
                    reason, // 两个或者以上平台对接Pangle失败时，为失利者ADN传入loss_reason
                    AdPlatformUtil.getPlatformName(winner.getPlatformId()));
        } else {
            nativeAd.loss(
                    0.0,
                    reason,
                    ""); // 第三个参数  如果没有获胜者编号出价为0的话就传个空字符串
        }
    }
}
