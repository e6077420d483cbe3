package common

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Window look of the full-screen pop-ups shown over the lock screen. */
object ThemeHelper {

    /** Status and navigation bar icons dark on a light page, light on a dark (night) page. */
    fun applyNightMode(activity: Activity, isNight: Boolean) {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Light appearance draws dark icons.
        controller.isAppearanceLightStatusBars = !isNight
        controller.isAppearanceLightNavigationBars = !isNight
    }

    /** The page draws behind transparent system bars. */
    fun setupWindow(activity: Activity) {
        val window = activity.window
        // False lets content draw under the bars, so pages must add their own inset padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
