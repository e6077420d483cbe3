package logging

import android.util.Log

/**
 * The ad managers' debug log (tag "AdLogs").
 */
object MinLog {
    fun e(message: String) {
        // Always logged at error level under the one tag.
        Log.e("AdLogs", message)
    }
}
