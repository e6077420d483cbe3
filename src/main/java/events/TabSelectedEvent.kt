package events

import com.obvivex.ui.activity.main.MainActivity

/** The main screen's bottom tab [tab] was selected. */
class TabSelectedEvent(val tab: MainActivity.MainTab)
