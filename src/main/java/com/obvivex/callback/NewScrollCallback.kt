/*
 * Asks the VisibleItemReporter to report the visible items whenever a RecyclerView stops
 * scrolling, or sends a scroll callback with no movement.
 */
package com.obvivex.callback

import androidx.recyclerview.widget.RecyclerView
import db.VisibleItemReporter

class NewScrollCallback(val callback: VisibleItemReporter) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            callback.reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView sends onScrolled with zero deltas after a layout changes the visible range,
        // so items that appear without a scroll are reported too.
        if (dx == 0 && dy == 0) {
            callback.reportVisibleItems()
        }

    }
}
