package analytics

import android.app.Application
import agent.EventAgent
import app.analytics.AgentConfig
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import remoteconfig.RemoteConfig

/** Launch-screen reporting, sent through the app's event agent. */
object Analytics {
    @JvmStatic
    fun log(message: String) = EventAgent.logPressure(message)

    @JvmStatic
    fun logTag(message: String, tag: String) = EventAgent.logDebug(message, tag)

    /** A behaviour event; parameters given as null are left out. */
    @JvmStatic
    fun logEvent(eventId: String, vararg params: Pair<String, Any?>?) {
        // Goes through the agent's queue, not through core dispatch.
        EventAgent.reportEventNoCore(eventId, *params.filterNotNull().toTypedArray())
    }

    /** A core event, sent at once rather than with the next batch. */
    @JvmStatic
    fun logEventNow(eventId: String, vararg params: Pair<String, Any?>?) {
        EventAgent.reportEvent(eventId, *params.filterNotNull().toTypedArray())
        // The flush comes after dispatch, so this event leaves with the flushed batch.
        AgentConfig.instance.flush()
    }

    /** The user's acquisition type, kept as a user property of the analytics. */
    @JvmStatic
    fun setUserType(type: String) {
        // Any failure, including a missing Firebase setup, is logged and swallowed.
        try {
            FirebaseAnalytics.getInstance(Ktx.app).setUserProperty("user_type", type)
        } catch (e: Throwable) {
            EventAgent.logDebug("setUserType failed: $e", "PressureLog")
        }
    }

    /** Starts the event agent for the application (activity tracking, device ids, uploads). */
    @JvmStatic
    fun init(application: Application) {
        AgentConfig.instance.register(application)
    }

    /** Fetches and activates the remote config (read through RemoteConfigReader); then [callback]. */
    @JvmStatic
    fun initRemoteConfig(application: Application, callback: (() -> Unit)?) {
        // The application argument is not used.
        RemoteConfig.getInstance().fetchAndActivate { callback?.invoke() }
    }
}
