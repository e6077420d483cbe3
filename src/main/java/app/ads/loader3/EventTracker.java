package app.ads.loader3;

/**
 * Whether the ad library sends its own ad events (requests, fills, shows, cache counts) to the
 * report endpoint.
 */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    public volatile boolean reportEnabled = true;

    public static EventTracker getInstance() {
        return instance;
    }
}
