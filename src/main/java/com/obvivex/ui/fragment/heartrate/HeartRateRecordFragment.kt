/*
 * Shows heart rate records as a list whose first three rows are header views: a status filter, a
 * summary value that cycles through recent, max, min and average, and a bar chart that stays
 * masked until an interstitial ad is watched. Data reaches the fragment through the view model's
 * viewDataLiveData, which is handed to an ObserverDispatcher. Event-bus events either launch
 * HeartRateRecordLoadCoroutine or call refreshData, which rebuilds the chart using the current
 * status filter. showRangeValue, showStatusText and onResume use the lateinit header bindings, so
 * they rely on initView having set them.
 */
package com.obvivex.ui.fragment.heartrate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.data.AppPrefs
import app.observer.ObserverDispatcher
import app.pressure.HeartRateZones
import app.pressure.MeasureType
import app.ui.clicks.bind
import agent.DensityUtils
import agent.EventAgent
import ads.util.MmkvStore
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentHeartRateRecordBinding
import com.obvivex.databinding.LayoutBarchartBinding
import com.obvivex.databinding.LayoutHeartRateSimpleDataBinding
import com.obvivex.databinding.LayoutHeartRateStatusBinding
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.HeartRateRecordAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import com.obvivex.ui.viewmodel.HeartRateRecordModel.SummaryType as RecordItem
import com.tencent.mmkv.MMKV
import app.event.CidEvent
import events.DataChangedEvent
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads7.AdManager

class HeartRateRecordFragment : BaseFragment<HeartRateRecordModel, FragmentHeartRateRecordBinding>() {
    /**
     * The first access attaches the adapter to viewRecent and registers the ad checker. It also
     * adds a blank 150dp footer, giving the list extra space at its end. If binding is null at
     * that moment, the adapter is still built but attached to no view.
     */
    private val adapter by lazy {
        HeartRateRecordAdapter().apply {
            binding?.viewRecent?.adapter = this
            binding?.viewRecent?.let { attachAdChecker(it) }
            val height = DensityUtils.dp2px(this@HeartRateRecordFragment, 150)
            val emptyView = View(requireContext())
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            this.addFooterView(emptyView)
            setOnItemClickListener(HeartRateItemClickListener(this, this@HeartRateRecordFragment))
        }
    }

    /**
     * The current status filter. Null means all statuses, shown as App_All1, and it is passed
     * as-is to refreshChart.
     */
    var status: HeartRateZones.ActivityType? = null

    /**
     * These three bindings are inflated in initView and installed as adapter headers at positions
     * 0, 1 and 2.
     */
    lateinit var simpleBinding: LayoutHeartRateSimpleDataBinding
    lateinit var statusBinding: LayoutHeartRateStatusBinding
    lateinit var barchartBinding: LayoutBarchartBinding

    companion object {
        /**
         * Finds the stored summary type in timeRanges and steps one place with wraparound. For
         * example, from Recent (0) going left gives -1, which wraps to 3 (Average). If the stored
         * type matches nothing, indexOfFirst returns -1, so left gives -2 and wraps to Average,
         * while right gives 0, which is Recent.
         */
        fun switchTimeRange(fragment: HeartRateRecordFragment, left: Boolean) {
            EventAgent.reportSimpleEvent("HR_ListPage_Top_Change_Click", false)
            val type = AppPrefs.lastShowHeartRateRecordDataType

            var index = fragment.timeRanges.indexOfFirst {
                it.index == type
            }

            index = if (left) {
                index - 1
            } else {
                index + 1
            }

            if (index < 0) {
                index = fragment.timeRanges.size - 1
            } else if (index >= fragment.timeRanges.size) {
                index = 0
            }

            val range = fragment.timeRanges.get(index)
            fragment.showRangeValue(range)

            // The value goes to AppPrefs first and then to MMKV under its own key. An MMKV
            // exception is printed and swallowed, so the AppPrefs value and the shown range still
            // change.
            AppPrefs.lastShowHeartRateRecordDataType = range.index
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_last_show_heart_rate_record_data_type", range.index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createObserver() {
        viewModel.viewDataLiveData.observe(this, ObserverDispatcher(this@HeartRateRecordFragment, 2))
        // The event-bus observers only deliver while the fragment is at least STARTED, and they
        // run on Main.immediate. A CidEvent is passed to HeartRateRecordLoadCoroutine inside
        // lifecycleScope, so that work is cancelled with the fragment.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent<CidEvent>(
            this, CidEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate,
        ) { event ->
            lifecycleScope.launch {
                HeartRateRecordLoadCoroutine(event)
            }
        }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent<TimeRangeEvent>(
            this, TimeRangeEvent::class.java.name,Lifecycle.State.STARTED, Dispatchers.Main.immediate,
        ) { it ->
            if (it.status == 2 ||
                    it.status == 1 && it.flag) {
                this@HeartRateRecordFragment.refreshData()
            }
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent<DataChangedEvent>(
            this, DataChangedEvent::class.java.name,Lifecycle.State.STARTED, Dispatchers.Main.immediate,
        ) {
            refreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a view binding nothing is set up, and the lateinit header bindings stay
        // unassigned.
        val binding =binding
        binding ?: return

        simpleBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
        barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
        statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)

        // The header order is fixed as status filter, summary value, then chart.
        adapter.setHeaderView(statusBinding.root, 0)
        adapter.setHeaderView(simpleBinding.root, 1)
        adapter.setHeaderView(barchartBinding.root, 2)

        // The mask is shown while the heart chart ad has not been watched. onResume applies this
        // again.
        barchartBinding.maskGroup.isVisible = !AppPrefs.chartIsWatchAdHeart
        val chartRoot = barchartBinding.viewChart
        if (chartRoot != null) {
            val layoutParams = chartRoot.layoutParams as ViewGroup.MarginLayoutParams
            // The chart height is 55% of the screen height minus 32dp. For example, a 2000px
            // screen at density 3 gives (2000 − 96) × 0.55 = 1047.2, truncated to 1047px.
            layoutParams.height = ((DensityUtils.getScreenHeight(this@HeartRateRecordFragment) - DensityUtils.dp2px(
                this@HeartRateRecordFragment,
                32
            )) * 0.55f).toInt()
            chartRoot.requestLayout()
            chartRoot.layoutParams = layoutParams
        }

        // Tapping the lock shows the "Trend_Tracker_HR" interstitial. The fragment's ad callback
        // handles the result.
        barchartBinding.lockLayout.bind {
            AdManager.showInterstitialAd(
                this@HeartRateRecordFragment.hostActivity,
                "Trend_Tracker_HR",
                HeartRateRecordAdCallback(this@HeartRateRecordFragment),
            )
        }

        binding.viewRecent.addItemDecoration(
            VerticalDivideLineItemDecoration(
                requireContext(),
                DensityUtils.dp2px(12f),
                0
            )
        )

        // 心率状态筛选
        statusBinding.llStatus.bind {
            // Does nothing until view data exists. The names list starts with App_All1 followed by
            // one name per status. With exactly one status the All entry is removed, so names
            // holds only that status. With an empty set, names is just All.
            val current = viewModel.viewDataLiveData.value ?: return@bind
            val names = mutableListOf(getString(R.string.App_All1))
            val statusList = current.statusSet.toList()

            if (statusList.size == 1) {
                names.clear()
            }
            names += current.statusSet.map { getString(it.nameRes) }

            // The current selection is preselected by its name, or by All when status is null. The
            // selection listener receives statusList alongside the names.
            CommonBottomScrollListDialog(
               names,
                getString((status?.nameRes ?: R.string.App_All1)),
                HeartRateListSelectListener(this@HeartRateRecordFragment, statusList),
            ).show(parentFragmentManager)

            EventAgent.reportSimpleEvent("HR_ListPage_State_Show", false)
        }

        // The left arrow steps back through timeRanges and the right arrow steps forward.
        simpleBinding.ivLeft.bind {
            switchTimeRange(this@HeartRateRecordFragment, true)
        }

        simpleBinding.ivRight.bind {
            switchTimeRange(this@HeartRateRecordFragment, false)
        }

        // The guide's add button reuses ivAdd's click handler through performClick.
        binding.viewGuide.addNowLayout.bind {
            binding.ivAdd.performClick()
        }

        // When hosted by MainActivity, ivAdd is hidden and both ivAdd and the measure panel get
        // larger bottom margins of 85dp and 70dp.
        binding.ivAdd.isVisible = hostActivity !is MainActivity

        if (hostActivity is MainActivity) {
            val params = binding.ivAdd.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(this@HeartRateRecordFragment, 85)
            binding.ivAdd.layoutParams = params

            val params1 = binding.viewMeasureAdd.layoutParams as ViewGroup.MarginLayoutParams
            params1.bottomMargin = DensityUtils.dp2px(this@HeartRateRecordFragment, 70)
            binding.viewMeasureAdd.layoutParams = params1
        }

        binding.ivAdd.bind {
            // With no data, or no value yet, the measure screen opens directly. Otherwise the
            // button works as a toggle, where a non-zero rotation means the panel is open: it
            // rotates back to 0 and hides the panel, or rotates to 45° and sets the panel up for
            // heart rate.
            if (viewModel.viewDataLiveData.value?.hasData != true) {
                HeartRateActivity.start(
                    hostActivity,
                    HeartRateActivity.HeartRateSource.LIST
                )
                EventAgent.reportSimpleEvent("HR_ListPage_Empty_Add_Click", false)
            } else {
                EventAgent.reportSimpleEvent("HR_ListPage_Add_Click", false)

                if (binding.ivAdd.rotation != 0f) {
                    binding.ivAdd.animate().rotation(0f)
                    binding.viewMeasureAdd.hide()
                } else {
                    binding.ivAdd.animate().rotation(45f)
                    binding.viewMeasureAdd.setup(MeasureType.HeartRate,
                        HeartRateMeasureAddListener(this@HeartRateRecordFragment, binding))
                }
            }
        }
    }

    /**
     * Forces a chart reload with the current filter. The chart is requested as locked while the ad
     * has not been watched.
     */
    fun refreshData() {
        viewModel.refreshChart(status, isLock = !AppPrefs.chartIsWatchAdHeart, isForce = true)
    }

    /**
     * This order sets the arrow cycle: Recent, Max, Min, Average, then back to Recent.
     */
    val timeRanges = listOf(
        RecordItem.Recent,
        RecordItem.Max,
        RecordItem.Min,
        RecordItem.Average)

    /**
     * Always updates the title. Values change only when view data exists, and for Recent, Max or
     * Min only when that record is non-null; otherwise the previous value text stays.
     */
    fun showRangeValue(record: RecordItem) {
        val binding = simpleBinding
        binding.tvSimple.setText(record.titleRes)
        val defaultTextColor = ContextCompat.getColor(requireContext(), R.color.c5)

        viewModel.viewDataLiveData.value?.let {
            when(record) {
                RecordItem.Recent -> {
                    EventAgent.reportEventNoCore("HR_ListPage_Top_TimeRange_Show",
                        Pair("Style", "Latest"))

                    it.last?.let { latest ->
                        binding.tvHeartRateSimpleValue.text = latest.bmpValue.toString()
                        // The level's minBpm is used as the text color. If no level matches the
                        // status and value, color c5 is used.
                        val levelColor = HeartRateZones.getLevelForValue(latest.bmpStatus, latest.bmpValue)

                        binding.tvHeartRateSimpleValue.setTextColor(levelColor?.minBpm ?: defaultTextColor)
                    }
                }
                RecordItem.Max ->{
                    EventAgent.reportEventNoCore("HR_ListPage_Top_TimeRange_Show",
                        Pair("Style", "Max"))

                    it.max?.let { max ->
                        binding.tvHeartRateSimpleValue.text = max.bmpValue.toString()

                        val levelColor = HeartRateZones.getLevelForValue(max.bmpStatus, max.bmpValue)
                        binding.tvHeartRateSimpleValue.setTextColor(levelColor?.minBpm ?: defaultTextColor)
                    }
                }
                RecordItem.Min -> {
                    EventAgent.reportEventNoCore("HR_ListPage_Top_TimeRange_Show",
                        Pair("Style", "Min"))

                    it.min?.let { min ->
                        binding.tvHeartRateSimpleValue.text = min.bmpValue.toString()

                        val levelColor = HeartRateZones.getLevelForValue(min.bmpStatus, min.bmpValue)
                        binding.tvHeartRateSimpleValue.setTextColor(levelColor?.minBpm ?: defaultTextColor)
                    }
                }
                // The average has no level lookup, so it is always drawn in c5.
                RecordItem.Average -> {
                    EventAgent.reportEventNoCore("HR_ListPage_Top_TimeRange_Show",
                        Pair("Style", "Aver"))

                    binding.tvHeartRateSimpleValue.text = it.average.toString()
                    binding.tvHeartRateSimpleValue.setTextColor(defaultTextColor)
                }
            }
        }
    }

    /**
     * The ad state is re-read on every resume, because it can change while the fragment is in the
     * background.
     */
    override fun onResume() {
        super.onResume()

        // 及时更新广告状态
        barchartBinding.maskGroup.isVisible = !AppPrefs.chartIsWatchAdHeart
    }

    /**
     * Shows the selected status name, or App_All1 when no filter is set.
     */
    fun showStatusText() {
        statusBinding.tvStatus.setText(status?.nameRes ?: R.string.App_All1)
    }

    /**
     * The first lazy load triggers a forced refresh.
     */
    override fun onLazyLoad() {
        refreshData()
    }

    /**
     * Exposes the lazy adapter to other classes. If this is the first access, the call also runs
     * the adapter's setup.
     */
    fun getRecordAdapter(): HeartRateRecordAdapter {
        return adapter
    }
}
