/*
 * Registration report that adds register_type to the common JSON; registerType defaults to -1 and
 * the event code to 1.
 */
package ad.report

import com.google.gson.JsonObject

/**
 * 广告注册事件
 */
data class AdReportAdRegister(
    var event:Int = 1,
    var registerType:Int = -1,
) : AdReport() {
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("register_type", registerType)
    }
    override fun getEventType(): Int = event
}
