package app.crash;

/**
 * Shortens a stack trace before it is reported.
 */
public interface StackTraceFilter {
    /**
     * Returns the trace to report, which may be shorter than the input.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
