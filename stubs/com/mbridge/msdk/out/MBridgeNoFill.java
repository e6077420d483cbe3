// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): the "no fill" answer of the stand-in
// handlers, posted to the main thread like the SDK's callbacks.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

public final class MBridgeNoFill {
    public static final String MESSAGE = "no fill (Mintegral stand-in)";

    private MBridgeNoFill() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
