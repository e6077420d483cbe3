package insets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps content clear of the top of the screen in full-screen layouts: the top padding of a view
 * becomes the display-cutout inset plus the status-bar height plus an extra amount.
 */
object InsetHelper {

    /** The cutout inset at the top of the window, 0 when there is none or it is not known. */
    @JvmStatic
    fun topInset(context: Context): Int {
        // Only an Activity has a window to read insets from; a plain application or service
        // context yields 0.
        val activity = findActivity(context) ?: return 0
        // The root insets are null until the decor view is attached, so an early call gives 0
        // rather than a guess.
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top
    }

    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, and then no status-bar height is
        // added.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Sets the top padding now when the view is attached, otherwise once it is. */
    @JvmStatic
    fun applyInset(view: View, extra: Int) {
        // Before attachment the insets are not known yet, so the padding waits for the attach.
        if (ViewCompat.isAttachedToWindow(view)) {
            setTopPadding(view, extra)
        } else {
            view.addOnAttachStateChangeListener(InsetPaddingListener(view, view, extra))
        }
    }

    private fun setTopPadding(target: View, extra: Int) {
        // For example, a cutout of 0, a status bar of 63 and an extra of 16 give a top padding of
        // 79. The other three paddings are kept.
        val top = topInset(target.context) + statusBarHeight(target.context) + extra
        target.setPadding(target.paddingLeft, top, target.paddingRight, target.paddingBottom)
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Activity is itself a ContextWrapper, so it is checked inside the loop. The walk stops at
        // the first context that wraps nothing.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Applies the top padding to [target] the first time [view] is attached, then removes itself. */
    class InsetPaddingListener(
        private val view: View,
        private val target: View,
        private val extra: Int
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            setTopPadding(target, extra)
            // It removes itself so the padding is set only on the first attach, not again on later
            // re-attachments.
            view.removeOnAttachStateChangeListener(this)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
