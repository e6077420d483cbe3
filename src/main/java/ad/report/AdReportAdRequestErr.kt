/*
 * Builds the ad request error report. Besides the request identifiers it carries an internal error
 * code, the third-party error code and the error message, and toJson appends all of them to the
 * common JSON.
 */
package ad.report

import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID
import platform.PlatformRegistry

/**
 * 广告请求错误
 */
data class AdReportAdRequestErr(
    var event:Int = 16,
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
):AdReport(){
    override fun getEventType(): Int = event

    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_id",adId)
        addField("uuid",uuid)
        addField("instance_id",instanceId)
        addField("ad_placement_id",adPlacementId)
        addField("ad_platform",adPlatform)
        addField("ad_step", adStep)
        addField("ad_type",adType)
        addField("ad_err_code", adErrCode)
        addField("ad_third_err_code", adThirdErrCode)
        addField("ad_err_msg", adErrMsg)
        // 通过平台传进来的错误信息来判断错误类型
        adErrMsg?.let {
            // The local adPlatform shadows the Int property, which serves as the lookup key here;
            // if no platform is found, errorPosition is an empty string.
            val adPlatform = PlatformRegistry.getPlatform(adPlatform)
            // The message is lowercased with Locale.ROOT so matching does not depend on the device
            // locale; error_position is written only when adErrMsg is non-null.
            val errorPosition = adPlatform?.findErrorMessage(adErrMsg!!.lowercase(Locale.ROOT)) ?: ""
            addField("error_position", errorPosition)
        }
    }
}
