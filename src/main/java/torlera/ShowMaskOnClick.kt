/*
 * Returns a click handler that shows an interstitial at the getPageSubtitle placement. The binding
 * given here is the one the mask listener changes when the ad closes.
 */
package torlera

import android.view.View
import app.ads7.AdManager
import com.obvivex.databinding.ActivityMeasureResultBinding
import com.obvivex.ui.activity.result.MeasureResultActivity

val ShowMaskOnClick = fun MeasureResultActivity.(binding: ActivityMeasureResultBinding) = fun (view: View) {
    AdManager.showInterstitialAd(
        this,
        getPageSubtitle(),
        MeasureResultMaskListener(this, binding)
    )
}
