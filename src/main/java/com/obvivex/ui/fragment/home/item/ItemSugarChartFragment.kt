/*
 * Shows the home screen's blood-glucose chart and reloads it on resume, on BloodGlucoseEvent and
 * qualifying TimeRangeEvent posts, and from the reward-ad listener. Each reload asks
 * BloodGlucoseRecordModel to load with a lock flag that stays true until AppPrefs records a
 * watched glucose ad. viewData carries the result to SugarChartObserver, and the mask opens either
 * the entry screen or the unlocking interstitial.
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
import com.obvivex.databinding.LayoutMainChartSugarBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity.PageSource as EntrySource
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import gb.BloodGlucoseEvent
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import app.data.AppPrefs
import agent.DensityUtils

class ItemSugarChartFragment : BaseFragment<BloodGlucoseRecordModel, LayoutMainChartSugarBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, BloodGlucoseEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: BloodGlucoseEvent -> refreshChart() }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeRangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || (event.status == 1 && event.flag)) {
                refreshChart()
            }
        }

        viewModel().viewData.observe(this@ItemSugarChartFragment, SugarChartObserver(this@ItemSugarChartFragment))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.chart.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The height is 40% of the screen height, truncated to an Int.
                height = (DensityUtils.getScreenHeight(this@ItemSugarChartFragment) * 0.4).toInt()
            }
        }
        ViewClickBinder.bind(binding.more) {
            BloodGlucoseRecordActivity.start(hostActivity())
        }
        ViewClickBinder.bind(binding.add) {
            BloodGlucoseRecordDetailsActivity.startWithSource(hostActivity(), EntrySource.Tracker)
        }
        ViewClickBinder.bind(binding.mask.root) {
            val uiState = viewModel().viewData.value
            // An empty record list (not a missing one) means there is nothing to unlock yet
            if (uiState?.bottomListData?.isEmpty() == true) {
                BloodGlucoseRecordDetailsActivity.startWithSource(hostActivity(), EntrySource.Tracker)
            } else {
                AdManager.showInterstitialAd(hostActivity(), "Trend_Tracker_BS", SugarChartAdListener(this@ItemSugarChartFragment))
            }
        }
    }

    fun refreshChart() {
        // The first argument is null and the last is false; the lock argument is the negated
        // glucose watched-ad flag, so the chart loads locked until that flag is set.
        viewModel().loadData(null, !AppPrefs.chartIsWatchAdSugar, false)
    }

    override fun onResume() {
        super.onResume()
        refreshChart()
    }
}
