/*
 * Reports auction results back to a Pangle rewarded ad, in the same way NativeBidNotifier does for
 * native ads: onWin passes the loser's real eCPM or 0.0, and onLoss passes the winner's price, a
 * mapped reason string and the winner's platform name.
 */
package adapter.pangle;

import bid.LossReason;
import bid.PlatformBidListener;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.jalvator.ads.ad.data.OptAdInfoInner;

public final class RewardedBidNotifier implements PlatformBidListener {

    public final PAGRewardedAd rewardedAd;

    public RewardedBidNotifier(PAGRewardedAd ad) {
        this.rewardedAd = ad;
    }

    @Override
    public void onWin(OptAdInfoInner win, OptAdInfoInner loss) {
        if(loss != null) { // 有失利者
            // With no loser the win call gets 0.0; with a loser at 0.6 it gets 0.6.
            rewardedAd.win(loss.getRealEcpm()); // Pangle adn对象中用win方法
        } else {
            rewardedAd.win(0.0);
        }
    }

    @Override
    public void onLoss(OptAdInfoInner loss, OptAdInfoInner winner, LossReason lossReason) {
        // BID_WIN_NOT_SHOW gives "2", and AD_LOAD_FAIL or TIMEOUT give "1". Any other reason, null
        // included, stays "102".
        String reason = "102"; // 其他错误
        if(lossReason == LossReason.BID_WIN_NOT_SHOW) {
            reason = "2";
        } else if (lossReason == LossReason.AD_LOAD_FAIL || lossReason == LossReason.TIMEOUT) {
            reason = "1";
        }

        if(winner != null) { // 有胜利者
            // The platform name comes from AdPlatformUtil, so an unmapped winner id is sent as
            // "unknown".
            rewardedAd.loss(
                    winner.getRealEcpm(),  // 获胜者渠道的价格
                    reason, // 两个或者以上平台对接Pangle失败时，为失利者ADN传入loss_reason
                    AdPlatformUtil.getPlatformName(winner.getPlatformId()));
        } else {
            rewardedAd.loss(0.0,
                    reason,
                    ""); // 第三个参数  如果没有获胜者编号出价为0的话就传个空字符串
        }
    }
}
