// Stands in for the Pangle (ByteDance PAG) SDK, which no registry here serves: the shared "no fill"
// answer of the stand-in ad classes, posted to the main thread like the SDK's callbacks.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public final class PAGNoFill {
    public static final int CODE = 20001;
    public static final String MESSAGE = "no fill (Pangle stand-in)";

    private PAGNoFill() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
