/*
 * Reports a snapshot of camera permission, a fixed self-start flag and notification permission as
 * a JSON string, and sends it only when that string differs from the one saved after the last
 * successful send. The snapshot is taken once in the constructor, so register builds a fresh
 * instance for each dispatch. shouldSend and onSuccess share the KEY_PERMISSION_REPORT entry in
 * MMKV, and the default MMKV is used when MmkvStore has none.
 */
package analytics.events

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.analytics.AgentConfig
import app.analytics.BaseEventReporter
import app.analytics.ServerTimeInterceptor
import app.analytics.event.DailyEventBase
import app.notification2.Navigator
import com.frame.mvvm.base.Ktx
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import ads.util.MmkvStore

/**
 * 用于提交Setting Page 中的权限状态
 */
class SyncManager:DailyEventBase() {
    companion object {
        fun register(){
            val settingManager = SyncManager()
            AgentConfig.instance.dispatch(settingManager)

        }
    }

    var payload: String = ""

    init {

        val payloadArray = JsonObject()

        // camera
        val cameraState: Int = if (ContextCompat.checkSelfPermission(Ktx.appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)  1 else 0
        payloadArray.addProperty("camera", cameraState)

        // self-start
        payloadArray.addProperty("self-start",0)

        val notificationState: Int = if (Navigator.areNotificationsEnabled(Ktx.appContext)) 1 else 0
        payloadArray.addProperty("Allow notifications", notificationState)
        // Members are serialized in insertion order, for example {"camera":1,"self-start":0,"Allow
        // notifications":0}, so the same permission states give the same string and compare equal
        // in shouldSend.
        payload = payloadArray.toString()
    }

    override fun buildPayload(context: Context): JsonArray {
        val result = JsonArray()
        val dataObject = JsonObject()
        try {
            dataObject.addProperty("event", "permission_status")
            // The snapshot is added as a string property, so the receiver gets escaped JSON text
            // rather than a nested object.
            dataObject.addProperty("permission", payload)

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
            result = (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeString("KEY_PERMISSION_REPORT") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A serialized object is never empty, so when the stored value is absent or the read fails
        // the comparison is unequal and the event is sent.
        return payload != result
    }

    override fun onSuccess(context: Context) {
         try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("KEY_PERMISSION_REPORT", payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun prepare(context: Context) {

    }


}
