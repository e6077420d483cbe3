package common

import android.view.View

/**
 * Keeps content clear of a transparent status bar by padding the top of a view with the
 * status-bar height plus an extra amount in pixels.
 */
object StatusBarHelper {

    fun setPadding(view: View, extra: Int) {
        // Replaces the top padding instead of adding to it, so repeated calls do not stack.
        view.setPadding(view.paddingLeft, statusBarHeight(view) + extra, view.paddingRight, view.paddingBottom)
    }

    fun topPadding(view: View, extra: Int) {
        setPadding(view, extra)
    }

    private fun statusBarHeight(view: View): Int {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // No such dimen gives 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
