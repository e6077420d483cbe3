/*
 * Shows the home screen's blood-pressure chart and reloads it through PressureViewModel on resume,
 * on PressureSavedEvent and qualifying TimeRangeEvent posts, and after a reward ad closes. Each
 * reload calls loadData with a count of 8 and a lock flag that stays true until AppPrefs records a
 * watched pressure ad. pressureMap and barDataList feed two observers.
 */
package com.obvivex.ui.fragment.home.item

import app.ads7.AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.chart.label.BarEntry
import app.ui.clicks.ViewClickBinder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.k_2
import com.obvivex.databinding.LayoutMainChartPressureBinding
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity.EntrySource
import com.obvivex.ui.activity.pressure.PressureRecordActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.PressureViewModel
import app.event.PressureSavedEvent
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import app.data.AppPrefs
import agent.DensityUtils

class ItemPressureChartFragment : BaseFragment<PressureViewModel, LayoutMainChartPressureBinding>(){
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun refreshModel(fragment: ItemPressureChartFragment) {
            fragment.viewModel().loadData(!AppPrefs.chartIsWatchAdPressure, false, 8)
        }
    }

    override fun createObserver() {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, PressureSavedEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: PressureSavedEvent -> refreshModel(this) }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeRangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || (event.status == 1 && event.flag)) {
                refreshModel(this)
            }
        }

        viewModel().pressureMap.observe(this, PressureChartObserver(this))
        viewModel().barDataList.observe(this, PressureBarObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.chart.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = (DensityUtils.getScreenHeight(this@ItemPressureChartFragment) * 0.4).toInt()
            }
        }
        ViewClickBinder.bind(binding.more) {
            PressureRecordActivity.start(hostActivity())
        }
        ViewClickBinder.bind(binding.add) {
            AddPressureActivity.start(hostActivity(), EntrySource.Tracker, null)
        }
        ViewClickBinder.bind(binding.mask.root) {
            // An empty list (not a missing one) means there is nothing to unlock yet
            if (viewModel().barDataList.value?.isEmpty() == true) {
                AddPressureActivity.start(hostActivity(), EntrySource.Tracker, null)
            } else {
                AdManager.showInterstitialAd(hostActivity(), "Trend_Tracker_BP", PressureRewardAdListener(this))
            }
        }
    }

    fun drawBarChart() {
        // The result is destructured into three parts: the entries, cast to a List of BarEntry,
        // and two bounds, cast to Number.
        val (barEntry, minVValue, maxVValue) = k_2.b()

        // Going through toFloat and then toInt truncates, so 72.9 becomes 72.
        val minValue = (minVValue as Number).toFloat().toInt()
        val maxValue = (maxVValue as Number).toFloat().toInt()
        // The axis gets min plus 30 and max minus 20 floored at 10, with 4 last: min 60 and max
        // 140 give 90 and 120, while max 25 gives 10.
        binding?.chart?.setAxisRange(minValue + 30, maxOf(maxValue - 20, 10), 4)
        binding?.chart?.setDataAndRefresh(barEntry as List<BarEntry>, true)
    }

    override fun onResume() {
        super.onResume()
        viewModel().loadData(!AppPrefs.chartIsWatchAdPressure, false, 8)
    }
}
