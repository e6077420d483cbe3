/*
 * Describes one ad exception report, holding an error code, message, position and stack. The
 * caller sets the fields, and toJson appends them after the common block from AdReport. equals,
 * hashCode and toString cover only the fields declared here. Inherited fields and timestamp do not
 * take part, so two errors with the same details are equal whenever they were built.
 */
package ad.report

import app.ads.AdEventMapper
import com.google.gson.JsonObject
import java.util.UUID

class AdReportAdException : AdReport() {
    @JvmField
    var eventType: Int = 19

    var placementId: String? = null

    var adPlatform: Int = 0
    var uuid: UUID? = null
    var instanceId: Long = 0
    var errorCode: Int = 0
    var errorMsg: String? = null
    var errorPosition: String? = null
    var stack: String? = null
    var adType: Int = 0

    override fun getEventType() = eventType

    override fun toJson(): JsonObject {
        val json = buildCommonJson()
        json.addField("ad_platform", adPlatform)
        // toString is called before addField sees the value, so a null uuid is written as the text
        // "null" rather than omitted.
        json.addField("uuid", uuid.toString())
        json.addField("instance_id", instanceId)
        // placementId goes out under the same key, ad_placement_id, that the other reports use.
        json.addField("ad_placement_id", placementId)
        // errorCode and adType are written even when 0.
        json.addField("error_code", errorCode)
        json.addField("error_msg", errorMsg)
        json.addField("error_position", errorPosition)
        json.addField("stack", stack)
        json.addField("ad_type", adType)
        return json
    }

    /**
     * The check is on exact class, then each field in the order hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdReportAdException) return false
        if (eventType != other.eventType) return false
        if (placementId != other.placementId) return false
        if (adPlatform != other.adPlatform) return false
        if (uuid != other.uuid) return false
        if (instanceId != other.instanceId) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (errorPosition != other.errorPosition) return false
        if (stack != other.stack) return false
        if (adType != other.adType) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for event type 0 and otherwise from eventType.hashCode(). It then folds
        // in the same fields equals checks, multiplying by 31 each step.
        var result = if (eventType == 0) 0 else eventType.hashCode()
        result = 31 * result + (placementId?.hashCode() ?: 0)
        result = 31 * result + adPlatform
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + instanceId.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + (errorPosition?.hashCode() ?: 0)
        result = 31 * result + (stack?.hashCode() ?: 0)
        result = 31 * result + adType
        return result
    }

    /**
     * Shows the event key from AdEventMapper in place of the raw number.
     */
    override fun toString(): String {
        return "AdReportAdException(event=${AdEventMapper.getEventKey(eventType)}, placementId=$placementId, adPlatform=$adPlatform, uuid=$uuid, instanceId=$instanceId, errorCode=$errorCode, errorMsg=$errorMsg, errorPosition=$errorPosition, stack=$stack, adType=$adType)"
    }

}
