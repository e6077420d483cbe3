/*
 * Reports a deeplink event tagged with the user's current measure mode, and sends it only when
 * that mode differs from the one stored in MMKV after the last successful send. The mode code is
 * fixed at construction, and shouldSend reads the KEY_DEEPLINK_REPORT entry that onSuccess writes.
 */
package analytics.events

import android.content.Context
import app.analytics.BaseEventReporter
import app.analytics.ServerTimeInterceptor
import app.analytics.event.DailyEventBase
import app.api2.UserSession
import com.frame.mvvm.base.Ktx
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import ads.util.MmkvStore

class DeeplinkEvent : DailyEventBase() {
    var type: String = "BP"

    init {
        UserSession.apply {
            // Maps the mode to a short code: BloodSugar gives BS, HeartRate gives HR, and any
            // other mode falls back to BP.
            type = if(this.getFunctionAttribute() == UserSession.MeasureMode.BloodSugar ){
                "BS"
            }else if(this.getFunctionAttribute() == UserSession.MeasureMode.HeartRate){
                "HR"
            }else{
                "BP"
            }
        }
    }

    override fun buildPayload(context: Context): JsonArray {
        val result = JsonArray()
        val dataObject = JsonObject()
        // The object is added to the array only as the last step, so an exception here returns an
        // empty array rather than a partial one.
        try {
            dataObject.addProperty("event", "deeplink")
            dataObject.addProperty("type", type)

            BaseEventReporter.addNetworkInfo(Ktx.appContext, dataObject)
            dataObject.addProperty("timestamp", ServerTimeInterceptor.getServerTime())
            result.add(dataObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun shouldSend(context: Context): Boolean {
        var result = ""
        try {
            // A missing key or a failed read yields an empty string, which never equals a mode
            // code, so the event is sent.
            result = (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeString("KEY_DEEPLINK_REPORT") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type != result
    }

    override fun onSuccess(context: Context) {
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("KEY_DEEPLINK_REPORT", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun prepare(context: Context) {
    }

    companion object {

    }
}
