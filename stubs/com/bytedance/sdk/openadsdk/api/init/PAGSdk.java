// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGSdk: init reports success (there is
// nothing to start), the stand-in ads then answer "no fill"; there is no bidding token.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGNoFill;

public final class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        if (callback != null) {
            PAGNoFill.post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }

    public static String getBiddingToken() {
        return null;
    }
}
