package callback

import ads.callback.InterAdCallbackAdapter

/**
 * Listener of a full-screen ad shown between two screens: when the ad ends (closed, or not shown
 * at all, which also ends in a close) [launchAndFinish] moves on, with the show's duration and
 * revenue.
 */
open class TimedCallback : InterAdCallbackAdapter() {
    open fun launchAndFinish(time: Long, value: Double) {}

    /**
     * Closing is the only route to launchAndFinish here. The default launchAndFinish does nothing
     * until a subclass overrides it.
     */
    override fun onClosed(duration: Long, revenue: Double) {
        launchAndFinish(duration, revenue)
    }
}
