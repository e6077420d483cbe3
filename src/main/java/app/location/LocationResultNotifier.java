/*
 * Carries one LocationResult and gives it to a LocationCallback's onLocationResult when a
 * ListenerHolder delivers it. A failed delivery is dropped, because onNotifyListenerFailed is
 * empty.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationResult result;

    @Override
	public final void notifyListener(LocationCallback callback) {
        callback.onLocationResult(result);
    }

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
	public final void onNotifyListenerFailed() {
    }
}
