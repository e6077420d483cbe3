/*
 * Event carrying a boolean flag; its tab is always the ME tab.
 */
package app.event

import com.obvivex.ui.activity.main.MainActivity.MainTab

class UpdateEvent(val flag: Boolean){
    val tab = MainTab.ME
}
