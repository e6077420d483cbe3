package app.transition

import com.airbnb.lottie.LottieAnimationView

/**
 * Follows whether [animation] stopped at its end: [ProgressEndListener] reports it when the
 * transition ends.
 */
class ProgressTracker(@JvmField val animation: LottieAnimationView) {
    var atEnd = false
        private set

    fun updateEndState(atEnd: Boolean) {
        this.atEnd = atEnd
    }
}
