package settings

import app.config.RemoteConfigReader

/** Layout choices of the main screen. */
object HomeSettings {
    /**
     * Bottom-tab layout from remote config "home_tab_mode": 2 adds the Measure tab as the second
     * page; any other value (also unset) keeps Tracker, News, More and Me.
     */
    @JvmStatic
    fun getTabMode(): Int = RemoteConfigReader.instance.getInt("home_tab_mode")
}
