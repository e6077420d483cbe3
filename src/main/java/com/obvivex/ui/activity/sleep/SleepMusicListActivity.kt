/*
 * Shows one SleepMusicListFragment per MusicCategory in a ViewPager2, with a tab indicator above
 * it. Tapping a title in the indicator adapter moves the pager, and PageChangeIndicatorSync passes
 * pager scrolling back to the indicator. Both follow MusicCategory.values() order, so an index
 * means the same category in both. The optional "category" extra picks the first page shown.
 */
package com.obvivex.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivitySleepMusicListBinding
import com.obvivex.network.entity.resp.MusicCategory
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.util.ext.init
import com.obvivex.util.ext.reduceDragSensitivity
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import agent.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SleepMusicListActivity : ToolbarActivity<BaseViewModel, ActivitySleepMusicListBinding>() {

    /**
     * Null when launch was given no category or the extra is absent.
     */
    val categoryLazy = lazy { intent.getSerializableExtra("category") as MusicCategory? }

    override fun initView(bundle: Bundle?) {
        setToolbarTitle(getString(R.string.App_Sleep_Content59))

        mViewBind.let{
            it.topBar.run {
                val commonNavigator = CommonNavigator(this@SleepMusicListActivity)
                commonNavigator.setAdjustMode(true)
                val adapter = MusicCategoryIndicatorAdapter(it, commonNavigator)
                commonNavigator.adapter = adapter
                navigator = commonNavigator
            }


            it.viewPager.run {
                // Each fragment receives its category under "category", in values() order, so page
                // i matches indicator title i.
                val fragments = MusicCategory.values().map {
                    val fragment: Fragment = SleepMusicListFragment()
                    val bundle = Bundle().apply {
                        putSerializable("category", it)
                    }
                    fragment.arguments = bundle
                    fragment
                }
                reduceDragSensitivity()

                // Setting the limit to the page count keeps every category page alive, so
                // switching tabs does not recreate fragments.
                offscreenPageLimit = fragments.size

                init(
                    this@SleepMusicListActivity,
                    ArrayList(fragments),
                    true
                )
                registerOnPageChangeCallback(PageChangeIndicatorSync(it))
            }

            // With no category the pager stays on page 0. Otherwise indexOf gives that category's
            // page, for example the third enum value opens page 2.
            categoryLazy.value?.let { category ->
                it.viewPager.currentItem = MusicCategory.values().indexOf(category)
            }
        }

    }


    companion object{
        fun launch(context: Context, default: MusicCategory?){
            val intent = Intent(context, SleepMusicListActivity::class.java).apply {
                putExtra("category", default)
            }
            context.startActivity(intent)
        }
    }


    class MusicCategoryIndicatorAdapter(
        private val binding: ActivitySleepMusicListBinding,
        private val navigator: CommonNavigator,
    ): CommonNavigatorAdapter(){
        /**
         * Must equal the number of pages built in initView; both come from MusicCategory.values().
         */
        override fun getCount(): Int {
            return MusicCategory.values().size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            // A 32dp-tall line with a 200px corner radius draws a rounded pill behind the selected
            // title, shifted 2dp by yOffset.
            return LinePagerIndicator(context).apply {
                lineHeight = DensityUtils.dp2pxF(32f)
                roundRadius = 200f
                yOffset = DensityUtils.dp2pxF(2f)
                setColors(ContextCompat.getColor(context, R.color.c1))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SimplePagerTitleView(context).apply {
                text = MusicCategory.values()[index].title
                textSize = 14f
                normalColor = ContextCompat.getColor(context, R.color.t2)
                selectedColor = ContextCompat.getColor(context, R.color.c8_7)
                // Tapping a title scrolls the pager with animation. The indicator then follows
                // through PageChangeIndicatorSync rather than being updated here.
                setOnClickListener {
                    binding.viewPager.setCurrentItem(index, true)
                }
            }
        }
    }

    /**
     * Forwards the scroll state, scroll offset and page selection to topBar so the indicator
     * tracks swipes as well as taps.
     */
    class PageChangeIndicatorSync(private val binding: ActivitySleepMusicListBinding): ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.topBar.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.topBar.onPageSelected(position)
        }
    }
}
