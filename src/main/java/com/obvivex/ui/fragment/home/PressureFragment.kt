/*
 * Runs the blood-pressure home screen, built as one recycler list. The list adapter holds two
 * header cards: the summary numbers at index 0 and the bar chart at index 1. Recent readings and a
 * blank footer follow the headers. createObserver hands the view model's four LiveData streams to
 * observer classes and reloads data on three app-wide bus events. The summary mode (0..3) is kept
 * in AppPrefs and MMKV, and updateTopDisplay reads pressureMap for that mode. initView must run
 * before updateTopDisplay, switchSimpleType or onResume, because all three use the lateinit header
 * bindings it assigns.
 */
package com.obvivex.ui.fragment.home

import agent.DensityUtils
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.ui.clicks.bind
import agent.EventAgent
import ads.util.MmkvStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.FragmentMainBinding
import com.obvivex.databinding.LayoutBarchartBinding
import com.obvivex.databinding.LayoutMainSimpleDataBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.model.DataType
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.pressure.PressureHistoryActivity
import com.obvivex.ui.adapter.PressureAdapter
import com.obvivex.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.PressureViewModel
import com.tencent.mmkv.MMKV
import app.event.DataChangedEvent
import app.event.PressureSavedEvent
import app.event.TimeRangeEvent
import home.ChartObserver
import home.GuideObserver
import home.PressureListObserver
import home.SummaryObserver
import kotlinx.coroutines.Dispatchers
import app.pressure.BloodPressureLevels
import app.pressure.BloodPressureLevels.BloodPressureLevel
import app.pressure.MeasureType
import app.data.AppPrefs
import app.ads7.AdManager

class PressureFragment : BaseFragment<PressureViewModel, FragmentMainBinding>() {
    companion object {
        /**
         * Default summary mode for updateTopDisplay; mode 0 shows the "Latest" label.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var simpleBinding: LayoutMainSimpleDataBinding
    /**
     * Not private, unlike simpleBinding; onResume reads it, so it too needs initView to have run.
     */
    lateinit var barchartBinding: LayoutBarchartBinding

    /**
     * On first access this adapter attaches itself to viewRecent, so it must first be reached
     * (through getAdapter in initView) only after binding exists.
     */
    private val pressureAdapter by lazy {
        PressureAdapter(
            "BloodPressureList_",
        ).apply {
            // If binding is null here, the adapter is silently left unattached and no decoration
            // is added.
            binding?.viewRecent?.adapter = this
            binding?.viewRecent?.addItemDecoration(
                VerticalDivideLineItemDecoration(requireContext(), DensityUtils.dp2px(this@PressureFragment, 12), null)
            )
            // A blank footer 150dp high, placed after the last row, so the list ends with that
            // much empty space.
            addFooterView(View(requireContext()).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this@PressureFragment, 150)) })
            // Data rows open the editor from the History source with that reading; More rows log
            // an event and open the full history; other item types do nothing.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item.type == DataType.Data) {
                    AddPressureActivity.start(hostActivity, AddPressureActivity.EntrySource.History, item.blood)
                } else if (item.type == DataType.More) {
                    EventAgent.reportEventNoCore("BP_HistroryPage_Show", "From" to "List_Bottom_More")
                    PressureHistoryActivity.launch(hostActivity, true)
                }
            }
        }
    }

    /**
     * Example: current 0 going left gives 3; current 3 going right gives 0; current 1 going right
     * gives 2.
     */
    fun switchSimpleType(toLeft: Boolean) {
        EventAgent.reportSimpleEvent("BP_Top_Change_Click", false)
        val current = AppPrefs.pressureSimpleType
        // four display types (0..3), wrapping around at both ends
        val newType = if (toLeft) {
            if (current - 1 >= 0) current - 1 else 3
        } else {
            if (current + 1 <= 3) current + 1 else 0
        }
        EventAgent.logPressure("type dddd:$newType")
        // The display uses newType directly, so it does not depend on the prefs being saved first.
        updateTopDisplay(newType)
        AppPrefs.pressureSimpleType = newType
        // Writes to MmkvStore.mmkv, or to the default MMKV instance when that is null. A failed
        // write is only printed, and AppPrefs already holds the new mode.
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_pressure_simple_type", newType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        viewModel.let {
            // pressureMap also feeds updateTopDisplay, which looks up the current mode in it.
            it.pressureMap.observe(this, PressureListObserver(this))
            it.barDataList.observe(this, SummaryObserver(this))
            it.pressureBeans.observe(this, ChartObserver(this))
            it.emptyState.observe(this, GuideObserver(this))
        }
        val provider = ApplicationScopeViewModelProvider
        // Delivered only while the fragment is RESUMED. It always reloads, and a true flag also
        // scrolls the list to the top.
        provider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, PressureSavedEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { event: PressureSavedEvent ->
            viewModel.loadData()
            if (event.flag) {
                binding?.viewRecent?.scrollToPosition(0)
            }
        }
        // Reloads on status 2, or on status 1 with flag true; for example, status 1 with flag
        // false is ignored.
        provider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TimeRangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: TimeRangeEvent ->
            if (event.status == 2 || (event.status == 1 && event.flag)) {
                viewModel.loadData()
            }
        }
        // Any data change reloads, with no conditions, while the fragment is at least STARTED.
        provider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, DataChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { _: DataChangedEvent -> viewModel.loadData() }
    }



    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            // This first getAdapter call triggers the lazy adapter, which needs binding to be set
            // by now.
            simpleBinding = LayoutMainSimpleDataBinding.inflate(layoutInflater).apply {
                getAdapter().setHeaderView(root, 0)
            }
            barchartBinding = LayoutBarchartBinding.inflate(layoutInflater).apply {
                getAdapter().setHeaderView(root, 1)
            }
            simpleBinding.ivLeft.bind {
                switchSimpleType(toLeft = true)
            }
            simpleBinding.ivRight.bind {
                switchSimpleType(toLeft = false)
            }


            //初始化wath卡片
            barchartBinding.maskGroup.isVisible = !AppPrefs.chartIsWatchAdPressure
            // The chart stays masked until the ad-watch flag is set; onResume checks the flag
            // again.
            barchartBinding.viewChart?.let { chartView ->
                val margin = chartView.layoutParams as ViewGroup.MarginLayoutParams
                // Height is (screen height − 32dp) × 0.55; for example, a 2000px screen at density
                // 3 gives (2000 − 96) × 0.55 = 1047px.
                margin.height = ((DensityUtils.getScreenHeight(this@PressureFragment) - DensityUtils.dp2px(this@PressureFragment, 32)) * 0.55f).toInt()
                barchartBinding.viewChart?.requestLayout()
                chartView.layoutParams = margin
            }
            // Tapping the locked chart shows an interstitial; any unlock is left to
            // PressureAdCallback.
            barchartBinding.lockLayout.bind {
                AdManager.showInterstitialAd(hostActivity, "Trend_Tracker_BP", PressureAdCallback(this@PressureFragment))
            }
            viewGuide.addNowLayout.bind { //底部初始状态是头部的代理
                ivAdd.performClick()
            }
            // Inside MainActivity the add button is hidden, but both bottom margins are still
            // raised to 85dp and 70dp.
            ivAdd.isGone = hostActivity is MainActivity
            if (hostActivity is MainActivity) {
                ivAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dp2px(this@PressureFragment, 85)
                }
                viewMeasureAdd.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = DensityUtils.dp2px(this@PressureFragment, 70)
                }
            }
            // In the empty guide state this opens the editor straight away with the Guid source.
            // Otherwise it toggles the add panel, using the button's rotation as the open/closed
            // state.
            ivAdd.bind {
                if (viewGuide.root.visibility == View.VISIBLE) {
                    EventAgent.reportSimpleEvent("BP_Guid_Add_Click", false)
                    AddPressureActivity.start(hostActivity, AddPressureActivity.EntrySource.Guid, null)
                } else {
                    EventAgent.reportSimpleEvent("BP_Home_Add_Click", false)
                    val currentRotation = ivAdd.rotation
                    // Example: rotation 0 becomes 45, so the panel is set up and shown; rotation
                    // 45 returns to 0 and hides it. Any rotation other than 0, such as one read
                    // mid-animation, counts as open.
                    val newRotation = if (currentRotation != 0f) 0f else 45f
                    if (newRotation != 0f) {
                        ivAdd.animate().rotation(45f)
                        // Inside binding.apply, this is the FragmentMainBinding, passed along with
                        // the fragment.
                        viewMeasureAdd.setup(MeasureType.Pressure, MeasureAddListener(this@PressureFragment, this))
                    } else {
                        ivAdd.animate().rotation(0f)
                        viewMeasureAdd.hide()
                    }
                }
            }
            getAdapter().attachAdChecker(viewRecent)
        }
    }

    /**
     * The first argument is true while the chart is still locked behind the ad.
     */
    override fun onLazyLoad() {
        viewModel.loadData(!AppPrefs.chartIsWatchAdPressure, true, 8)

    }

    /**切换小量表显示*/
    fun updateTopDisplay(pos:Int=DEFAULT_INDEX) {
        // Does nothing if pressureMap has no value or no entry for pos, so the card keeps its
        // previous text. Modes: 0 Latest, 1 Max, 2 Min, anything else Average.
        viewModel.pressureMap.value?.get(pos)?.let { bpData ->
            EventAgent.reportEvent(
                "BP_Top_TimeRange_Show",
                "Style" to when (pos) { 0 -> "Latest"; 1 -> "Max"; 2 -> "Min"; else -> "Aver" }
            )
            simpleBinding.simple?.text = this.getString(
                when (pos) { 0 -> R.string.App_Acent; 1 -> R.string.App_MAX; 2 -> R.string.App_Min; else -> R.string.App_Average })
            simpleBinding.contractNum.text = bpData.contract.toString()
            // Systolic colour: below 90 LOW, 90–119 NORMAL, 120–129 HIGH, 130–139 HIGH1, 140–180
            // HIGH2, above 180 HIGH3; for example, 135 gives HIGH1. The !! throws if colorsByLevel
            // has no colour for a level.
            simpleBinding.contractNum.setTextColor(
                when {
                    bpData.contract > 180 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH3]!!
                    bpData.contract < 90 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.LOW]!!
                    bpData.contract in 90..119 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.NORMAL]!!
                    bpData.contract in 120..129 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH]!!
                    bpData.contract in 130..139 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH1]!!
                    bpData.contract in 140..180 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH2]!!
                    else -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH3]!!
                }
            )
            simpleBinding.diastoleNum.text = bpData.diastole.toString()
            // Diastolic colour: below 60 LOW, 60–79 NORMAL, 80–89 HIGH1, 90–120 HIGH2, above 120
            // HIGH3; for example, 85 gives HIGH1.
            simpleBinding.diastoleNum.setTextColor(
                when {
                    bpData.diastole > 120 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH3]!!
                    bpData.diastole < 60 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.LOW]!!
                    bpData.diastole in 60..79 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.NORMAL]!!
                    bpData.diastole in 60..79 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH]!!
                    bpData.diastole in 80..89 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH1]!!
                    bpData.diastole in 90..120 -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH2]!!
                    else -> BloodPressureLevels.colorsByLevel[BloodPressureLevel.HIGH3]!!
                }
            )
            // Pulse is shown as plain text with no level colour.
            simpleBinding.pulseNum.text = bpData.pulse.toString()
        }

    }


    override fun onResume() {
        super.onResume()
        // Re-checks the ad flag whenever the fragment resumes, for example after the interstitial
        // closes, so the mask hides once the chart is unlocked.
        barchartBinding.maskGroup.isGone = AppPrefs.chartIsWatchAdPressure
    }
    /**
     * The first call creates the lazy adapter and attaches it to viewRecent.
     */
    fun getAdapter(): PressureAdapter = pressureAdapter



}
