/*
 * Handles a bottom bar selection whose index skips the placeholder NONE slot. It maps the index
 * back into the full tab array, selects that tab on the bar, and posts a TabSelectedEvent on the
 * app-wide bus. It then stores the tab in the shared selectedTab holder, which TabSwitchHandler
 * reads to tell a reselection from a switch, and reports a show event for the known tabs.
 */
package main.push

import agent.EventAgent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityMainBinding
import com.obvivex.ui.activity.main.MainActivity
import events.TabSelectedEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TabChangedHandler(
    private val tabs: Array<MainActivity.MainTab>,
    private val binding: ActivityMainBinding,
    private val selectedTab: Ref.ObjectRef<MainActivity.MainTab>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        var index = p1
        val noneIndex = tabs.indexOf(MainActivity.MainTab.NONE)
        // Example: with tabs [HOME, Measure, NONE, ME, MORE], input 2 becomes 3 (ME), while input
        // 1 stays Measure.
        if (noneIndex != -1 && index >= noneIndex) index++
        val tab = tabs[index]
        binding.bottomBar.selectTab(index)
        val event = TabSelectedEvent(tab)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(event::class.java.name, event)
        selectedTab.element = tab
        when (tab) {
            MainActivity.MainTab.ME -> EventAgent.reportSimpleEvent("Me_Show", false)
            MainActivity.MainTab.MORE -> EventAgent.reportSimpleEvent(
                "More_Page_Show",
                false
            )

            MainActivity.MainTab.Measure -> EventAgent.reportSimpleEvent(
                "Measure_Show",
                false
            )

            MainActivity.MainTab.HOME, MainActivity.MainTab.Home_Tracker -> EventAgent.reportSimpleEvent(
                "Home_Page_Show",
                false
            )

            else -> {}
        }
    }

}
