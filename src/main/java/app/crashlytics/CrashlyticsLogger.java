package app.crashlytics;

/**
 * Takes the crash-report log messages.
 */
public interface CrashlyticsLogger {
    /**
     * Takes one message per call.
     */
    void enqueue(LogMessage message);
}
