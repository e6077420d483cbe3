/*
 * Routes each LiveData emission to one of several screen updates, chosen by kind, with target cast
 * to the screen that kind expects. Kind 0 closes the pressure entry screen, kind 1 fills the step
 * week view, and kind 2 redraws the blood glucose record screen. Every other kind puts the recipe
 * list into its no-network state. A target of the wrong type for its kind fails the cast with
 * ClassCastException.
 */
package app.observers

import agent.EventAgent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import util.Decimals
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.step.StepActivity
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.obvivex.ui.fragment.news.RecipeFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import app.event.PressureSavedEvent
import app.pressure.HeartRateZones
import app.pressure.MeasureType
import app.data.AppPrefs
import agent.DensityUtils
import app.api2.UserSession
import steps.StepDataProvider
import com.obvivex.ui.adapter.StepWeekAdapter

/**
 * Shared observer; [kind] selects which screen update runs against [target].
 */
class LiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddPressureActivity
                LiveService.start(activity, MeasureType.Pressure)
                // The saved event is posted only when the activity holds an entity, but the
                // activity finishes either way.
                activity.entity?.let {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(PressureSavedEvent::class.java.name, PressureSavedEvent(it, false))
                }
                activity.finish()
            }
            1 -> {
                val activity = target as StepActivity
                // The emitted value must be a Pair: first is a Number shown as the formatted
                // weekly total, second is the list handed to the week adapter.
                val stepData = t as Pair<*, *>
                activity.binding.viewWeek.weekValueText.text = Decimals.format((stepData.first as Number).toFloat())
                @Suppress("UNCHECKED_CAST")
                // The week adapter is the one StepActivity attached to its week list.
                (activity.binding.viewWeek.recyclerWeek.adapter as StepWeekAdapter).setList(stepData.second as Collection<Nothing>)
            }
            2 -> {
                val fragment = target as BloodGlucoseRecordFragment
                val uiState = t as BloodGlucoseRecordModel.ViewData
                val binding = fragment.binding
                binding?.run {
                    val hasData = uiState.hasData
                    // With no records, a two-line guide built from two strings joined by a newline
                    // is shown in place of the data view.
                    if (!hasData) {
                        EventAgent.reportSimpleEvent("BS_Guid_Show", false)
                        viewGuide.guideText.text = "${fragment.getString(R.string.App_AddContent1)}\n${fragment.getString(R.string.App_AddContent2)}"
                        viewGuide.addRecordText.text = fragment.getString(R.string.App_AddNow)
                        viewGuide.addNowLayout.visibility = View.VISIBLE
                    } else {
                        viewGuide.addNowLayout.visibility = View.GONE
                        // This check runs before the guide's visibility is reset below, so it
                        // reads the state left by the previous update.
                        if (viewGuide.root.visibility == View.INVISIBLE) EventAgent.reportSimpleEvent("BS_Home_Show", false)
                    }
                    // The add button appears only when there is data and the fragment is hosted
                    // outside MainActivity.
                    ivAdd.visibility = if (hasData && fragment.hostActivity !is MainActivity) View.VISIBLE else View.GONE
                    viewGuide.root.visibility = if (hasData) View.INVISIBLE else View.VISIBLE
                }
                // Status is filled only while it is still null, and only from a set with exactly
                // one entry, so a later emission can still set it.
                if (fragment.status == null) fragment.status = if (uiState.statusSet.size == 1) uiState.statusSet.first() else null
                fragment.updateStatusText()
                val range = fragment.timeRanges.find { it.valueId == AppPrefs.lastShowBloodGlucoseRecordDataType }
                range?.let { fragment.showRangeValue(it) }
                // When this flag is false, sample chart data is drawn instead of the user's
                // records.
                if (!AppPrefs.chartIsWatchAdSugar) {
                    val info7 = StepDataProvider.sampleChartData()
                    // The float is truncated, so 10.7 gives 10, and the axis top becomes 10 + 10 %
                    // 3 = 11.
                    val max = (info7.second as Number).toFloat().toInt()
                    fragment.barchartBinding.viewChart?.setAxisRange(max + max % 3, 0, 4)
                    fragment.barchartBinding.viewChart?.setDataAndRefresh(info7.first, true)
                } else {
                    // maxOf requires a non-empty list. For a largest value of 7.5: 7.5 × 1.1 =
                    // 8.25 → 8; a last reading of 8 or more raises it to 9, and the axis top is 9
                    // + 9 % 4 = 10.
                    var max = (uiState.barEntryList.maxOf { it.value } * 1.1).toInt()
                    if ((uiState.last?.bloodGlucoseValue ?: 0f) >= max) max++
                    fragment.barchartBinding.viewChart?.setAxisRange(max + max % 4, 0, 5)
                    fragment.barchartBinding.viewChart?.setDataAndRefresh(uiState.barEntryList.toMutableList(), true)
                }
                fragment.adapter.setList(uiState.bottomListData)
            }
            // Case 3 fed the other app version's HomeFragment, which is not in this version.
            else -> {
                // The emitted value is ignored; the refresh spinner stops, the list is emptied,
                // and only the no-network view is shown.
                val fragment = target as RecipeFragment
                val binding = fragment.binding
                binding?.run {
                    swipeRefresh?.isRefreshing = false
                    fragment.adapter.setList(arrayListOf())
                    viewNoNetwork?.root?.visibility = View.VISIBLE
                    viewNoData?.root?.visibility = View.GONE
                }
            }
        }
    }
}
