package pool;

import scheduler.TimeoutDefaults;

/**
 * A native holder's request when it is built without a placement: only the timeouts it loads
 * with.
 */
public final class TimeoutWrapper {
    /**
     * Kept exactly as given; null is not rejected.
     */
    public final TimeoutDefaults timeouts;

    public TimeoutWrapper(TimeoutDefaults timeouts) {
        this.timeouts = timeouts;
    }
}
