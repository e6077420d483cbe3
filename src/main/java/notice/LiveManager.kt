package notice

import android.content.Context
import com.obvivex.service.LiveService

/**
 * Keeps the resident service running: the periodic [com.obvivex.notification.work.LiveWork]
 * starts it again after the system stopped it.
 */
class LiveManager private constructor() {

    /**
     * Starts the service, or has the running one refresh its resident notification; [foreground]
     * asks it to enter the foreground state at once.
     */
    fun start(context: Context, foreground: Boolean) {
        // Only a foreground request goes through START_FOREGROUND; otherwise the service gets a
        // plain update with no extra data.
        if (foreground) {
            LiveService.launcher.startAction(context, LiveService.ServiceLauncher.Action.START_FOREGROUND)
        } else {
            LiveService.launcher.startUpdate(context, null)
        }
    }

    companion object {
        /**
         * Built on first use. Kotlin's lazy is synchronized by default, so every caller gets the
         * same instance.
         */
        val instance: LiveManager by lazy { LiveManager() }
    }
}
