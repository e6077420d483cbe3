package app.mmkv;

/**
 * Declares five log levels with ordinals 0 to 4, from LevelDebug up to LevelNone.
 */
public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;

    LogLevel() {
    }
}
