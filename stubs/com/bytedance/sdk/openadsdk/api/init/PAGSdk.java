// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGSdk: init reports success (there is
// nothing to start), the stand-in ads then answer "no fill". Once initialised it gives a bidding
// token, as the SDK does: an opaque string made on the device (random, one per process) that the
// app sends to its bidding server; before init there is none.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGNoFill;

import java.util.UUID;

public final class PAGSdk {
    private static volatile String biddingToken;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        if (biddingToken == null) {
            biddingToken = UUID.randomUUID().toString();
        }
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
        return biddingToken;
    }
}
