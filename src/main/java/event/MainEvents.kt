package event

import com.obvivex.ui.activity.main.MainActivity
import queue.MainDialogQueue

/** Posted by [MainDialogQueue]: the main screen runs the dialog step of [priority]. */
data class MainDialogEvent(val priority: MainDialogQueue.Priority)

/** Asks the main screen to switch its pager to [tabType]. */
data class MainTabSwitchEvent(val tabType: MainActivity.MainTab)

/** Shows or hides the red dot of the bottom tab [tab]. */
data class TabRedDotEvent(val tab: MainActivity.MainTab, val show: Boolean)

/** Asks the main screen to decide again whether [tab] shows its red dot. */
data class TabRedCheckEvent(val tab: MainActivity.MainTab)

/** The main screen came back from another activity with [tab] showing. */
data class TabReenterEvent(val tab: MainActivity.MainTab)

/** The NEWS tab shows its refresh icon and label while [isRefresh] is true. */
data class NewsTabRefreshEvent(val isRefresh: Boolean)

/** Asks the main screen to run the version check. */
class CheckUpdateEvent

/** Asks the main screen to refresh what it shows. */
class RefreshEvent

/** The bottom banner was laid out with [height] px. */
data class BannerHeightEvent(val height: Int)

/** Asks the home native ad slot (the last one of the home list) to show its ad. */
class ShowFrequencyManager
