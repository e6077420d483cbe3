package adcallback

import ads.callback.BannerAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Listener of a banner or native ad the screens ask the app's ad manager for, with the event
 * names the screens use. Every event of [BannerAdListener] is passed on to the matching ones:
 * loaded, shown (with its price), failed (error), skipped (no ad for this place: empty) and
 * closed. It is also a Runnable, for listeners that post themselves to a view.
 */
open class AdCallbackBase : BannerAdListener(), Runnable {
    open fun onAdLoaded() {}
    open fun onAdLoaded(position: Int?) {}
    open fun onBannerLoaded(platform: Platform, type: ShowType?, ecpm: Double) {}
    open fun onBannerShown(platform: Platform, type: ShowType?) {}
    open fun onAdShow(platform: Platform, type: ShowType?) {}
    open fun onShowStart() {}
    open fun onShowSuccess(platform: Platform, showType: ShowType?, revenue: Double) {}
    open fun onAdRevenue(time: Long, revenue: Double) {}
    override fun onAdFailed() {}
    open fun onAdFailed(platform: Platform, showType: ShowType, code: Int, message: String?) {}
    override fun onAdError(code: Int?) {}
    open fun onAdError(platform: Platform, type: ShowType?, errCode: Double) {}
    open fun onAdLoadFailed(platform: Platform, type: ShowType?, value: Double) {}
    open fun onShowFailed(errorCode: Int?) {}
    open fun onAdEmpty() {}
    open fun onAdRetry() {}
    open fun onReshow() {}
    open fun onAdClose() {}

    /**
     * This does nothing unless overridden.
     */
    override fun run() {}

    override fun onAdLoaded(platform: Platform, type: ShowType?) {
        // Both overloads run, and the position is always null here.
        onAdLoaded()
        onAdLoaded(null as Int?)
    }

    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        // The order matters to overriders: show start first, then loaded, shown and success, then
        // the revenue stamped with the current time in milliseconds.
        onShowStart()
        onBannerLoaded(platform, type, price)
        onBannerShown(platform, type)
        onAdShow(platform, type)
        onShowSuccess(platform, type, price)
        onAdRevenue(System.currentTimeMillis(), price)
    }

    override fun onAdFailed(platform: Platform, type: ShowType?) {
        onAdFailed()
        // A missing type is passed as ShowType.Mix. Codes are always 0 or null and the message is
        // null, since the listener gets none.
        onAdFailed(platform, type ?: ShowType.Mix, 0, null)
        onAdError(null as Int?)
        onAdError(platform, type, 0.0)
        onAdLoadFailed(platform, type, 0.0)
        onShowFailed(null as Int?)
    }

    override fun onAdSkipped() {
        // "Skipped" means there is no ad for this place, and it reaches subclasses as onAdEmpty.
        onAdEmpty()
    }

    override fun onAdClosed() {
        onAdClose()
    }
}
