package appopen

import agent.EventAgent

/** When the main screen was created in this process, and how many times. */
object AppOpenTracker {
    /**
     * Stays 0 until the main screen is first created in this process.
     */
    @JvmStatic
    var mainCreatedTime: Long = 0L
        private set

    @JvmStatic
    var mainCreatedCount: Int = 0
        private set

    @JvmStatic
    fun onMainCreated() {
        mainCreatedTime = System.currentTimeMillis()
        // A count above 1 means the main screen was created again in the same process.
        mainCreatedCount++
        EventAgent.logDebug("main created $mainCreatedCount", "PressureLog")
    }
}
