package torlera

import com.obvivex.ui.activity.result.MeasureResultActivity

/**
 * Leaves the result screen once its interstitial has ended (or failed to show), like its back key.
 */
class ResultCallback(private val activity: MeasureResultActivity) : () -> Unit {
    override fun invoke() {
        // An exception from finish stays here and never reaches the ad callback that invoked this.
        try {
            activity.finish()
        } catch (e: Exception) {
            // finishing failures are ignored
        }
    }
}
