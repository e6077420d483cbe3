// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): the "no fill" answer of
// the stand-in: every load fails with ERROR_CODE_NO_FILL (3) through the load callback, on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdMobNoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdMobNoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
