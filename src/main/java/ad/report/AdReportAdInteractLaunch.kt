/*
 * Interaction launch report that has no fields beyond the common JSON; its event code defaults to
 * 3.
 */
package ad.report

import com.google.gson.JsonObject

/**
 * 广告交互启动事件
 */
data class AdReportAdInteractLaunch(
    var event: Int = 3
) : AdReport() {
    override fun getEventType(): Int = event

    override fun toJson(): JsonObject = buildCommonJson().apply {
    }
}
