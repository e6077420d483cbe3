package logging

import android.util.Log

/**
 * The app's debug log; "PressureLog" is its default tag.
 */
object LogUtils {
    fun logMessage(message: String, tag: String) {
        Log.d(tag, message)
    }

    fun logPressure(message: String) = logMessage(message, "PressureLog")
}
