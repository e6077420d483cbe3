/*
 * Tracks the default display (id 0) for a zzyl listener. attach registers with the DisplayManager
 * and pushes the current display to zzyr.b at once. onDisplayChanged pushes it again on each
 * change to display 0, and detach unregisters. Added and removed displays are ignored.
 */
package app.playback;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzyl;
import com.google.android.gms.internal.ads.zzyr;

@RequiresApi(17)
public final class DisplayObserver implements DisplayManager.DisplayListener, DisplayCallback {
    @Nullable
    public zzyl listener;
    public final DisplayManager displayManager;

    public DisplayObserver(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public final void attach(zzyl listener) {
        this.listener = listener;
        this.displayManager.registerDisplayListener(this, zzfh.v());
        Display display = this.displayManager.getDisplay(0);
        // The immediate push gives the listener a display before any change event arrives.
        zzyr.b(listener.a, display);
    }

    @Override
    public final void detach() {
        this.displayManager.unregisterDisplayListener(this);
        // Clearing listener makes onDisplayChanged ignore any event delivered after detach.
        this.listener = null;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        zzyl current = this.listener;
        // Reading listener into a local once keeps a concurrent detach from nulling it between the
        // check and the call.
        if (current != null && displayId == 0) {
            Display display = this.displayManager.getDisplay(0);
            zzyr.b(current.a, display);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
