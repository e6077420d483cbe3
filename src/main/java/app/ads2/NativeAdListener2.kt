/*
 * Forwards a native ad's events to an optional screen listener and reports native analytics
 * through BaseAdHelper, even with no screen listener.
 */
package app.ads2

import ads.callback.BannerAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Passes a native ad's events on to the screen's listener and sends the native show and click
 * events for placeId under the requested show type.
 */
class NativeAdListener2(
    private val callback: BannerAdListener?,
    private val showType: ShowType,
    private val helper: BaseAdHelper,
    private val placeId: String
) : adcallback.BannerAdListener {

    /**
     * The type the library passes is ignored here and in every typed handler; the showType given
     * at construction is used instead.
     */
    override fun onAdReady(platform: Platform, type: ShowType?) {
        callback?.onAdLoaded(platform, showType)
    }

    /**
     * Reported with success false before the typed and argument-less failure callbacks.
     */
    override fun onAdFailed(platform: Platform, type: ShowType?) {
        helper.reportAdEvent("Sum_AdError_Show", placeId, platform, showType, false)
        callback?.onAdFailed(platform, showType)
        callback?.onAdFailed()
    }

    /**
     * A show calls loaded, both shown forms and paid with one price, then sends the show event.
     */
    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        callback?.onAdLoaded(platform, showType, price)
        callback?.onAdShown(platform, showType)
        callback?.onAdShown(platform, showType, price)
        callback?.onAdPaid(platform, showType, price)
        helper.reportAdEventForUser("Sum_NativeAd_Show_YksxM", placeId, platform, showType)
    }

    override fun onAdClicked(platform: Platform, type: ShowType?) {
        callback?.onAdClicked(platform, showType)
        helper.reportAdEventForUser("Sum_NativeAd_Click_CoDea", placeId, platform, showType)
    }

    override fun onAdError(code: Int?) {
        callback?.onAdError(code)
    }

    override fun onAdClosed() {
        callback?.onAdClosed()
    }
}
