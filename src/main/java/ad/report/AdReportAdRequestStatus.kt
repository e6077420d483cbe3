/*
 * Ad request status report whose event code defaults to 6. Besides the request identifiers it
 * records the ad source, the request time and a request status, and toJson appends every field to
 * the common JSON under snake_case keys.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告请求状态事件
 */
data class AdReportAdRequestStatus(
    var event:Int = 6,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adSource: String? = null,
    var adStep: String? = null,
    var adType: Int = 0,
    var adRequestTime: Long = 0,
    var requestStatus: Int = 0
):AdReport() {
    override fun getEventType(): Int = event

    /**
     * In the output, ad_source is placed between ad_platform and ad_step.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id",adId)
        addField("uuid",uuid)
        addField("instance_id",instanceId)
        addField("ad_placement_id",adPlacementId)
        addField("ad_platform",adPlatform)
        addField("ad_source", adSource)
        addField("ad_step", adStep)
        addField("ad_type",adType)
        addField("ad_request_time", adRequestTime)
        addField("request_status", requestStatus)
    }
}
