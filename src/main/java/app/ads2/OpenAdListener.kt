/*
 * Wraps an optional OpenAdCallback for the open-screen placement. It adds revenue and impression
 * logging on show, reports shows, clicks and show failures through helper, and clears
 * helper.adCallback once the ad is dismissed or closed. Callbacks to the caller run on the thread
 * the event arrives on, except onClose, which is posted to the main dispatcher.
 */
package app.ads2

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import app.ui.clicks.Streams
import app.update.AppUtils
import callback.OpenAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenAdListener(
    private val helper: BaseAdHelper,
    private val callback: OpenAdCallback?,
    private val isSplash: Boolean,
    private val loadDuration: Long,
    private val adUnitId: String
) : OpenAdCallback {

    private val placeId = "OpenScreen"
    private val delegateOnly = false

    override fun onShowFail(platform: Platform, type: ShowType?) {
        if (delegateOnly) {
            callback?.onShowFail(platform, type)
        } else {
            // While delegateOnly is false, failures are reported through helper and not forwarded.
            helper.reportAdShowOrClick("Sum_AdError_Show", placeId, platform, type, false, isSplash)
        }
    }

    override fun onDismiss() {
        callback?.onDismiss()
        helper.adCallback = null
    }

    override fun onClicked(platform: Platform) {
        callback?.onClicked(platform)

        if (!delegateOnly) {
            helper.reportAdShowOrClickForUser(
                "Sum_OpenAd_Click_CoDea", placeId, platform,
                ShowType.Open, isSplash, loadDuration
            )
        }
    }

    override fun onShowed(platform: Platform, revenue: Double) {
        val showType = ShowType.Open
        
        // Revenue and the impression are recorded before the caller is told, with the type fixed
        // to Open.
        AppUtils.addAdRevenue(revenue)
        AppUtils.logAdImpression(platform, showType, adUnitId, revenue)
        
        callback?.onShowed(platform, revenue)

        if (!delegateOnly) {
            helper.reportAdShowOrClickForUser(
                "Sum_OpenAd_Show_YksxM", placeId, platform,
                showType, isSplash, loadDuration
            )
        }
    }

    override fun onClose() {
        // The reference is cleared right away, while the caller's onClose runs later in a
        // coroutine on the main dispatcher.
        helper.adCallback = null
        Streams.primaryFlow.launch {
            withContext(Dispatchers.Main) {
                callback?.onClose()
            }
        }
    }
}
