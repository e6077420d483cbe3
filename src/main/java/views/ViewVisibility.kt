package views

import android.view.View

/** VISIBLE when [visible], otherwise GONE. */
fun View.setVisible(visible: Boolean) {
    // goneIf with the flag inverted. A hidden view takes no space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
