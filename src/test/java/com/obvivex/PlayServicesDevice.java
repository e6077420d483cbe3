package com.obvivex;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device state: a device with Google Play services, which Robolectric's device lacks (its package
 * manager holds no Google-signed services package), so GoogleApiAvailability answers SUCCESS.
 * Use with instrumentedPackages = "com.google.android.gms.common".
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesDevice {
    /**
     * Robolectric runs this in place of every GoogleApiAvailability availability check while the
     * shadow is active, so no package lookup happens.
     */
    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
