/*
 * Shows the home screen's heart-rate chart, sized to the screen and reloaded through the view
 * model. Reloads come from onResume, from CidEvent and TimeRangeEvent posts on the EventBusCore
 * bus, and from the reward-ad listener. Results come back through viewDataLiveData into
 * HeartRateChartObserver, and the mask's interstitial unlocks the chart.
 */
package com.obvivex.ui.fragment.home.item

import app.ads7.AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.ui.clicks.ViewClickBinder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.LayoutMainChartHeartBinding
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity.HeartRateSource
import com.obvivex.ui.activity.heartrate.HeartRateRecordActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import app.event.CidEvent
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import app.data.AppPrefs
import agent.DensityUtils

class ItemHeartRateChartFragment : BaseFragment<HeartRateRecordModel, LayoutMainChartHeartBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createObserver() {
        // Any CidEvent reloads the chart; it is observed with a RESUMED state argument, while the
        // time-range event below uses STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, CidEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: CidEvent -> refreshChart() }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeRangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || (event.status == 1 && event.flag)) {
                refreshChart()
            }
        }

        viewModel().viewDataLiveData.observe(this, HeartRateChartObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.chart.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Height is 40% of screen height, truncated: a screen height of 2001 gives 800
                // (800.4 cut down).
                height = (DensityUtils.getScreenHeight(this@ItemHeartRateChartFragment) * 0.4).toInt()
            }
        }
        ViewClickBinder.bind(binding.more) {
            HeartRateRecordActivity.start(hostActivity())
        }
        ViewClickBinder.bind(binding.add) {
            HeartRateActivity.launch(hostActivity(), HeartRateSource.Tracker)
        }
        ViewClickBinder.bind(binding.mask.root) {
            AdManager.showInterstitialAd(hostActivity(), "Trend_Tracker_HR", HeartRateRewardAdListener(this))
        }
    }

    fun refreshChart() {
        // isLock stays true until the heart-rate watched-ad flag is set; 8 is passed as
        // statisticsCount.
        viewModel().refreshChart(null, statisticsCount = 8, isLock = !AppPrefs.chartIsWatchAdHeart)
    }

    override fun onResume() {
        super.onResume()
        refreshChart()
    }
}
