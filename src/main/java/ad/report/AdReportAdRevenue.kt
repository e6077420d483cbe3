/*
 * Holds one revenue report. @JvmField exposes each property to Java as a plain public field with
 * no getter or setter. getEventType answers with event, which is 9 unless set.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.UUID

/**
 * 广告收益上报
 */
data class AdReportAdRevenue(
    @JvmField var event: Int = 9,
    @JvmField var adId: String? = null,
    @JvmField var uuid: UUID? = null,
    @JvmField var instanceId: Long = 0,
    @JvmField var adPlacementId: String? = null,
    @JvmField var adPlatform: Int = 0,
    @JvmField var adStep: String? = null,
    @JvmField var adType: Int = 0,
    @JvmField var revenue: Double = 0.0, // 收益值
    @JvmField var currency: String? = null, // 货币类型
    @JvmField var precision: Int = 0 // 精度
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Writes the ad's identity and step, then revenue, currency and precision as separate keys,
     * onto the JSON that buildCommonJson returns.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id", adId)
        addField("uuid", uuid)
        addField("instance_id", instanceId)
        addField("ad_placement_id", adPlacementId)
        addField("ad_platform", adPlatform)
        addField("ad_step", adStep)
        addField("ad_type", adType)
        addField("revenue", revenue)
        addField("currency", currency)
        addField("precision", precision)
    }
}
