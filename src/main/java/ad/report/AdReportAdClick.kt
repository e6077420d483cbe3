/*
 * Describes one ad click report. The caller sets the fields, and toJson appends them after the
 * common block from AdReport. equals, hashCode and toString cover only the fields declared in this
 * class. The inherited timestamp, strategy fields, mcc and mnc are ignored, so two clicks built at
 * different times with the same ad fields compare equal.
 */
package ad.report

import app.ads.AdEventMapper
import com.google.gson.JsonObject
import java.util.UUID

class AdReportAdClick : AdReport() {
    @JvmField
    var eventType: Int = 8

    /**
     * 获取广告ID
     */
    var adId: String? = null
    var uuid: UUID? = null
    var instanceId: Long = 0
    var adPositionId: String? = null
    var adPlacementId: String? = null
    var adPlatform: Int = 0

    /**
     * 使用缓存单元id
     */
    var adUsingCacheUnitId: String? = null
    var adStep: String? = null
    var adType: Int = 0

    /**
     * 广告点击时间
     */
    var adClickTime: Long = 0

    override fun getEventType() = eventType

    override fun toJson(): JsonObject {
        val json = buildCommonJson()
        json.addField("ad_id", adId)
        // A non-null UUID is written as its string form through addField's fallback branch. A null
        // one is omitted.
        json.addField("uuid", uuid)
        // instanceId, adPlatform and adType are written even when 0, since addField skips only
        // nulls and empty strings.
        json.addField("instance_id", instanceId)
        json.addField("ad_position_id", adPositionId)
        json.addField("ad_placement_id", adPlacementId)
        json.addField("ad_platform", adPlatform)
        json.addField("ad_step", adStep)
        json.addField("ad_type", adType)
        // An unset click time is written as 0 rather than left out.
        json.addField("ad_click_time", adClickTime)
        return json
    }

    /**
     * The check is on exact class type, then field by field. Any null string field matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdReportAdClick) return false
        if (eventType != other.eventType) return false
        if (adId != other.adId) return false
        if (uuid != other.uuid) return false
        if (instanceId != other.instanceId) return false
        if (adPositionId != other.adPositionId) return false
        if (adPlacementId != other.adPlacementId) return false
        if (adPlatform != other.adPlatform) return false
        if (adUsingCacheUnitId != other.adUsingCacheUnitId) return false
        if (adStep != other.adStep) return false
        if (adType != other.adType) return false
        if (adClickTime != other.adClickTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for event type 0 and otherwise from eventType.hashCode(). It then mixes
        // in every field that equals compares, using the multiplier 31, so equal reports hash
        // alike.
        var result = if (eventType == 0) 0 else eventType.hashCode()
        result = 31 * result + (adId?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + instanceId.hashCode()
        result = 31 * result + (adPositionId?.hashCode() ?: 0)
        result = 31 * result + (adPlacementId?.hashCode() ?: 0)
        result = 31 * result + adPlatform
        result = 31 * result + (adUsingCacheUnitId?.hashCode() ?: 0)
        result = 31 * result + (adStep?.hashCode() ?: 0)
        result = 31 * result + adType
        result = 31 * result + adClickTime.hashCode()
        return result
    }

    /**
     * Shows the event key from AdEventMapper in place of the raw number.
     */
    override fun toString(): String {
        return "AdReportAdClick(event=${AdEventMapper.getEventKey(eventType)}, adId=$adId, uuid=$uuid, instanceId=$instanceId, adPositionId=$adPositionId, adPlacementId=$adPlacementId, adPlatform=$adPlatform, adUsingCacheUnitId=$adUsingCacheUnitId, adStep=$adStep, adType=$adType, adClickTime=$adClickTime)"
    }
}
