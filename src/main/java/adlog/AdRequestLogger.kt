package adlog

import agent.EventAgent

/** Notes an ad request of the launch screens in the ad log. */
object AdRequestLogger {
    /**
     * Uses the "AdHelper" tag, the same tag as the skip log.
     */
    @JvmStatic
    fun logRequest(placementId: String) = EventAgent.logDebug("request $placementId", "AdHelper")
}
