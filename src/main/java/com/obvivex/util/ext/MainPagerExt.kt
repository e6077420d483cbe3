package com.obvivex.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.widget.IconItemFactory
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Bottom navigation of the main screen ([IconItemFactory]): one item per tab (title, icon, text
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
    // Text colours are resource ids; icons keep their own tint (no icon colour).
    commonNavigator.adapter = IconItemFactory(textIds, textIds.indices.map { colors.getOrNull(it) ?: nightColors[it] },
        textIds.map { null }, sizes, iconIds, rippleIds, onTabClick)
    navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(MainPagerCallback({ position ->
        indicator.onPageSelected(position)
        onPageSelected(position)
    }, indicator))
}

/** Pages of [fragments] hosted by [activity], one instance each; [userInputEnabled] allows swiping. */
fun ViewPager2.init(activity: FragmentActivity, fragments: List<Fragment>, userInputEnabled: Boolean): ViewPager2 =
    bindFragments(activity, ArrayList(fragments), userInputEnabled)
