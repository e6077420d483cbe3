/*
 * A single Observer whose behaviour is chosen by caseId, casting both target and the emitted value
 * to the types each case expects. Case 0 fills a news adapter from the first element of a Triple.
 * Case 1 refreshes the sugar live service, posts a BloodGlucoseEvent on the application-scope
 * event bus and closes the details screen. Case 3 refreshes the login state, posts a
 * TimeRangeEvent and refreshes the live service. Any other caseId does nothing.
 */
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
import com.obvivex.ui.fragment.home.MeFragment
import com.obvivex.ui.viewmodel.PressureViewModel
import agent.DensityUtils
import gb.BloodGlucoseEvent
import app.event.TimeRangeEvent
import kotlin.math.max
import app.pressure.MeasureType
import app.data.AppPrefs

@Suppress("UNCHECKED_CAST")
class ScreenObserver(val target: Any, val caseId: Int) : Observer<Any?> {


    override fun onChanged(it : Any?) {
        // If caseId does not match the actual target or value type, the cast throws
        // ClassCastException inside onChanged.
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
                val event = BloodGlucoseEvent(time)
                // Events are posted under the event class name as their key.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(BloodGlucoseEvent::class.java.name, event)
                target.finish()
            }

            3 -> {
                val target = target as MeFragment
                val t = it as Boolean
                target.refreshLoginState()
                val event = TimeRangeEvent(2, false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TimeRangeEvent::class.java.name, event)
                LiveService.refresh(target.context, null)
            }

            // Cases 2 (HealthFragment) and the chart-fragment default belong to the other app
            // version's home screens, which are not in this version.
        }
    }
}
