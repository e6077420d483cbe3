/*
 * Passes a LocationSettingsResult from the zzan callback on to the ResultHolder that the caller
 * supplied.
 */
package app.location;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzan;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback extends zzan {
    public BaseImplementation.ResultHolder<LocationSettingsResult> resultHolder;

    public LocationSettingsCallback(BaseImplementation.ResultHolder<LocationSettingsResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    /** Delivers the settings result once; the holder is dropped afterwards. */
    @Override
    public final void zzb(LocationSettingsResult result) {
        resultHolder.setResult(result);
        // After this line a second zzb call would hit the null field and throw a
        // NullPointerException, rather than set a result twice.
        resultHolder = null;
    }
}
