package events

import com.obvivex.ui.activity.main.MainActivity

/** The bottom tab [tab], already selected, was tapped again. */
class TabReselectedEvent(val tab: MainActivity.MainTab)
