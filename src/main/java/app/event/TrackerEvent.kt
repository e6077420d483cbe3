/*
 * Event pairing a MainTab value with an integer location value.
 */
package app.event

import com.obvivex.ui.activity.main.MainActivity.MainTab

class TrackerEvent(val tab: MainTab, val location: Int)
