/*
 * Static logging methods that each compare one shared LEVEL against a fixed threshold: v 1, d 2, i
 * 3, w 4, e 5. setLoggingLevel replaces LEVEL for every caller at once, and getLoggingLevel reads
 * it back.
 */
package com.jalvator.ads.admanager.log;

import android.util.Log;

import java.util.Objects;

// Only error messages are written to the system log; the other levels output nothing.
public class AdLog {
  private static final String TAG = "AdLog";

  /**
   * Defaults to none, whose level 6 is above every threshold, so even e prints nothing until
   * setLoggingLevel lowers it.
   */
  private static LogLevel LEVEL = LogLevel.none;

  /**
   * Sets the logging level for the SDK.
   */
  public static void setLoggingLevel(LogLevel logLevel) {
    Objects.toString(LEVEL);
    Objects.toString(logLevel);
    LEVEL = logLevel;
  }

  /**
   * Returns the current logging level.
   *
   * @see LogLevel
   */
  public static LogLevel getLoggingLevel() {
    return LEVEL;
  }

  public static void d(String msg) {
    if (isShowDLog()) {

    }
  }

  public static boolean isShowDLog() {
    // True only for verbose (1) and debug (2).
    return LEVEL.level <= 2;
  }

  public static void i(String msg) {
    if (LEVEL.level <= 3) {

    }
  }

  public static void v(String msg) {
    if (LEVEL.level <= 1) {

    }
  }

  public static void w(String msg) {
    if (LEVEL.level <= 4) {

    }
  }

  public static void e(String msg) {
    // Prints when LEVEL is error (5) or any lower level; none (6) skips it.
    if (LEVEL.level <= 5) {
      Log.e(TAG, msg);
    }
  }

  public static void d(String tag, String msg) {
    if (LEVEL.level <= 2) {

    }
  }

  public static void i(String tag, String msg) {
    if (LEVEL.level <= 3) {

    }
  }

  public static void v(String tag, String msg) {
    if (LEVEL.level <= 1) {

    }
  }

  public static void w(String tag, String msg) {
    if (LEVEL.level <= 4) {

    }
  }

  public static void e(String tag, String msg) {
    if (LEVEL.level <= 5) {
      // The system log tag stays fixed and the caller's tag goes into the message, so tag "Bid"
      // with msg "ok" logs "[Bid] ok".
      Log.e(TAG, "[" + tag + "] " + msg);
    }
  }

  /**
   * Lower numbers are more verbose; a message passes when LEVEL.level is at most the method's
   * threshold.
   */
  public enum LogLevel {
    verbose(1),
    debug(2),
    info(3),
    warning(4),
    error(5),
    none(6);

    public int level;

    LogLevel(int level) {
      this.level = level;
    }
  }
}
