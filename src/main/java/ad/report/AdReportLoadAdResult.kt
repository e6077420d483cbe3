/*
 * Holds the outcome of a pool load. getEventType answers with event, which is 12 unless set. As a
 * data class, two reports with equal fields compare equal.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告池加载结果事件: how one pool load run ended
 */
data class AdReportLoadAdResult(
    var event: Int = 12,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0,
    var firstLoadedAdDataTime: Long = 0,
    var loadTime: Long = 0,
    var status: Int = 0
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Adds the ad's identity and step, then both time fields and the status as numbers under
     * snake_case keys, to the JSON from buildCommonJson.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("uuid", uuid)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_step", adStep)
        addField("ad_type", adType)
        addField("first_loaded_ad_data_time", firstLoadedAdDataTime)
        addField("load_time", loadTime)
        addField("status", status)
    }
}
