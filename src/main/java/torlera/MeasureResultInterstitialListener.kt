/*
 * Handles both results of the ad the same way. Whether the ad fails to show or is closed, the
 * activity gets onHistoryChanged, so the screen goes on whether or not the ad was seen.
 */
package torlera

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.result.MeasureResultActivity

class MeasureResultInterstitialListener(private val activity: MeasureResultActivity) :
    InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        activity.onHistoryChanged()
    }

    override fun onClosed(time: Long, price: Double) {
        activity.onHistoryChanged()
    }
}
