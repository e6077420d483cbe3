package torlera

import adcallback.BaseAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.result.MeasureResultActivity

/**
 * Refreshes history both when the ad fails and when it closes, so the page updates either way.
 */
class MeasureResultInterstitialListener(private val activity: MeasureResultActivity) :
    BaseAdListener() {
    override fun onAdFailed(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onAdFailed(platform, showType, code, msg)
        activity.onHistoryChanged()
    }

    override fun onAdClosed(time: Long, price: Double) {
        activity.onHistoryChanged()
    }
}
