/*
 * Initialization report that adds the ad platform and its initialize status to the common JSON;
 * its event code defaults to 4.
 */
package ad.report

import com.google.gson.JsonObject

/**
 * 广告初始化事件
 */
data class AdReportAdInit(
    var event: Int = 4,
    var adPlatform: Int = 0,
    var initializeStatus: Int = 0
) : AdReport() {
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_platform", adPlatform)
        addField("initialize_status", initializeStatus)
    }

    override fun getEventType(): Int = event

}
