package screen

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Status-bar look of a window. */
object WindowStyler {
    /** Dark status-bar icons when [light] is true (for a light screen), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** A transparent status bar over the screen, with icons as [setLightStatusBar] sets them. */
    @JvmStatic
    fun setStatusBarColor(window: Window, light: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        // Colour first, then icons. The transparent bar shows the screen behind it, which is why
        // the icon shade is passed in.
        setLightStatusBar(window, light)
    }
}
