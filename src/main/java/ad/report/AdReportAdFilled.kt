/*
 * Builds the report for an ad that finished loading. The class holds the fill details, including
 * revenue, currency, precision and forecast level. getEventType returns the event code, which
 * defaults to 7. toJson starts from the object buildCommonJson returns and appends each field
 * under a snake_case key.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告加载成功事件
 */
data class AdReportAdFilled(
    var event:Int = 7,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPositionId: String? = null,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0,
    var adFilledTime: Long = 0,
    var revenue: Double = 0.0, // 收益值
    var currency: String? = null, // 货币类型
    var precision: Int = 0, // 精度
    var forecastLevel: Int = 0 // 预估
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Keys are added in the order shown, so ad_platform comes second rather than in the property
     * order.
     */
    override fun toJson(): JsonObject {
        return buildCommonJson().apply {
            addField("ad_id", adId)
            addField("ad_platform", adPlatform)
            addField("uuid", uuid)
            addField("instance_id", instanceId)
            addField("ad_position_id", adPositionId)
            addField("ad_placement_id", adPlacementId)
            addField("ad_step", adStep)
            addField("ad_type", adType)
            addField("ad_filled_time", adFilledTime)
            addField("revenue", revenue)
            addField("currency", currency)
            addField("precision", precision)
            addField("forecast_level", forecastLevel)
        }
    }
}
