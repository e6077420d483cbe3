/*
 * Forwards ViewPager2 scroll progress and scroll-state changes to a MagicIndicator so it moves
 * along with the swipe. Page selection goes only to the supplied listener, and the indicator is
 * never told which page was selected.
 */
package com.obvivex.util.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MainPagerCallback(
    private val pageSelectedListener: (Int) -> Unit,
    private val indicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSelectedListener.invoke(position)
    }
}
