package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告收益上报
 */
data class AdReportAdRevenue(
    var event: Int = 9,
    var adId: String? = null,
    var uuid: UUID? = null,
    var instanceId: Long = 0,
    var adPlacementId: String? = null,
    var adPlatform: Int = 0,
    var adStep: String? = null,
    var adType: Int = 0,
    var revenue: Double = 0.0, // 收益值
    var currency: String? = null, // 货币类型
    var precision: Int = 0 // 精度
) : AdReport() {
    override fun getEventType(): Int = event

    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField(this, "ad_id", adId)
        addField(this, "uuid", uuid)
        addField(this, "instance_id", instanceId)
        addField(this, "ad_placement_id", adPlacementId)
        addField(this, "ad_platform", adPlatform)
        addField(this, "ad_step", adStep)
        addField(this, "ad_type", adType)
        addField(this, "revenue", revenue)
        addField(this, "currency", currency)
        addField(this, "precision", precision)
    }
}
