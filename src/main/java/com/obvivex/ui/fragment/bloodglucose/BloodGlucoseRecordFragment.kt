/*
 * Shows the blood glucose record screen as a list with three header views above the records: a
 * status filter, a summary card and a chart. initView inflates those headers and wires their
 * clicks, and createObserver subscribes to the view model's UI state and to bus events. Several of
 * those events call refreshData, which asks the view model to reload using the current status
 * filter and the chart-ad preference. showRangeValue fills the summary card from the latest UI
 * state for one of four ranges, and switchTimeRange steps through those ranges and stores the
 * choice in AppPrefs and MMKV. The status field is shared by refreshData, the status dialog and
 * updateStatusText.
 */
package com.obvivex.ui.fragment.bloodglucose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.FragmentBloodGlucoseRecordBinding
import com.obvivex.databinding.LayoutBarchartBinding
import com.obvivex.databinding.LayoutSugarSimpleDataBinding
import com.obvivex.databinding.LayoutSugarStatusBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel.BloodGlucoseRecord
import com.tencent.mmkv.MMKV
import app.event.TimeRangeEvent
import events.DataChangedEvent
import gb.BloodGlucoseEvent
import app.pressure.BloodGlucoseRepository
import app.pressure.MeasureType
import app.data.AppPrefs
import agent.EventAgent
import agent.DensityUtils
import helper.DelayHelper
import app.ads7.AdManager
import app.ui.clicks.bind as safeClick
import ads.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observers.LiveDataObserver

class BloodGlucoseRecordFragment :
    BaseFragment<BloodGlucoseRecordModel, FragmentBloodGlucoseRecordBinding>() {
    companion object {
        const val refreshCode = 0

        /**
         * Finds the current range by matching the stored type against each valueId, then steps one
         * back or forward with wrap-around. With four ranges, going back from Recent (0) gives -1,
         * which becomes 3 (Average), and going forward from Average (3) gives 4, which becomes 0.
         * If the stored type matches nothing, indexOfFirst is -1, so forward lands on 0 and back
         * gives -2, which becomes the last entry.
         */
        @JvmStatic
        fun switchTimeRange(
            fragment: BloodGlucoseRecordFragment,
            prevIndex: Boolean
        ) {
            EventAgent.reportSimpleEvent("BS_Top_Change_Click", false)
            val lastType = AppPrefs.lastShowBloodGlucoseRecordDataType
            val indexOfFirst = fragment.timeRanges.indexOfFirst {
                it.valueId == lastType
            }
            val toInt = if (prevIndex) (indexOfFirst - 1) else (indexOfFirst + 1)
            val listSize = fragment.timeRanges.size - 1
            // Wrap around at both ends of the list
            val index = when {
                toInt < 0 -> listSize
                toInt < fragment.timeRanges.size -> toInt
                else -> 0
            }
            val blood = fragment.timeRanges[index]
            // The card is redrawn before the new type is saved; showRangeValue works from the
            // range passed in, not from AppPrefs.
            fragment.showRangeValue(blood)
            AppPrefs.lastShowBloodGlucoseRecordDataType = blood.valueId
            // The same value is also written to MMKV, using the default instance when
            // MmkvStore.mmkv is null; any exception is printed and swallowed, and the AppPrefs
            // value set above stays.
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV())
                    .encode("key_last_show_blood_glucose_record_data_type", blood.valueId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Selected measure-time filter; null means all records and shows the App_All1 label.
     * refreshData passes it to loadData, and updateStatusText and the status dialog read it.
     */
    var status: BloodGlucoseRepository.MeasureTime? = null
    /**
     * The lazy block runs once, so the adapter is attached to viewRecent only if binding exists on
     * first access; initView touches it after checking binding.
     */
    val adapter: BloodGlucoseRecordAdapter by lazy {
        BloodGlucoseRecordAdapter().apply {
            binding?.viewRecent?.adapter = this
            binding?.viewRecent?.let { attachAdChecker(it) }
            // Bottom spacer so the last items are not covered
            addFooterView(View(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(this@BloodGlucoseRecordFragment, 150)
                )
            })
            // Rows whose item has a null entity ignore taps; others open the details screen for
            // editing by the entity's cid.
            setOnItemClickListener { _, _, position ->
                val entity = getItem(position).entity ?: return@setOnItemClickListener
                BloodGlucoseRecordDetailsActivity.startForEdit(
                    hostActivity, entity.cid, BloodGlucoseRecordDetailsActivity.PageSource.LIST
                )
            }
        }
    }

    /**
     * These three are assigned only in initView after binding is non-null; showRangeValue,
     * onResume and updateStatusText read them and would throw if run before that assignment.
     */
    lateinit var statusBinding: LayoutSugarStatusBinding
    lateinit var simpleBinding: LayoutSugarSimpleDataBinding
    lateinit var barchartBinding: LayoutBarchartBinding

    /**
     * List order sets the order switchTimeRange steps through.
     */
    val timeRanges = listOf(
        BloodGlucoseRecord.Recent,
        BloodGlucoseRecord.Max,
        BloodGlucoseRecord.Min,
        BloodGlucoseRecord.Average,
    )

    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding ?: return
        simpleBinding = LayoutSugarSimpleDataBinding.inflate(layoutInflater)
        barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
        statusBinding = LayoutSugarStatusBinding.inflate(layoutInflater)
        // Header slots 0, 1 and 2 fix the order: status row, summary card, chart.
        adapter.setHeaderView(statusBinding.root, 0)
        adapter.setHeaderView(simpleBinding.root, 1)
        adapter.setHeaderView(barchartBinding.root, 2)
        // The chart mask stays visible until chartIsWatchAdSugar is true; onResume repeats this
        // check.
        barchartBinding.maskGroup.visibility =
            if (AppPrefs.chartIsWatchAdSugar) View.GONE else View.VISIBLE
        barchartBinding.viewChart?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Chart height is 55% of screen height minus 32dp; for example a 2000 px screen at
            // density 3 gives (2000 - 96) * 0.55 = 1047.2, truncated to 1047 px.
            height = ((DelayHelper.screenHeight(this@BloodGlucoseRecordFragment) - DensityUtils.dp2px(this@BloodGlucoseRecordFragment, 32)) * 0.55f).toInt()
            barchartBinding.viewChart?.requestLayout()
        }
        // Tapping the locked chart shows an interstitial under the "Trend_Tracker_BS" placement,
        // with the fragment passed to the callback.
        barchartBinding.lockLayout.safeClick {
            AdManager.showInterstitialAd(
                hostActivity,
                "Trend_Tracker_BS",
                BloodGlucoseAdCallback(this)
            )
        }
        viewBinding.viewRecent.addItemDecoration(
            VerticalDivideLineItemDecoration(
                requireContext(),
                DensityUtils.dp2px(12f),
                0
            )
        )

        // Builds the dialog entries: an "All" entry followed by one label per status, except that
        // with exactly one status only that status is listed. For example, three statuses give
        // four entries with All first. Nothing happens if the view model has no UI state yet.
        statusBinding.llStatus.safeClick {
            viewModel.viewData.value?.let { uiState ->
                val list = mutableListOf(getString(R.string.App_All1))
                val constStatusList = uiState.statusSet.toList()
                if (constStatusList.size == 1) {
                    list.clear()
                }
                list.addAll(uiState.statusSet.map { getString(it.labelRes) })
                CommonBottomScrollListDialog(
                    list,
                    getString(status?.labelRes ?: R.string.App_All1),
                    BloodGlucoseStateSelector(this, constStatusList)
                ).show(
                    parentFragmentManager
                )
                EventAgent.reportSimpleEvent("BS_Home_State_Show", false)
            }
        }
        simpleBinding.ivLeft.safeClick {
            switchTimeRange(this, true)
        }
        simpleBinding.ivRight.safeClick {
            switchTimeRange(this, false)
        }
        // The guide's add button forwards to ivAdd, so it follows the same has-data branching.
        viewBinding.viewGuide.addNowLayout.safeClick {
            viewBinding.ivAdd.performClick()
        }

        viewBinding.ivAdd.visibility =
            if (hostActivity !is MainActivity) View.VISIBLE else View.GONE
        if (hostActivity is MainActivity) {
            viewBinding.ivAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = DensityUtils.dp2px(this@BloodGlucoseRecordFragment, 85)
            }
            viewBinding.viewMeasureAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = DensityUtils.dp2px(this@BloodGlucoseRecordFragment, 70)
            }
        }
        // With data, ivAdd toggles the measure-add menu: a rotation of 45 means open, and tapping
        // again rotates back to 0 and hides the menu. Any non-zero rotation, even mid-animation,
        // counts as open. Without data, it opens the details screen directly with the HOME source.
        viewBinding.ivAdd.safeClick {
            if (viewModel.viewData.value?.hasData == true) {
                EventAgent.reportSimpleEvent("BS_Home_Add_Click", false)
                if (viewBinding.ivAdd.rotation != 0f) {
                    viewBinding.ivAdd.animate().rotation(0f)
                    viewBinding.viewMeasureAdd.hide()
                } else {
                    viewBinding.ivAdd.animate().rotation(45f)
                    viewBinding.viewMeasureAdd.setup(
                        MeasureType.Sugar,
                        BloodGlucoseMeasureAddListener(
                            this,
                            viewBinding
                        )
                    )
                }
            } else {
                EventAgent.reportSimpleEvent("BS_Guid_Add_Click", false)
                BloodGlucoseRecordDetailsActivity.startWithSource(
                    hostActivity,
                    BloodGlucoseRecordDetailsActivity.PageSource.HOME
                )
            }
        }
    }

    override fun createObserver() {
        // Each new UI state redraws the guide, the summary card, the chart and the list.
        viewModel.viewData.observe(this, LiveDataObserver(this, 2))

        // Bus events arrive only while the fragment is at least STARTED, on Main.immediate; each
        // BloodGlucoseEvent is handled in a coroutine on lifecycleScope.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            BloodGlucoseEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: BloodGlucoseEvent ->
            lifecycleScope.launch(block = BloodGlucoseObserverCoroutine(this, event))
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            TimeRangeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || event.status == 1 && event.flag) {
                refreshData()
            }
        }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            DataChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: DataChangedEvent ->
            refreshData()
        }
    }

    fun refreshData() {
        // Reloads with the current filter and a flag that is true while the chart ad has not been
        // watched, plus a fixed true.
        viewModel.loadData(status, !AppPrefs.chartIsWatchAdSugar, true)
    }

    /**
     * The label is always updated, but values change only when viewData holds a state. For Recent,
     * Max and Min a null record leaves the previous number, unit and colour on screen. Text colour
     * comes from the record's meal-status config and falls back to c5.
     */
    fun showRangeValue(timeRange: BloodGlucoseRecord) {
        simpleBinding.tvSimple.setText(timeRange.labelRes)
        val c5 = ContextCompat.getColor(requireContext(), R.color.c5)
        viewModel.viewData.value?.let { uiState ->
            when (timeRange) {
                BloodGlucoseRecord.Recent -> {
                    EventAgent.reportEventNoCore(
                        "BS_Top_TimeRange_Show",
                        Pair("Style", "Latest")
                    )
                    uiState.last?.let {
                        // The first value is shown via toFloat().toString(), for example 5.6
                        // becomes "5.6", while Average below is formatted with "%.1f", so 5.66
                        // becomes "5.7".
                        val bloodGlucose = BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null)
                        simpleBinding.tvBloodGlucoseSimpleValue.text =
                            bloodGlucose.first.toFloat().toString()
                        simpleBinding.tvBloodGlucoseSimpleValueUnit.setText(
                            bloodGlucose.second.label
                        )
                        val mealStatusConfig = BloodGlucoseRepository.getMealStatusConfig(
                            it.bloodGlucoseStatus,
                            it.bloodGlucoseValue
                        )
                        simpleBinding.tvBloodGlucoseSimpleValue.setTextColor(
                            mealStatusConfig?.result?.lineColor ?: c5
                        )
                    }
                }

                BloodGlucoseRecord.Max -> {
                    EventAgent.reportEventNoCore("BS_Top_TimeRange_Show", Pair("Style", "Max"))
                    uiState.max?.let {
                        val bloodGlucose = BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null)
                        simpleBinding.tvBloodGlucoseSimpleValue.text =
                            bloodGlucose.first.toFloat().toString()
                        simpleBinding.tvBloodGlucoseSimpleValueUnit.setText(
                            bloodGlucose.second.label
                        )
                        val mealStatusConfig = BloodGlucoseRepository.getMealStatusConfig(
                            it.bloodGlucoseStatus,
                            it.bloodGlucoseValue
                        )
                        simpleBinding.tvBloodGlucoseSimpleValue.setTextColor(
                            mealStatusConfig?.result?.lineColor ?: c5
                        )
                    }
                }

                BloodGlucoseRecord.Min -> {
                    EventAgent.reportEventNoCore("BS_Top_TimeRange_Show", Pair("Style", "Min"))
                    uiState.min?.let {
                        val bloodGlucose = BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null)
                        simpleBinding.tvBloodGlucoseSimpleValue.text =
                            bloodGlucose.first.toFloat().toString()
                        simpleBinding.tvBloodGlucoseSimpleValueUnit.setText(
                            bloodGlucose.second.label
                        )
                        val mealStatusConfig = BloodGlucoseRepository.getMealStatusConfig(
                            it.bloodGlucoseStatus,
                            it.bloodGlucoseValue
                        )
                        simpleBinding.tvBloodGlucoseSimpleValue.setTextColor(
                            mealStatusConfig?.result?.lineColor ?: c5
                        )
                    }
                }

                BloodGlucoseRecord.Average -> {
                    EventAgent.reportEventNoCore("BS_Top_TimeRange_Show", Pair("Style", "Aver"))
                    // The average is not a single record, so there is no meal status to colour by
                    // and it always uses c5.
                    val bloodGlucose = BloodGlucoseRepository.convertGlucoseValue(uiState.average, null)
                    simpleBinding.tvBloodGlucoseSimpleValue.text = "%.1f".format(bloodGlucose.first)
                    simpleBinding.tvBloodGlucoseSimpleValueUnit.setText(bloodGlucose.second.label)
                    simpleBinding.tvBloodGlucoseSimpleValue.setTextColor(c5)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the mask is hidden once the preference shows the chart ad
        // was watched.
        barchartBinding.maskGroup.visibility =
            if (AppPrefs.chartIsWatchAdSugar) View.GONE else View.VISIBLE
    }

    fun updateStatusText() {
        // A null filter shows the App_All1 label, matching the dialog's current selection.
        statusBinding.tvStatus.setText(status?.labelRes ?: R.string.App_All1)
    }

    override fun onLazyLoad() {
        // The first data load happens here rather than in initView.
        refreshData()
    }
}
