/*
 * Report for an ad that starts loading; its event code defaults to 11.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告开始加载
 */
data class AdReportAdLoad(
    var event: Int = 11,
    var adPlacementId: String? = null,
    var adType: Int = 0,
    var isActivity: Int = 0,
    var uuid: UUID? = null
) : AdReport() {
    override fun getEventType(): Int = event
    /**
     * Appends placement, ad type, the isActivity flag and the uuid to the common JSON; isActivity
     * is an Int, not a Boolean.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_placement_id", adPlacementId)
        addField("ad_type", adType)
        addField("is_activity", isActivity)
        addField("uuid", uuid)
    }

}
