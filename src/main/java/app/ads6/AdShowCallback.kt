/*
 * Wraps a no-argument callback as an interstitial ad listener that runs it when the ad closes or
 * fails to show.
 */
package app.ads6

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdShowCallback(private val callback: () -> Unit) : InterAdCallbackAdapter() {

    override fun onClosed(revenue: Long, ecpm: Double) {
        try {
            callback.invoke()
        } catch (ex: Exception) {
        }
    }

    override fun onShowError(platform: Platform, showType: ShowType, errCode: Int, errMsg: String?) {
        super.onShowError(platform, showType, errCode, errMsg)
        // Unlike onClosed, exceptions thrown by the callback propagate here.
        callback.invoke()
    }
}
