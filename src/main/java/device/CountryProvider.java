package device;

import android.content.Context;

/**
 * Gives the ad library the device identity it reports with.
 */
public interface CountryProvider {
    /**
     * One method, so a lambda can implement it from Java.
     */
    String getDeviceId(Context context);
}
