package adlog

import agent.EventAgent

/** Notes in the ad log that a placement was skipped (switched off). */
object AdSkipLogger {
    /**
     * Uses the same "AdHelper" tag as request logs, so both read in one stream.
     */
    @JvmStatic
    fun logSkip(placementId: String) = EventAgent.logDebug("skip $placementId", "AdHelper")
}
