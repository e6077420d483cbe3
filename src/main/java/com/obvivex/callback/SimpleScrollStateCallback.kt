package com.obvivex.callback

import androidx.recyclerview.widget.RecyclerView
import db.VisibleItemReporter

/** Builds the list scroll listeners that report the visible rows. */
object SimpleScrollStateCallback {

    /** A [NewScrollCallback] that reports the visible rows each time the list comes to rest. */
    @JvmStatic
    fun newScrollCallback(reporter: VisibleItemReporter): RecyclerView.OnScrollListener =
        NewScrollCallback(reporter)
}
