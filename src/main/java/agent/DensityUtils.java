package agent;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen metrics and dp conversions.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** A length in dp as pixels of this display. */
    public static float dp2pxF(float dp) {
        return dp * getDisplayMetrics().density;
    }
}
