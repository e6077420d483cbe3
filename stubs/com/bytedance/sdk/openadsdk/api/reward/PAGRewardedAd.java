// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGRewardedAd: loads nothing; every load
// answers "no fill" (code 20001) through the load listener, on the main thread.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;

public abstract class PAGRewardedAd extends PAGAd {

    public static void loadAd(String adUnitId, PAGRewardedRequest request, final PAGRewardedAdLoadListener listener) {
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE);
            }
        });
    }

}
