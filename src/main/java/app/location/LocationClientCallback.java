/*
 * zzbc callback whose zzd ignores the Location it receives.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.zzbc;

public final class LocationClientCallback extends zzbc {
    @Override
    public final void zzd(Location location) {
    }
}
