// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGAppOpenAd: loads nothing; every load
// answers "no fill" (code 20001) through the load listener, on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAd;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;

import android.app.Activity;

public abstract class PAGAppOpenAd extends PAGAd {

    public static void loadAd(String adUnitId, PAGAppOpenRequest request, final PAGAppOpenAdLoadListener listener) {
        PAGNoFill.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(PAGNoFill.CODE, PAGNoFill.MESSAGE);
            }
        });
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
