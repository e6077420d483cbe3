package util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import agent.DensityUtils

/**
 * Keeps content that draws under the status bar clear of it: the view's top padding becomes the
 * status bar height plus a few dp.
 */
object StatusBarHelper {

    /** The status bar height in px; 0 where the system gives none. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier answers 0 when the resource does not exist.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Sets [view]'s top padding to the status bar height plus [extraDp], now or once it is attached. */
    @JvmStatic
    fun addStatusBarPadding(view: View, extraDp: Int) {
        if (ViewCompat.isAttachedToWindow(view)) {
            applyPadding(view, extraDp)
        } else {
            // The listener goes on view itself, and view is also the target that gets padded.
            view.addOnAttachStateChangeListener(InsetPaddingListener(view, view, extraDp))
        }
    }

    private fun applyPadding(target: View, extraDp: Int) {
        val top = DensityUtils.dp2px(target.context, extraDp) + statusBarHeight(target.context)
        // Replaces the top padding rather than adding to it, so applying twice never stacks.
        // Example: a 48 px bar plus 16 px extra gives 64.
        target.setPadding(target.paddingLeft, top, target.paddingRight, target.paddingBottom)
    }

    /** Pads [target] when [view] is attached, once. */
    class InsetPaddingListener(
        private val view: View,
        private val target: View,
        private val extraDp: Int,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removed first, so a later re-attach does not run it again.
            view.removeOnAttachStateChangeListener(this)
            applyPadding(target, extraDp)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
