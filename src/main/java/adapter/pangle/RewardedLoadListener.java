package adapter.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * Load callback for the rewarded loadBidAd; it reports success even when the ad is null.
 */
public final class RewardedLoadListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedAdapter adapter;

    public RewardedLoadListener(PangleRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        adapter.rewardedAd = pagRewardedAd;
        adapter.loadSucceeded();
    }

    @Override
    public void onError(int code, String message) {
        adapter.loadFailed(-1001, code, message);
    }
}
