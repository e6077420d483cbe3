package common

import android.view.View

/**
 * Default gap between two accepted clicks on one view.
 */
const val CLICK_INTERVAL = 500L

/**
 * Sets a click listener that drops clicks arriving within [interval] ms of the last accepted one.
 * The first click, and a click after the clock went backwards, are always accepted.
 */
fun View.onClick(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) {
    // Kept per listener.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime
        // With the default 500, a click 499 ms after the last accepted one is dropped, and one at
        // 500 ms runs.
        if (lastClickTime == 0L || elapsed <= 0 || elapsed >= interval) {
            lastClickTime = now
            action(view)
        }
    }
}

/**
 * Same as [onClick].
 */
fun View.click(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) = onClick(interval, action)
