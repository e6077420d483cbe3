/*
 * Forwards one banner's events to an optional screen listener and reports banner analytics through
 * BaseAdHelper, even when that listener is null.
 */
package app.ads2

import ads.callback.BannerAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Passes a banner's events on to the screen's listener and sends the banner show and click
 * events for placeId.
 */
class AdListenerWrapper(
    private val callback: BannerAdListener?,
    private val helper: BaseAdHelper,
    private val placeId: String
) : adcallback.BannerAdListener {

    /**
     * The failure is reported with success false, then both the typed and the argument-less
     * onAdFailed are called.
     */
    override fun onAdFailed(platform: Platform, type: ShowType?) {
        helper.reportAdEvent("Sum_AdError_Show", placeId, platform, type, false)
        callback?.onAdFailed(platform, type)
        callback?.onAdFailed()
    }

    /**
     * One show fans out to loaded, both shown forms and paid, all with the same price, before the
     * show event.
     */
    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        callback?.onAdLoaded(platform, type, price)
        callback?.onAdShown(platform, type)
        callback?.onAdShown(platform, type, price)
        callback?.onAdPaid(platform, type, price)
        helper.reportAdEventForUser("Sum_BannerAd_Show_YksxM", placeId, platform, type)
    }

    override fun onAdReady() {
        callback?.onAdLoaded(Platform.Other, ShowType.Banner)
    }

    /**
     * A refresh only repeats the shown callbacks; no loaded, paid or analytics event is sent.
     */
    override fun onAdRefreshed(platform: Platform, type: ShowType?, price: Double) {
        callback?.onAdShown(platform, type)
        callback?.onAdShown(platform, type, price)
    }

    override fun onAdClicked(platform: Platform, type: ShowType?) {
        callback?.onAdClicked(platform, type)
        helper.reportAdEventForUser("Sum_BannerAd_Click_CoDea", placeId, platform, type)
    }

    override fun onAdError(code: Int?) {
        callback?.onAdError(code)
    }

    override fun onAdClosed() {
        callback?.onAdClosed()
    }
}
