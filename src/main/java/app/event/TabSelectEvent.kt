/*
 * Immutable event carrying one MainTab value in its tab field.
 */
package app.event

import com.obvivex.ui.activity.main.MainActivity.MainTab

class TabSelectEvent(val tab: MainTab)
