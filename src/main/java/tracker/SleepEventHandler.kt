package tracker

import agent.EventAgent
import com.google.android.gms.location.SleepClassifyEvent

/**
 * Takes the sleep classify events Play services delivers to SleepReceiver. This version's database
 * keeps no sleep records (SQLDatabase has no sleep tables and no SleepDao), so the events are only
 * reported to the log.
 */
object SleepEventHandler {
    fun handleEvents(events: List<SleepClassifyEvent>) {
        // An empty list logs nothing. Each event gives one SleepLog line, and nothing is stored.
        events.forEach {
            EventAgent.logDebug(
                "sleep event at ${it.timestampMillis}: confidence ${it.confidence}, light ${it.light}, motion ${it.motion}",
                "SleepLog"
            )
        }
    }
}
