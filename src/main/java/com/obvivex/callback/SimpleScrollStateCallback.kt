package com.obvivex.callback

import androidx.recyclerview.widget.RecyclerView
import db.VisibleItemReporter

/** Scroll listeners that only care about the list coming to rest. */
object SimpleScrollStateCallback {

    /** Reports the visible rows each time the list stops scrolling. */
    @JvmStatic
    fun newScrollCallback(reporter: VisibleItemReporter): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reporter.reportVisibleItems()
                }
            }
        }
}
