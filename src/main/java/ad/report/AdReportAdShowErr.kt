/*
 * Holds one failed-show report. getEventType answers with the event field, which is 17 unless set,
 * so a caller may change it per instance.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告展示失败事件
 */
data class AdReportAdShowErr(
    var event: Int = 17,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0,
    var adErrCode: Int = 0,
    var adThirdErrCode: Int = 0,
    var adErrMsg: String? = null,
    var adPositionId: String? = null
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Both error codes go out as separate keys, ad_err_code and ad_third_err_code. The message and
     * the ad position id follow, on top of the fields buildCommonJson supplies.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("uuid", uuid)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_step", adStep)
        addField("ad_type", adType)
        addField("ad_err_code", adErrCode)
        addField("ad_third_err_code", adThirdErrCode)
        addField("ad_err_msg", adErrMsg)
        addField("ad_position_id", adPositionId)
    }
}
