/*
 * Implements ResourceLoader.Callback while only storing the EventTracker, Context and flag passed
 * to its constructor. It declares no methods of its own.
 */
package app.ads.loader3;

import android.content.Context;

import resources.ResourceLoader;

public final class ConfigCallbackAdapter implements ResourceLoader.Callback {
    public final EventTracker owner;
    public final Context context;
    public final boolean enabled;

    public ConfigCallbackAdapter(EventTracker owner, Context ctx, boolean enabled) {
        this.owner = owner;
        this.context = ctx;
        this.enabled = enabled;
    }
}
