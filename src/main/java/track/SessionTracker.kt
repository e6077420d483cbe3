package track

import agent.EventAgent

/** The current app session: which device it runs for and whether a notification opened it. */
class SessionTracker private constructor() {
    var deviceId: String? = null
        private set

    var openedFromPush = false
        private set

    /** Binds the session's events to [deviceId]. */
    fun start(deviceId: String) {
        this.deviceId = deviceId
        // The id is stored before binding, so deviceId is set even if binding throws.
        EventAgent.bindUserId(deviceId)
    }

    fun onPushOpen() {
        openedFromPush = true
    }

    companion object {
        @JvmStatic
        val instance = SessionTracker()
    }
}
