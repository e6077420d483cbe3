package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Chooses the status-bar icon colour: dark icons when [lightBar] is true (for a light header),
 * light icons otherwise.
 */
object StatusBarTool {
    /**
     * Only the icon colour changes; the bar's own colour stays as the window set it.
     */
    fun setStatusBar(activity: Activity, lightBar: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
