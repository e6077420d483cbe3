/*
 * Event holding a MainTab value in tabIndex, shaped exactly like TabEvent.
 */
package app.event

import com.obvivex.ui.activity.main.MainActivity.MainTab

class TabIndexEvent(val tabIndex:MainTab)
