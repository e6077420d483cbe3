package app.ads6

import adcallback.AdShowListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdShowCallback(private val callback: () -> Unit) : AdShowListener() {

    /**
     * A failure in the callback is swallowed here but is rethrown to the caller on a failed show.
     */
    override fun onRevenuePaid(revenue: Long, ecpm: Double) {
        try {
            callback.invoke()
        } catch (ex: Exception) {
        }
    }

    override fun onShowFailed(platform: Platform, showType: ShowType, errCode: Int, errMsg: String?) {
        super.onShowFailed(platform, showType, errCode, errMsg)
        callback.invoke()
    }
}
