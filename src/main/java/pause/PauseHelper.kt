package pause

import android.app.Activity
import agent.EventAgent

/**
 * Notes the page that went to the background last, so later code knows which screen the user
 * left and when.
 */
object PauseHelper {
    @JvmStatic
    var lastPausedPage: String? = null
        /**
         * Private setters: only onPause writes these values.
         */
        private set

    @JvmStatic
    var lastPauseTime: Long = 0L
        private set

    @JvmStatic
    fun onPause(activity: Activity) {
        // Only the simple class name is kept, so activities with the same name in different
        // packages look alike.
        lastPausedPage = activity.javaClass.simpleName
        // This is wall-clock time, so it moves if the device clock is changed.
        lastPauseTime = System.currentTimeMillis()
        EventAgent.logDebug("onPause $lastPausedPage", "PressureLog")
    }
}
