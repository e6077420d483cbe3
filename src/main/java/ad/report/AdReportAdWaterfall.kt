package ad.report

import com.google.gson.JsonObject

/**
 * 瀑布流事件: the waterfall order the cloudsmith step produced
 */
data class AdReportAdWaterfall(
    var event: Int = 21,
    var waterfallMsg: String? = null
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * Only the waterfall message is added to the common fields. The type is event, 21 by default.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("waterfall_msg", waterfallMsg)
    }
}
