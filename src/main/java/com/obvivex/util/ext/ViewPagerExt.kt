package com.obvivex.util.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A horizontal swipe must travel [factor] times the usual distance before the pager takes it,
 * so scrolling inside a page is not taken for a page change. ViewPager2 has no setting for it:
 * its inner RecyclerView's touch slop is raised.
 */
fun ViewPager2.reduceDragSensitivity(factor: Int = 4) {
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        .apply { isAccessible = true }.get(this) as RecyclerView
    val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
    // Scales the slop already set, so a second call compounds it: factor 4 twice gives 16 times
    // the usual distance.
    touchSlop.set(recyclerView, touchSlop.get(recyclerView) as Int * factor)
}
