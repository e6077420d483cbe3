package adcallback

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * Listener of a rewarded full-screen ad shown through the app's ad manager: a failed show calls
 * [onAdShowFailed] and [onShowFailed]; a show watched to its close earns the reward
 * ([onAdRevenue], [onRewarded]) with the show's duration and revenue.
 */
open class RewardAdCallbackBase : InterAdCallbackAdapter() {
    open fun onAdShowFailed(platform: Platform, showType: ShowType, errorCode: Int, message: String?) {}

    open fun onShowFailed(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String?) {}

    open fun onAdLoadFailed(platform: Platform, type: ShowType?, value: Double) {}

    open fun onAdRevenue(time: Long, value: Double) {}

    open fun onRewarded(l: Long, d: Double) {}

    override fun onShowFail(platform: Platform, type: ShowType?) {
        // A failed show with no code goes to onAdLoadFailed with value 0.0, not to the show-failed
        // callbacks.
        onAdLoadFailed(platform, type, 0.0)
    }

    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        // Both callbacks get the same code and message, in this order.
        onAdShowFailed(platform, showType, code, msg)
        onShowFailed(platform, showType, code, msg)
    }

    override fun onClosed(duration: Long, revenue: Double) {
        // Both callbacks take the duration as their first argument, so onAdRevenue's time is the
        // show's length, not a clock time.
        onAdRevenue(duration, revenue)
        onRewarded(duration, revenue)
    }
}
