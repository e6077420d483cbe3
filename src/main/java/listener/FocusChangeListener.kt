package listener

import android.view.View

/** Focusing the cups field shows its cancel and save buttons, as changing the count does. */
class FocusChangeListener(
    private val cancelView: View,
    private val saveView: View
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus leaves both buttons as they are.
        if (hasFocus) {
            cancelView.visibility = View.VISIBLE
            saveView.visibility = View.VISIBLE
        }
    }
}
