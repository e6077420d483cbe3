package app.ui.clicks

import android.view.View

/** Clicks closer together than this are taken as one. */
private const val CLICK_INTERVAL = 500L

/**
 * Sets [action] as the view's click handler; a click within [CLICK_INTERVAL] ms of the last one
 * taken is dropped, so a double tap does not run the action twice.
 */
infix fun View.bindClick(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val elapsed = now - lastClickTime
            // The first click, a clock that went backwards, or a click after the interval is taken.
            if (lastClickTime == 0L || elapsed <= 0 || elapsed >= CLICK_INTERVAL) {
                lastClickTime = now
                action(view)
            }
        }
    })
}
