package agent;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen metrics as the analytics properties report them.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
