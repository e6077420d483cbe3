// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGRewardedAdLoadListener.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGRewardedAd ad);
}
