/*
 * Applies a bar visibility change only once, when the watched view first attaches to a window.
 * WindowStyler registers it on a decor view that is not attached yet. When the view attaches, the
 * listener removes itself and then shows or hides the system bars through the decor view's insets
 * controller.
 */
package ui.binding

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarVisibilityListener(
    private val view: View,
    private val window: Window,
    private val hideStatusBar: Boolean,
    private val hideNavigationBar: Boolean,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // The listener unregisters itself first, so later reattachments do not apply the change
        // again.
        view.removeOnAttachStateChangeListener(this)
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        // If there is no controller, nothing changes and the listener is already removed.
        if (controller != null) {
            // The navigation bars are changed only when hideNavigationBar is true. In the show
            // branch, that same flag shows the navigation bars.
            if (hideStatusBar) {
                controller.hide(WindowInsetsCompat.Type.statusBars())
                if (hideNavigationBar) {
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                }
                // A swipe shows the hidden bars for a short time without ending the hidden state.
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                controller.show(WindowInsetsCompat.Type.statusBars())
                if (hideNavigationBar) {
                    controller.show(WindowInsetsCompat.Type.navigationBars())
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
