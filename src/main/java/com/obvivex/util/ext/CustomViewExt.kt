/*
 * Extension helpers for ViewPager2: one widens the swipe threshold by reaching into its inner
 * RecyclerView through reflection, and the others attach a fragment adapter and set whether the
 * user can swipe, returning the pager so calls can chain.
 */
package com.obvivex.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.enlargeTouchSlop() {
    // Reads the private RecyclerView and triples its touch slop, so a drag must travel three times
    // farther before paging starts; any reflection failure is swallowed and the slop stays as it
    // was.
    try {
        val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerViewField.isAccessible = true
        val mRecyclerView = mRecyclerViewField[this] as RecyclerView
        val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlopField.isAccessible = true
        val mTouchSlop = mTouchSlopField[mRecyclerView] as Int
        mTouchSlopField[mRecyclerView] = mTouchSlop * 3
    } catch (e: Exception) {
    }
}

fun ViewPager2.bindFragments(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean
):ViewPager2 {
    isUserInputEnabled = userInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

fun ViewPager2.initFragmentPager(fragment: Fragment, list: ArrayList<Fragment>, userInputEnabled: Boolean = true): ViewPager2{
    this.isUserInputEnabled = userInputEnabled
    // Passes infinite as false, so the page count equals the list size.
    this.adapter = FragmentListPagerAdapter(fragment, list, false)
    return this
}
