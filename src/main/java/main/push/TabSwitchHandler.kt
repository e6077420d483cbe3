/*
 * Moves the page pager when a tab is chosen by its index in the full tab array. The placeholder
 * NONE tab is ignored, and later indexes shift down past it to match the pager's pages. A repeat
 * of the current tab posts a TabReselectedEvent, a new tab shows a placement ad, and an open add
 * menu is closed.
 */
package main.push

import app.ads7.AdManager
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityMainBinding
import com.obvivex.ui.activity.main.MainActivity
import events.TabReselectedEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TabSwitchHandler(
    private val tabs: Array<MainActivity.MainTab>,
    private val selectedTab: Ref.ObjectRef<MainActivity.MainTab>,
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        var index = p1
        val tab = tabs[index]
        if (tab == MainActivity.MainTab.NONE) return
        val noneIndex = tabs.indexOf(MainActivity.MainTab.NONE)
        // This is the inverse of TabChangedHandler's shift: with NONE at 2, index 3 becomes page
        // 2.
        if (noneIndex != -1 && index >= noneIndex) index--
        if (tab == selectedTab.element) {
            val event = TabReselectedEvent(tab)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(event::class.java.name, event)
        } else {
            AdManager.showPlaceAd(activity, "Tab_Change")
        }
        // selectedTab is only read here, never written.
        binding.navHostContainer.setCurrentItem(index, false)
        val buttonVisible = activity.mViewBind.ivAdd.visibility == View.VISIBLE
        if (buttonVisible && binding.ivAdd.rotation != 0f) {
            binding.ivAdd.animate().rotation(0f)
            binding.measureAddView.hide()
        }
    }

}
