/*
 * Measures elapsed monotonic time in milliseconds from a start stamp taken with
 * SystemClock.elapsedRealtimeNanos.
 */
package core.util;

import android.os.SystemClock;

/**
 * Time (monotonic) utilities.
 */
public final class TimeUtils {
    public static final int DEFAULT_VALUE = 0;
    public static final double nanosToMillis = 1d / Math.pow(10, 6);

    /**
     * Example: a start stamp 2,500,000 ns ago gives 2.5 ms.
     */
    public static double elapsedMillis(long beforeNanos) {
        return (SystemClock.elapsedRealtimeNanos() - beforeNanos) * nanosToMillis;
    }
}
