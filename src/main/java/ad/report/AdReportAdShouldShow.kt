package ad.report

import com.google.gson.JsonObject

/**
 * 应该展示广告事件: the cache size of a placement at a place that should show an ad
 */
data class AdReportAdShouldShow(
    var event: Int = 13,
    var adPositionId: String? = null,
    var placementId: String? = null,
    var adType: Int = 0,
    var cacheSize: Int = 0
) : AdReport() {
    override fun getEventType(): Int = event

    /**
     * The placement goes out under ad_placement_id, though the property is placementId. The type
     * is event, 13 by default.
     */
    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_position_id", adPositionId)
        addField("ad_placement_id", placementId)
        addField("ad_type", adType)
        addField("cache_size", cacheSize)
    }
}
