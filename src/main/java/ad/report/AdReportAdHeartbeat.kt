/*
 * Heartbeat report whose JSON holds only the common fields; its event code defaults to 2.
 */
package ad.report

import com.google.gson.JsonObject

/**
 * 广告心跳事件
 */
data class AdReportAdHeartbeat(
    var event:Int = 2
):AdReport() {
    override fun getEventType(): Int = event
    override fun toJson(): JsonObject = buildCommonJson().apply {
    }
}
