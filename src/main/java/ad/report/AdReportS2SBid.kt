package ad.report

import android.util.LongSparseArray
import bid.BidResult
import com.google.gson.JsonObject

/**
 * The outcome of one server-to-server bid request: the placement, the request sent, the price
 * each instance got and how long the request took.
 */
class AdReportS2SBid : AdReport() {
    @JvmField
    var adPlacementId: String? = null

    @JvmField
    var time: Long = 0

    var requestString: String? = null

    var bidInfoMap: LongSparseArray<BidResult>? = null

    /**
     * The type is fixed at 27, unlike the reports whose type is a settable field.
     */
    override fun getEventType(): Int = 27

    override fun toJson(): JsonObject = buildCommonJson().apply {
        addField("ad_placement_id", adPlacementId)
        addField("time", time)
        addField("request", requestString)
        val bids = JsonObject()
        // Bids are keyed by the map's long key as a string, e.g. 123 -> {"123": 1.5}. Null results
        // are skipped, and no map gives empty bids.
        bidInfoMap?.let { map ->
            for (i in 0 until map.size()) {
                map.valueAt(i)?.let { bids.addProperty(map.keyAt(i).toString(), it.price) }
            }
        }
        addField("bids", bids)
    }
}
