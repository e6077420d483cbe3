/*
 * Holds the fields of one upgrade report as a data class. getEventType answers with the event
 * field, which is 15 unless set. toJson adds the instance and its target level to the JSON that
 * buildCommonJson starts from.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告请求升级事件: a waterfall instance was promoted to another level
 */
data class AdReportAdRequestUpgrade(
    var event: Int = 15,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adType: Int = 0,
    var upgrade: Int = 0,
    var levelAdId: String? = null,
    var levelInstanceId: Long = 0,
    var levelAdPlatform: Int = 0
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Keys are snake_case. The upgraded instance's own fields come first, then the three level_
     * fields of the level it was moved to.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("uuid", uuid)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_type", adType)
        addField("upgrade", upgrade)
        addField("level_ad_id", levelAdId)
        addField("level_instance_id", levelInstanceId)
        addField("level_ad_platform", levelAdPlatform)
    }
}
