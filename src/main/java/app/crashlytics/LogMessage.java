package app.crashlytics;

/**
 * One crash-report log line.
 */
public final class LogMessage {
    /**
     * Final, so a queued message cannot change before it is written.
     */
    public final String message;

    public LogMessage(String message) {
        this.message = message;
    }
}
