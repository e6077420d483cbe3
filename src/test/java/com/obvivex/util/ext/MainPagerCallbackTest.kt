/*
 * Checks MainPagerCallback, which links a ViewPager2 in the sleep music list layout to its tab
 * indicator. The test builds three recording title views behind a CommonNavigator and three blank
 * pages, then registers the callback with a listener that records selected positions. A jump
 * without smooth scrolling must reach the listener and leave the titles untouched. A partial fake
 * drag must reach the titles as leave and enter events only on the two pages involved.
 */
package com.obvivex.util.ext

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivex.databinding.ActivitySleepMusicListBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainPagerCallback between a pager and its tab indicator (the sleep music list's layout). */
@RunWith(RobolectricTestRunner::class)
class MainPagerCallbackTest {

    /**
     * Records the name of each indicator callback it receives, so the test can see which events
     * reached each tab.
     */
    private class Title(context: Context) : TextView(context), IPagerTitleView {
        val events = mutableListOf<String>()
        override fun onSelected(index: Int, totalCount: Int) { events += "selected" }
        override fun onDeselected(index: Int, totalCount: Int) { events += "deselected" }
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) { events += "leave" }
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) { events += "enter" }
    }

    @Test
    fun pageSelectionGoesOnlyToTheListenerAndScrollingToTheIndicator() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ActivitySleepMusicListBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        // Three titles to match the pager's three pages.
        val titles = List(3) { Title(activity) }
        binding.topBar.navigator = CommonNavigator(activity).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(context: Context, index: Int) = titles[index]
                override fun getIndicator(context: Context) = LinePagerIndicator(context)
            }
        }
        // Each page is a blank view with match-parent size (-1), since ViewPager2 rejects pages
        // that do not fill it.
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        }
        val selected = mutableListOf<Int>()
        // The lambda records each selected position; the topBar indicator receives the scroll
        // events.
        binding.viewPager.registerOnPageChangeCallback(MainPagerCallback({ selected += it }, binding.topBar))
        // Clears any events recorded while the navigator and callback were being attached, so only
        // the steps below count.
        titles.forEach { it.events.clear() }

        // A jump without smooth scroll; the listener must see exactly 2 and no title may see any
        // event.
        binding.viewPager.setCurrentItem(2, false)
        // Callbacks are posted to the main looper, so it is drained before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), selected)
        assertTrue(titles.all { it.events.isEmpty() })

        binding.viewPager.beginFakeDrag()
        // A drag of a third of the page width stops partway, so the scroll offset stays between
        // pages 1 and 2.
        binding.viewPager.fakeDragBy(binding.viewPager.width / 3f)
        binding.viewPager.endFakeDrag()
        shadowOf(Looper.getMainLooper()).idle()
        // Offset events repeat during the drag, so only the distinct event kinds are compared:
        // leave on title 1, enter on title 2, nothing on title 0.
        assertEquals(listOf("leave"), titles[1].events.distinct())
        assertEquals(listOf("enter"), titles[2].events.distinct())
        assertTrue(titles[0].events.isEmpty())
    }
}
