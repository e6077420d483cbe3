// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGNativeAd: loads nothing; every load
// answers "no fill" (code 20001) through the load listener, on the main thread.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class PAGNativeAd extends PAGAd {

    public static void loadAd(String adUnitId, PAGNativeRequest request, final PAGNativeAdLoadListener listener) {
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE);
            }
        });
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener);
}
