/*
 * Adapts interstitial-style callbacks to an OpenAdCallback for the open-screen placement. It
 * forwards shows, clicks, errors and closes, and it reports shows and clicks through helper with
 * the splash flag and the load duration.
 */
package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import callback.OpenAdCallback
import ads.callback.InterAdCallbackAdapter

class OpenAdCallbackAdapter(
    private val callback: OpenAdCallback?,
    private val helper: BaseAdHelper,
    private val isSplash: Boolean,
    private val loadDuration: Long
) : InterAdCallbackAdapter() {

    private val placeId = "OpenScreen"

    override fun onShowed(platform: Platform, adType: ShowType?, revenue: Double) {
        callback?.onShowed(platform, revenue)
        helper.reportAdShowOrClickForUser(
            "Sum_OpenAd_Show_YksxM", placeId, platform, adType, isSplash, loadDuration
        )
    }

    override fun onClicked(platform: Platform, adType: ShowType?) {
        callback?.onClicked(platform)
        helper.reportAdShowOrClickForUser(
            "Sum_OpenAd_Click_CoDea", placeId, platform, adType, isSplash, loadDuration
        )
    }

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        // After the base handling, the caller sees a show error as a dismiss.
        super.onShowError(platform, showType, code, msg)
        callback?.onDismiss()
    }

    /**
     * Duration and revenue are dropped; the caller only learns that the ad closed.
     */
    override fun onClosed(duration: Long, revenue: Double) {
        callback?.onClose()
    }
}
