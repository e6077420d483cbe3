/*
 * ViewPager2 page-change callback whose three overrides first run the base implementation and then
 * throw NullPointerException, so any scroll, selection or scroll-state event delivered to it ends
 * in that exception.
 */
package com.obvivex.util.ext

import androidx.viewpager2.widget.ViewPager2

class ViewPagerCallback: ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }
}
