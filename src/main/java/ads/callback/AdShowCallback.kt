package ads.callback

import com.ads.base.model.Platform

/**
 * What the splash hears about the open ad (or interstitial) it shows: not shown, shown with its
 * price, closed. Every member is empty, so a listener overrides only what it needs.
 */
open class AdShowCallback {
    open fun onShowFailed() {}

    open fun onAdShown(platform: Platform, ecpm: Double) {}

    open fun onClose() {}
}
