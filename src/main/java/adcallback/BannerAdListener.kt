package adcallback

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Internal listener of the banner and native managers, one per show request.
 */
interface BannerAdListener {
    /**
     * Every method has an empty default, so a listener implements only the events it needs.
     */
    fun onAdReady() {}

    /** A cached native ad is ready to be shown for this request. */
    fun onAdReady(platform: Platform, type: ShowType?) {}

    /** -1 means the ad is already cached. */
    fun onLoadProgress(progress: Int) {}

    fun onAdFailed(platform: Platform, type: ShowType?) {}

    fun onAdShown(platform: Platform, type: ShowType?, price: Double) {}

    fun onAdClicked(platform: Platform, type: ShowType?) {}

    fun onAdClosed() {}

    fun onAdRefreshed(platform: Platform, type: ShowType?, price: Double) {}

    /**
     * code may be null.
     */
    fun onAdError(code: Int?) {}
}
