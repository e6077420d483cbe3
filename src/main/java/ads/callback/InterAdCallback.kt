package ads.callback

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Events of one full-screen ad show (interstitial, open or reward). Every member has an empty
 * body, so a listener overrides only what it needs; a failed show always ends in onClosed.
 */
interface InterAdCallback {
    fun onShowFail(platform: Platform, type: ShowType?) {}

    fun onShowed(platform: Platform, adType: ShowType?, revenue: Double) {}

    fun onClicked(platform: Platform, adType: ShowType?) {}

    /**
     * showType is non-null here, unlike the type of the other members.
     */
    fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {}

    /** Asks the listener to report a close if a show really happened. */
    fun checkClose() {}

    /**
     * Also reached after a failed show, so it does not prove the ad was seen.
     */
    fun onClosed(duration: Long, revenue: Double) {}
}
