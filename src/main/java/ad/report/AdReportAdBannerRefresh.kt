/*
 * Describes one banner refresh report. The caller sets the public fields, and toJson appends them
 * after the common block. equals, hashCode and toString look only at the fields declared here. The
 * inherited strategy fields, mcc, mnc and timestamp are left out, so reports built at different
 * times with the same ad fields are equal and share a hash.
 */
package ad.report

import app.ads.AdEventMapper
import com.google.gson.JsonObject
import java.util.UUID

class AdReportAdBannerRefresh : AdReport() {
    @JvmField
    var eventType: Int =
        10

    var adId: String? = null
    var uuid: UUID? = null
    var instanceId: Long = 0
    var adPlacementId: String? = null
    var adPlatform: Int = 0
    var adSource: String? = null
    var adStep: String? = null
    var adType: Int = 0
    var bannerRefreshInterval: Long = 0

    /**
     * 利润
     */
    var revenue: Double = 0.0

    /**
     * 货币类型
     */
    var currency: String? = null

    /**
     * 可信度
     */
    var precision: Int = 0

    override fun getEventType() = eventType

    override fun toJson(): JsonObject {
        val json = buildCommonJson()
        json.addField("ad_id", adId)
        // A UUID reaches addField's fallback branch and is written as its string form. A null uuid
        // is left out.
        json.addField("uuid", uuid)
        // Zero defaults such as instanceId, adPlatform and adType are still written, because
        // addField drops only nulls and empty strings.
        json.addField("instance_id", instanceId)
        json.addField("ad_placement_id", adPlacementId)
        json.addField("ad_platform", adPlatform)
        json.addField("ad_source", adSource)
        json.addField("ad_step", adStep)
        json.addField("ad_type", adType)
        json.addField("banner_refresh_interval", bannerRefreshInterval)
        // An unset revenue is written as 0.0, not omitted. An unset currency is null and is
        // omitted.
        json.addField("revenue", revenue)
        json.addField("currency", currency)
        json.addField("precision", precision)
        return json
    }

    /**
     * Two reports match only when they are the same subclass and every listed field matches. A
     * null field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdReportAdBannerRefresh) return false
        if (eventType != other.eventType) return false
        if (adId != other.adId) return false
        if (uuid != other.uuid) return false
        if (instanceId != other.instanceId) return false
        if (adPlacementId != other.adPlacementId) return false
        if (adPlatform != other.adPlatform) return false
        if (adSource != other.adSource) return false
        if (adStep != other.adStep) return false
        if (adType != other.adType) return false
        if (bannerRefreshInterval != other.bannerRefreshInterval) return false
        if (!revenue.equals(other.revenue)) return false
        if (currency != other.currency) return false
        if (precision != other.precision) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for event type 0 and otherwise from eventType.hashCode(). It then folds
        // in each field with the multiplier 31, in the same order equals checks them.
        var result = if (eventType == 0) 0 else eventType.hashCode()
        result = 31 * result + (adId?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + instanceId.hashCode()
        result = 31 * result + (adPlacementId?.hashCode() ?: 0)
        result = 31 * result + adPlatform
        result = 31 * result + (adSource?.hashCode() ?: 0)
        result = 31 * result + (adStep?.hashCode() ?: 0)
        result = 31 * result + adType
        result = 31 * result + bannerRefreshInterval.hashCode()
        result = 31 * result + revenue.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + precision
        return result
    }

    /**
     * The event is shown by its key from AdEventMapper rather than as the raw number.
     */
    override fun toString(): String {
        return "AdReportAdBannerRefresh(event=${AdEventMapper.getEventKey(eventType)}, adId=$adId, uuid=$uuid, instanceId=$instanceId, adPlacementId=$adPlacementId, adPlatform=$adPlatform, adSource=$adSource, adStep=$adStep, adType=$adType, bannerRefreshInterval=$bannerRefreshInterval, revenue=$revenue, currency=$currency, precision=$precision)"
    }
}
