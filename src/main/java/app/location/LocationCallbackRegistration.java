/*
 * Adapts the zzaz callback to a LocationCallback kept in a ListenerHolder. Each incoming update is
 * wrapped in a new notifier and passed to the holder, which then performs the delivery.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzaz;

public final class LocationCallbackRegistration extends zzaz {
    public final ListenerHolder<LocationCallback> listener;

    public LocationCallbackRegistration(ListenerHolder<LocationCallback> listener) {
        this.listener = listener;
    }

    /**
     * Location results arrive here and go out through onLocationResult.
     */
    @Override
    public final void zzd(LocationResult result) {
        listener.notifyListener(new LocationResultNotifier(result));
    }

    /**
     * Availability changes arrive here and go out through onLocationAvailability.
     */
    @Override
    public final void zze(LocationAvailability availability) {
        listener.notifyListener(new LocationAvailabilityNotifier(availability));
    }
}
