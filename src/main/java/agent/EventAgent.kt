package agent

import ads.util.MmkvStore
import analytics.events.CoreBehaviorEvent
import android.util.Log
import app.analytics.AgentConfig
import app.analytics.BehaviorReportTask
import app.analytics.EventReporter
import com.frame.mvvm.base.Ktx
import com.google.gson.JsonObject

/**
 * The app's analytics agent as the screens call it: named behaviour events go to the analytics
 * endpoint through the agent's queue (EventReporter) or, for core events, through
 * AgentConfig.dispatch; the log calls write the app's debug log.
 */
object EventAgent {

    /** When set, the sender logs the bodies it posts and the answers it gets. */
    @JvmField
    var verboseLog = false

    /**
     * A screen or click event without parameters, sent as "clientBehavior". Every caller passes
     * storeLocally = false; the event goes through the agent's queue like any other.
     */
    @JvmStatic
    fun reportSimpleEvent(eventName: String, storeLocally: Boolean) {
        // The flag is not read; only the event name is queued.
        reportEventNoCore(eventName)
    }

    /** A core use event (e.g. "Sum_BloodPressure_Use"), sent as "coreBehavior". */
    @JvmStatic
    fun reportEvent(eventId: String, vararg params: Pair<String, Any?>) {
        // Core events skip the reporter's queue and go through the agent's dispatch.
        AgentConfig.instance.dispatch(CoreBehaviorEvent(eventId, extras(params)))
    }

    @JvmStatic
    fun reportEventNoCore(eventId: String, vararg params: Pair<String, Any?>) {
        val reporter = EventReporter.INSTANCE
        // Handed to the reporter's scheduler together with the application context.
        reporter.scheduler.submit(BehaviorReportTask(reporter, eventId, extras(params), Ktx.app))
    }

    /** Reports the event the first time only; the key-value store remembers it across launches. */
    @JvmStatic
    fun reportOnce(eventId: String) {
        val key = "report_once_$eventId"
        // The flag is set before sending, so a failed send is not retried on later launches.
        if (MmkvStore.getBoolean(key)) return
        MmkvStore.putBoolean(key, true)
        reportEventNoCore(eventId)
    }

    /** Ties the events that follow to the signed-in user. */
    @JvmStatic
    fun bindUserId(userId: String) {
        AgentConfig.instance.bindUserId(Ktx.app, userId)
    }

    @JvmStatic
    fun logDebug(message: String, tag: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logPressure(message: String) = logDebug(message, "PressureLog")

    @JvmStatic
    fun logError(message: String, tag: String) {
        Log.e(tag, message)
    }

    /** Parameters become string properties of the event; a null value is sent as "". */
    private fun extras(params: Array<out Pair<String, Any?>>): JsonObject? {
        // With no parameters the body is null, not an empty object.
        if (params.isEmpty()) return null
        val json = JsonObject()
        // A repeated key keeps its last value, because addProperty replaces an existing one.
        for ((key, value) in params) json.addProperty(key, value?.toString() ?: "")
        return json
    }
}
