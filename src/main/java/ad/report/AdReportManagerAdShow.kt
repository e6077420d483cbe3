/*
 * Holds one manager show report for a position. getEventType answers with event, which is 20
 * unless set.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告管理展示事件: whether a cached ad was shown at a place
 */
data class AdReportManagerAdShow(
    var event: Int = 20,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0,
    var adPositionId: String? = null,
    var adShow: Int = 0
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * adShow is written as a number under ad_show. It comes after the ad's identity, step, type
     * and the ad_position_id of the place, on the JSON that buildCommonJson returns.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("uuid", uuid)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_step", adStep)
        addField("ad_type", adType)
        addField("ad_position_id", adPositionId)
        addField("ad_show", adShow)
    }
}
