/*
 * Event built without input whose tab is always the NEWS tab.
 */
package app.event

import com.obvivex.ui.activity.main.MainActivity.MainTab

class NewsTabEvent{
    val tab = MainTab.NEWS
}
