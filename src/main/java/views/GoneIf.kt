package views

import android.view.View

/**
 * GONE when [gone] is true, otherwise VISIBLE.
 */
fun View.goneIf(gone: Boolean) {
    // GONE, not INVISIBLE: a hidden view takes no layout space.
    visibility = if (gone) View.GONE else View.VISIBLE
}
