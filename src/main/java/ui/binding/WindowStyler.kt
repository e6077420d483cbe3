/*
 * Switches a window between edge-to-edge drawing with the status bar hidden and a normal layout
 * framed by insets. Cutout mode, decor fitting and clear bar colours are set right away. Showing
 * or hiding the status bar needs the decor view's insets controller. If the decor view is
 * attached, this happens at once. Otherwise it waits for StatusBarVisibilityListener, which leaves
 * the navigation bars alone.
 */
package ui.binding

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object WindowStyler {
    @JvmStatic
    fun setImmersive(window: Window, immersive: Boolean) {
        // Cutout modes exist only from API 28. Short-edges mode lets content reach into a cutout
        // on the short screen edges, and default mode leaves the system behaviour in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (immersive) {
                @Suppress("DEPRECATION")
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                @Suppress("DEPRECATION")
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
        }
        // When immersive is true, the decor stops fitting system windows, so content draws under
        // the bars. When it is false, the inset padding comes back.
        WindowCompat.setDecorFitsSystemWindows(window, immersive.not())
        // Both bar colours are transparent in either mode. So in non-immersive mode, the window
        // background shows through the bars.
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.navigationBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // An attached decor view is changed now. A detached one is changed later, through a
        // listener that runs once.
        if (ViewCompat.isAttachedToWindow(decorView)) {
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            if (controller != null) {
                if (immersive) {
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                    controller.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    controller.show(WindowInsetsCompat.Type.statusBars() )
                }
            }
        } else {
            // Passing false for hideNavigationBar changes only the status bars, the same as the
            // attached branch above.
            decorView.addOnAttachStateChangeListener(
                StatusBarVisibilityListener(
                    decorView,
                    window,
                    immersive,
                    false
                )
            )
        }
    }
}
