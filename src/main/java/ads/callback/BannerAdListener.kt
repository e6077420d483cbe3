package ads.callback

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * What a screen hears about a banner or native ad it asked for: loaded (ready to show), shown
 * (with its price, which is also its paid value), clicked, failed (with the ad library's error code
 * when it has one), skipped (the place shows no ads for this user) and closed.
 * Loaded, shown and failed come in the forms screens listen with: a shown ad is also reported as
 * loaded with its price.
 */
open class BannerAdListener {
    /**
     * Every method is empty, so a screen overrides only the forms it listens with.
     */
    open fun onAdLoaded(platform: Platform, type: ShowType?) {}

    open fun onAdLoaded(platform: Platform, type: ShowType?, ecpm: Double) {}

    open fun onAdShown(platform: Platform, type: ShowType?) {}

    open fun onAdShown(platform: Platform, type: ShowType?, price: Double) {}

    open fun onAdPaid(platform: Platform, type: ShowType?, value: Double) {}

    open fun onAdClicked(platform: Platform, type: ShowType?) {}

    open fun onAdFailed(platform: Platform, type: ShowType?) {}

    open fun onAdFailed() {}

    /**
     * code is null when the ad library gave no error code.
     */
    open fun onAdError(code: Int?) {}

    /**
     * Skipped means no ad will come for this user; it is not a failure.
     */
    open fun onAdSkipped() {}

    open fun onAdClosed() {}
}
