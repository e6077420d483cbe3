/*
 * Reports an app launch with the device brand and a start timestamp, throttled so that shouldSend
 * passes at most once in any ten seconds. The timestamp and last-send time live in the companion
 * and are shared by all instances in the process, and prepare resets the throttle so the next
 * shouldSend passes.
 */
package analytics.events

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.analytics.BaseEventReporter
import app.analytics.ServerTimeInterceptor
import app.analytics.event.DailyEventBase
import agent.EventAgent
import com.frame.mvvm.base.Ktx
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale
import java.util.concurrent.TimeUnit

class InteractLaunchEvent : DailyEventBase() {
    companion object {
        /**
         * Captured once when the companion is first initialized, so every instance reports the
         * same start time.
         */
        private val startTime = ServerTimeInterceptor.getServerTime()
        private var lastLaunchTime = 0L
    }
    var brand: String? = null

    override fun prepare(context: Context) {
        lastLaunchTime = 0
        EventAgent.logPressure("InteractLaunchEvent failed time : " + startTime)
    }

    override fun buildPayload(context: Context): JsonArray {
        val result = JsonArray()
        val dataObject = JsonObject()

        try {
            dataObject.addProperty("event", "interact_launch")
            if (TextUtils.isEmpty(brand)) {
                // The brand comes from Build.BRAND in lowercase only when it is not already set,
                // and is then kept for this instance's later payloads.
                Build.BRAND?.let { brand = it.lowercase(Locale.getDefault()) }
            }
            dataObject.addProperty("brand", brand)
            dataObject.addProperty("action", "start")

            BaseEventReporter.addNetworkInfo(Ktx.appContext, dataObject)
            dataObject.addProperty("timestamp", startTime)
            result.add(dataObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun shouldSend(context: Context): Boolean {
        // Example: with lastLaunchTime at 0 the difference is huge, so the call returns true and
        // stamps the current time; a second call three seconds later sees 3000 ms, which is not
        // above 10000, and returns false.
        if (System.currentTimeMillis() - lastLaunchTime > TimeUnit.SECONDS.toMillis(10)) {
            lastLaunchTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    override fun onSuccess(context: Context) {
    }
}
