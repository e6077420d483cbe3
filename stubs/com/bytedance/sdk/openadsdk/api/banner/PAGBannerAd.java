// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGBannerAd: loads nothing; every load
// answers "no fill" (code 20001) through the load listener, on the main thread.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;

import android.view.View;

public abstract class PAGBannerAd extends PAGAd {

    public static void loadAd(String adUnitId, PAGBannerRequest request, final PAGBannerAdLoadListener listener) {
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE);
            }
        });
    }

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract View getBannerView();

    public abstract void destroy();
}
