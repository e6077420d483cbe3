package app.widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

/** Status-bar color and icon mode of an activity's window. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: FragmentActivity, @ColorInt color: Int) =
        app.widget.setStatusBarColor(activity, color)

    /**
     * Same as setStatusBarColor, under a second name.
     */
    @JvmStatic
    fun setColor(activity: FragmentActivity, @ColorInt color: Int) = setStatusBarColor(activity, color)

    /** Dark status-bar icons when [light] is true (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    /** Lays the content out under a transparent status bar; callers pad their header by its height. */
    @JvmStatic
    fun applyStyle(activity: Activity) {
        val window = activity.window
        // The translucent flag is cleared, because while it is set the system draws its own scrim
        // and ignores statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The new flags are OR-ed into the existing ones, so flags set earlier, such as light
        // status-bar icons, are kept.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
