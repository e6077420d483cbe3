package scheduler;

/**
 * The default load timeouts of a native holder (20 s for one ad, 50 s for a pool check, as the
 * load watchdogs use).
 */
public final class TimeoutDefaults {
    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();

    /**
     * Both values are in seconds; callers needing milliseconds must convert.
     */
    public final long adLoadTimeoutSeconds = 20L;
    public final long poolCheckTimeoutSeconds = 50L;

    private TimeoutDefaults() {
    }
}
