/*
 * Carries one LocationAvailability value and gives it to a LocationCallback when a ListenerHolder
 * delivers the notification. A failed delivery is dropped, because onNotifyListenerFailed does
 * nothing.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationAvailability availability;

    @Override
	public final void notifyListener(LocationCallback callback) {
        callback.onLocationAvailability(availability);
    }

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
	public final void onNotifyListenerFailed() {
    }
}
