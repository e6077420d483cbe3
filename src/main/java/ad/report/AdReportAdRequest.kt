/*
 * Ad request report whose fields name the request's ad, instance, placement, platform, step and
 * type. toJson appends them to the common JSON under snake_case keys, and the event code defaults
 * to 5.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告请求事件
 */
data class AdReportAdRequest(
    var event:Int = 5,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0
):AdReport(){
    override fun getEventType(): Int = event

    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id",adId)
        addField("uuid",uuid)
        addField("instance_id",instanceId)
        addField("ad_placement_id",adPlacementId)
        addField("ad_platform",adPlatform)
        addField("ad_step", adStep)
        addField("ad_type",adType)
    }
}
