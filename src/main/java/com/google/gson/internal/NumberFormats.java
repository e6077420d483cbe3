package com.google.gson.internal;

/**
 * Number text for the screens (an app class that the shrinker placed in this package; not part of
 * gson).
 */
public final class NumberFormats {
    /**
     * A whole value loses its ".0" (5000f gives "5000"); any other value keeps its decimals
     * (2333.33f gives "2333.33"). Callers round first.
     */
    public static String formatFloat(float value) {
        // Also false for NaN and for values beyond the long range, which keep float text such as
        // "NaN".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * value rounded to scale decimals (Math.round of value x 10^scale, 1.26f, 1 gives 1.3f); NaN
     * gives 0f.
     */
    public static float round(float value, int scale) {
        double factor = Math.pow(10, scale);
        // The float is widened to double first, so 1.26f times 10 is 12.5999999…, which still
        // rounds to 13.
        return (float) (Math.round(value * factor) / factor);
    }
}
