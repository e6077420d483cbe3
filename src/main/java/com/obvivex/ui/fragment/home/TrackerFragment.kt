/*
 * Hosts the tracker screen: a ViewPager2 of pressure, blood glucose and heart rate record
 * fragments, with a tab indicator and a shared header. initView puts the user's preferred mode
 * first in tabs, builds one fragment per tab in that same order and connects the pager to the
 * indicator. createObserver then lets TrackerEvent jumps select a tab by mode. Header data is
 * loaded on Dispatchers.IO when the view is set up and again on each resume.
 */
package com.obvivex.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.FragmentTrackerBinding
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.obvivex.ui.fragment.heartrate.HeartRateRecordFragment
import com.obvivex.util.ext.initFragmentPager as bindFragments
import app.event.TrackerEvent as JumpEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import agent.DensityUtils
import app.api2.UserSession
import home.TrackerHeadCoroutine
import home.TrackerTabAdapter
import ads.util.FontHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as TabNavigator

class TrackerFragment: BaseFragment<BaseViewModel, FragmentTrackerBinding>() {

    /**
     * Default tab order; initView may move the preferred mode to the front, so positions must be
     * looked up with indexOf, never hard-coded.
     */
    internal var tabs = ArrayList<UserSession.MeasureMode>(arrayOf(UserSession.MeasureMode.Pressure, UserSession.MeasureMode.HeartRate, UserSession.MeasureMode.BloodSugar).asList())


    override fun createObserver() {
        // Jump requests select the matching tab
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(this, JumpEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { event: JumpEvent ->
            when (event.location) {
                // Locations 5, 6 and 7 map to Pressure, BloodSugar and HeartRate; any other
                // location is ignored. All three modes always stay in tabs, so indexOf finds a
                // valid position.
                5 -> {
                    binding?.apply {
                        viewPager.setCurrentItem(tabs.indexOf(UserSession.MeasureMode.Pressure))
                    }
                }
                6 -> {
                    binding?.apply {
                        viewPager.setCurrentItem(tabs.indexOf(UserSession.MeasureMode.BloodSugar))
                    }
                }
                7 -> {
                    binding?.apply {
                        viewPager.setCurrentItem(tabs.indexOf(UserSession.MeasureMode.HeartRate))
                    }
                }
            }
        }
    }
	
	override fun initView(bundle: Bundle?) {
        binding?.let {
            var uid = UserSession.getFunctionAttribute()
            // Removing and then inserting keeps each mode exactly once; for example, a preferred
            // HeartRate gives [HeartRate, Pressure, BloodSugar].
            if (uid != null) {
                tabs.remove(uid)
                tabs.add(0, uid)
            }

            val list = arrayListOf<Fragment>()
			// The fragment list follows the order of tabs, so pager position i shows the mode at
			// tabs[i]. Any mode other than Pressure or BloodSugar gets a heart rate fragment.
			for (tab in tabs) {
                if (tab == UserSession.MeasureMode.Pressure) {
                    list.add(PressureFragment())
                } else if (tab == UserSession.MeasureMode.BloodSugar) {
					list.add(BloodGlucoseRecordFragment())
				} else {
					list.add(HeartRateRecordFragment())
				}
			}
	
			val colorKeys = Triple(R.color.c2, R.color.white, R.color.c5)
			it.apply {
				viewTop.apply {
					val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
					// The top view's height is 48 dp plus the status bar height, so the tab bar
					// sits below the status bar.
					layoutParams.height = DensityUtils.dp2px(this@TrackerFragment, 48) + FontHelper.getStatusBarHeight(hostActivity())
					this.layoutParams = layoutParams
				}

				val navigator = TabNavigator(hostActivity())
				navigator.adapter = TrackerTabAdapter(this@TrackerFragment, colorKeys, it)
				viewIndicator.navigator = navigator
				
				viewPager.bindFragments(this@TrackerFragment, list, true)
				// The indicator is not attached to the pager directly, so every scroll state,
				// offset and selection is forwarded to keep the two in step.
				viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageScrollStateChanged(state: Int) {
						super.onPageScrollStateChanged(state)
						viewIndicator.onPageScrollStateChanged(state)
					}

					override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
						super.onPageScrolled(position, positionOffset, positionOffsetPixels)
						// 当前页
						viewIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
					}

					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						viewIndicator.onPageSelected(position)
					}
				})
			}
		
            FontHelper.fitStatusBar(it.layoutMainTop, 0)
            it.layoutMainTop.updateHeader(lifecycleScope, null)
            // Header data is fetched off the main thread, within the fragment's lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO, block = TrackerHeadCoroutine(it))
        }
	}
	
    override fun onResume() {
        super.onResume()
        // Weather is refreshed only while the header is visible.
        if (binding?.layoutMainTop?.visibility == View.VISIBLE) {
            binding?.layoutMainTop?.refreshWeather(lifecycleScope)
        }

        binding?.let {
            // Reloads header data on every resume, not only when the view is first set up.
            lifecycleScope.launch(Dispatchers.IO, block = TrackerHeadCoroutine(it))
        }
    }
}
