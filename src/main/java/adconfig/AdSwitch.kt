package adconfig

import app.config.RemoteConfigReader

/** Remote switch of the splash open ad: remote config "open_ad_disabled" set to 1 turns it off. */
class AdSwitch private constructor() {
    /**
     * Only exactly 1 turns the open ad off; any other number keeps it on.
     */
    fun isDisabled(): Boolean = RemoteConfigReader.instance.getInt("open_ad_disabled") == 1

    companion object {
        private val instance = AdSwitch()

        @JvmStatic
        fun getInstance(): AdSwitch = instance
    }
}
