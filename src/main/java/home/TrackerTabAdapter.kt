/*
 * Builds a tab strip whose titles come from fragment.tabs, drawn with colours from the colors
 * triple: first is the clip colour, second the indicator and third the title text. A pill-shaped
 * indicator sits behind the selected tab, and each title view is wired to the shared binding by
 * its index.
 */
package home

import android.content.Context
import com.obvivex.databinding.FragmentTrackerBinding
import com.obvivex.ui.fragment.home.TrackerFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import agent.DensityUtils
import widget.TrackerTabView

class TrackerTabAdapter(
    val fragment: TrackerFragment,
    val colors: Triple<Int, Int, Int>,
    val binding: FragmentTrackerBinding
) : CommonNavigatorAdapter() {
    /**
     * The count reads fragment.tabs on each call, and getTitleView indexes that same list.
     */
    override fun getCount(): Int = fragment.tabs.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            val calLineHeight = DensityUtils.dp2px(fragment, 30)
            lineHeight = calLineHeight.toFloat()
            // The radius is half the height, so the 30dp line has fully rounded ends. Integer
            // division applies: a height of 90px gives a 45px radius, and 91px also gives 45.
            roundRadius = (calLineHeight / 2).toFloat()
            setColors(fragment.resources.getColor(this@TrackerTabAdapter.colors.second))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return TrackerTabView(context).apply {
            text = fragment.getString(fragment.tabs[index].stringRes)
            // The text size and the padding (12dp horizontal, 8dp vertical) are all converted from
            // dp through the fragment.
            textSize = DensityUtils.dp2px(fragment, 18)
            textColor = fragment.resources.getColor(colors.third)
            clipColor = fragment.resources.getColor(colors.first)
            setPadding(
                DensityUtils.dp2px(fragment, 12), DensityUtils.dp2px(fragment, 8),
                DensityUtils.dp2px(fragment, 12), DensityUtils.dp2px(fragment, 8)
            )
            // A click on a tab routes through TrackerTabClickListener with its index to select the
            // matching page.
            setOnClickListener(TrackerTabClickListener(binding, index))
        }
    }
}
