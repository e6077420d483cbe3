package app.observers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import agent.EventAgent
import ads.util.DateFormatter
import app.data.AppPrefs
import app.event.TimeRangeEvent
import app.event.TrackerEvent
import app.pressure.BloodGlucoseRepository
import agent.DensityUtils
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.model.PressureBean
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.resp.Recipe
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.pressure.PressureHistoryActivity
import com.obvivex.ui.fragment.news.RecipeFragment
import com.obvivex.ui.fragment.home.MeFragment
import com.obvivex.ui.fragment.home.item.ItemSugarChartFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import steps.StepDataProvider

/**
 * The kind selects the branch; the target and value types must match that branch's casts.
 */
class TabDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as PressureHistoryActivity
                val list = value as List<PressureBean>
                activity.getAdapter().setList(list)
            }
            1 -> {
                // The recipe list of the current version lives in RecipeFragment.
                val fragment = target as RecipeFragment
                val list = value as ArrayList<InfoDetailBean<Recipe>>
                EventAgent.logPressure("SwitchTabEvent====" + list.size)
                fragment.adapter.setList(list)
            }
            2 -> {
                val fragment = target as MeFragment
                // Only the type is checked; the Boolean value is ignored.
                value as Boolean
                fragment.refreshLoginState()
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                    TimeRangeEvent::class.java.name,
                    TimeRangeEvent(2, false)
                )
                // A null measure type is passed here, unlike the pressure type used after a save.
                LiveService.start(fragment.context, null)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                    TrackerEvent::class.java.name,
                    TrackerEvent(
                        MainActivity.MainTab.Tracker,
                        1
                    )
                )
            }
            else -> {
                val fragment = target as ItemSugarChartFragment
                val state = value as BloodGlucoseRecordModel.ViewData

                // The label and date are refreshed only when there is a latest record; otherwise
                // the previous text stays.
                state.last?.let {
                    val converted =
                        BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null)
                    fragment.binding?.sugar?.text =
                        "${converted.first} ${converted.second.label}"
                    fragment.binding?.sugarTime?.text =
                        DateFormatter.formatTimestamp(state.last?.addTimeStamp ?: 0L, "MM-dd")
                }

                if (state.barEntryList.isNotEmpty()) {
                    fragment.binding?.mask?.icon?.visibility = View.VISIBLE
                    fragment.binding?.mask?.icon?.let {
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(fragment, 36)
                        it.layoutParams = layoutParams
                    }
                    fragment.binding?.mask?.root?.visibility =
                        if (AppPrefs.chartIsWatchAdSugar) View.GONE else View.VISIBLE
                    // Same axis rule as the result screen: 110% of the peak, plus one if the
                    // current value reaches it, then padded by its remainder mod 3.
                    var maxValue = (state.barEntryList.maxOf { entry -> entry.value } * 1.1).toInt()
                    val myValue = state.last?.bloodGlucoseValue ?: 0f
                    if (myValue >= maxValue) {
                        maxValue++
                    }
                    fragment.binding?.chart?.setAxisRange(maxValue % 3 + maxValue, 0, 4)
                    fragment.binding?.chart?.setData(state.barEntryList.toMutableList())
                } else {
                    fragment.binding?.mask?.root?.visibility = View.VISIBLE
                    fragment.binding?.mask?.icon?.visibility = View.GONE
                    fragment.binding?.mask?.icon?.let {
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(fragment, 1)
                        it.layoutParams = layoutParams
                    }
                    fragment.binding?.mask?.lock?.text = fragment.getString(R.string.App_AddRecord)
                    // Placeholder bars when there are no records
                    val result = StepDataProvider.sampleChartData()
                    val max = result.second.toInt()
                    // Padding by max mod 3 matches the real-data axis; for example, 10 becomes 11.
                    val ma = max + ((max % 3))
                    fragment.binding?.chart?.setAxisRange(ma, 0, 4)
                    fragment.binding?.chart?.setDataAndRefresh(result.first, true)
                }
            }

        }
    }
}
