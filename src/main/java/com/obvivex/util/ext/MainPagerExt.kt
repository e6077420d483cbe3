package com.obvivex.util.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.navigator.MainNavigatorItemView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Bottom navigation of the main screen: one [MainNavigatorItemView] per tab (title, icon, text
 * color resource, icon size in px, ripple background), spread over the whole width. A tap calls
 * [onTabClick] with the tab index; a page change of [viewPager] selects its tab and calls
 * [onPageSelected].
 */
fun MagicIndicator.bindMainPager(
    viewPager: ViewPager2,
    textIds: List<Int>,
    nightColors: List<Int>,
    colors: List<Int>,
    sizes: List<Int>,
    iconIds: List<Int?>,
    rippleIds: List<Int>,
    onTabClick: (Int) -> Unit,
    onPageSelected: (Int) -> Unit
) {
    val indicator = this
    val commonNavigator = CommonNavigator(context)
    commonNavigator.setAdjustMode(true)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = textIds.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            MainNavigatorItemView(context).apply {
                setText(textIds[index])
                setIcon(iconIds[index])
                setTextColor(colors.getOrNull(index) ?: nightColors[index])
                setIconSize(sizes[index])
                setBackground(rippleIds[index])
                setOnClickListener { onTabClick(index) }
            }

        override fun getIndicator(context: Context): IPagerIndicator? = null
    }
    navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(MainPagerCallback({ position ->
        indicator.onPageSelected(position)
        onPageSelected(position)
    }, indicator))
}

/** Pages of [fragments] hosted by [activity], one instance each; [userInputEnabled] allows swiping. */
fun ViewPager2.init(activity: FragmentActivity, fragments: List<Fragment>, userInputEnabled: Boolean): ViewPager2 =
    bindFragments(activity, ArrayList(fragments), userInputEnabled)
