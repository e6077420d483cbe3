package app.ads.loader3;

import android.content.Context;

import app.eventcache.UploadQueue;

/**
 * Whether the ad library sends its own ad events (requests, fills, shows, cache counts) to the
 * report endpoint.
 */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    /**
     * volatile so other threads see a change; reports are on until initialize says otherwise.
     */
    public volatile boolean reportEnabled = true;

    public static EventTracker getInstance() {
        return instance;
    }

    /** Turns the ad event reports on or off and starts the upload queue that sends them. */
    public void initialize(Context context, boolean enabled) {
        reportEnabled = enabled;
        // The upload queue starts even when reports are turned off.
        UploadQueue.SingletonHolder.instance.init(context);
    }
}
