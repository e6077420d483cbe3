package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * Load callback for the rewarded loadBidAd; a null ad is reported as a failed load, as in loadAd.
 */
public final class RewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedAdapter adapter;

    public RewardedLoadListener(PangleRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        if (pagRewardedAd == null) {
            adapter.loadFailed(-1001, 0, "rewarded ad is null");
            return;
        }
        adapter.rewardedAd = pagRewardedAd;
        adapter.loadSucceeded();
    }

    @Override
    public void onError(int code, String message) {
        adapter.loadFailed(-1001, code, message);
    }
}
