/*
 * LiveData observer whose kind, fixed at construction, decides how each emitted value is cast and
 * applied to its target screen: a pressure history list, a recipe list, or a login-state change on
 * the profile screen. Both the target and the value are cast unchecked, so a mismatched pairing
 * throws ClassCastException when the value is delivered. Kinds outside 0 to 2 ignore the value
 * entirely.
 */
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
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import steps.StepDataProvider

class TabDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as PressureHistoryActivity
                // Generic element types are erased, so only the List type itself is checked here.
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
                // This only checks that the value is a Boolean; the flag is never read, so any
                // emission triggers the refresh.
                value as Boolean
                fragment.refreshLoginState()
                // Posts a TimeRangeEvent keyed by its class name on the application-scoped event
                // bus, then starts LiveService and posts a TrackerEvent for the Tracker tab.
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                    TimeRangeEvent::class.java.name,
                    TimeRangeEvent(2, false)
                )
                LiveService.start(fragment.context, null)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                    TrackerEvent::class.java.name,
                    TrackerEvent(
                        MainActivity.MainTab.Tracker,
                        1
                    )
                )
            }
            // The default fed the other app version's sugar chart item, which is not in this version.

        }
    }
}
