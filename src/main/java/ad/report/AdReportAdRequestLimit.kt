/*
 * Request-limit report; its event code defaults to 14.
 */
package ad.report

import com.google.gson.JsonObject

/**
 * 广告请求上限事件
 */
data class AdReportAdRequestLimit(
    var event: Int = 14,
    var adId: String? = null,
    var instanceId: Long = 0,
    var adPlacementId: String = "",
    var adPlatform: Int = 0,
    var adType: Int = 0,
    var requestLimitType: String = "",
    var limitStatus: Int = 0,
):AdReport() {
    override fun getEventType(): Int = event

    /**
     * Adds the ad identifiers plus requestLimitType and limitStatus to the common JSON;
     * adPlacementId and requestLimitType default to empty strings, not null, unlike adId.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_type", adType)
        addField("request_limit_type", requestLimitType)
        addField("limit_status", limitStatus)
    }
}
