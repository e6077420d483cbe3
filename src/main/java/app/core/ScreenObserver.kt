package app.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.adapter.WeatherNewsAdapter
import com.obvivex.ui.fragment.home.HealthFragment
import com.obvivex.ui.fragment.home.MeFragment
import com.obvivex.ui.fragment.home.item.ItemPressureChartFragment
import com.obvivex.ui.viewmodel.PressureViewModel
import agent.DensityUtils
import gb.SugarRecordEvent
import app.event.TimeRangeEvent
import kotlin.math.max
import app.pressure.MeasureType
import app.data.AppPrefs
import we.Triple

@Suppress("UNCHECKED_CAST")
class ScreenObserver(val target: Any, val caseId: Int) : Observer<Any?> {


    override fun onChanged(it : Any?) {
        when (caseId) {

            0 -> {
                val target = target as WeatherNewsAdapter
                val t = it as Triple<*, *, *>
                target.setList(t.first as Collection<Nothing>)
            }

            1 -> {
                val target = target as BloodGlucoseRecordDetailsActivity
                val time = it as Long
                LiveService.refresh(target, MeasureType.Sugar)
                val event = SugarRecordEvent(time)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(SugarRecordEvent::class.java.name, event)
                target.finish()
            }

            2 -> {
                val target = target as HealthFragment
                val t = it as ArrayList<Nothing>
                target.newsAdapter.setList(t)
            }

            3 -> {
                val target = target as MeFragment
                val t = it as Boolean
                target.refreshLoginState()
                val event = TimeRangeEvent(2, false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TimeRangeEvent::class.java.name, event)
                // A null measure type is passed here, unlike the sugar refresh in case 1.
                LiveService.refresh(target.context, null)
            }

            else -> {
                val target = target as ItemPressureChartFragment
                val it = it as List<Nothing>
                // An empty list means no records yet, so the mask prompts to add a record instead
                // of showing the chart.
                if(it.isNotEmpty()) {
                    // The mask stays visible until the pressure chart has been unlocked
                    target.binding?.mask?.root?.visibility = if (!AppPrefs.isWatchAdPressure) View.VISIBLE
                    else {
                        View.GONE
                    }
                    target.binding?.mask?.icon?.visibility = View.VISIBLE
                    target.binding?.mask?.icon?.let { icon ->
                        val params = icon.layoutParams as ViewGroup.MarginLayoutParams
                        params.height = DensityUtils.dp2px(target, 36)
                        icon.layoutParams = params
                    }
                    if(AppPrefs.isWatchAdPressure) {
                        // Index 1 of the extremes supplies the systolic maximum and index 2 the
                        // diastolic minimum; without them the defaults 160 and 10 apply.
                        val value = (target.viewModel as PressureViewModel).pressureExtremes.value
                        val sysMax = value?.get(1)?.contract ?: 160
                        val diaMin = (target.viewModel as PressureViewModel).pressureExtremes.value?.get(2)?.diastole ?: 10
                        // Pads the axis beyond the data: with sysMax 160 and diaMin 70 the range
                        // is 190 to 50, and the lower bound never drops below 10.
                        target.binding?.chart?.setRange(sysMax + 30, max(10, diaMin - 20), 4)
                        target.binding?.chart?.setData(it)
                    }else{
                        target.drawBarChart()
                    }
                }
                else{
                    target.binding?.mask?.root?.visibility = View.VISIBLE
                    target.binding?.mask?.icon?.visibility = View.GONE
                    target.binding?.mask?.icon?.let { icon ->
                        val params = icon.layoutParams as ViewGroup.MarginLayoutParams
                        // A height of 1 collapses the hidden icon so it takes no layout space in
                        // the mask.
                        params.height = 1
                        icon.layoutParams = params
                    }
                    target.binding?.mask?.lock?.text = target.getString(R.string.App_AddRecord)
                    target.drawBarChart()
                }
            }
        }
    }
}
