/*
 * Builds a one-element JSON array describing a core behavior: fixed fields for the event name,
 * behavior id, server timestamp and nonce, then every extras member whose key is non-empty.
 */
package analytics.events

import android.content.Context
import android.text.TextUtils
import app.analytics.NoopEventReporter
import app.analytics.ServerTimeInterceptor
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import time.Clock

class CoreBehaviorEvent(val behaviorId: String?, val extras: JsonObject?) : NoopEventReporter() {
    override fun buildPayload(context: Context): JsonArray {
        val result = JsonArray()
        val dataObject = JsonObject()
        dataObject.addProperty("event", "coreBehavior")
        dataObject.addProperty("behavior_id", behaviorId)
        dataObject.addProperty("timestamp", ServerTimeInterceptor.getServerTime())
        dataObject.addProperty("nonce_id", Clock.nonceId())

        // Extras are added after the fixed fields, and Gson's add replaces an existing member, so
        // an extras key such as timestamp overrides the fixed value.
        extras?.let { object_ ->
            for (key in object_.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    object_[key]?.let { dataObject.add(key, it) }
                }
            }
        }

        result.add(dataObject)
        return result
    }
}
