/*
 * Returns a click handler that shows an interstitial at the getMeasureEventName placement. The
 * results go to MeasureResultNoticeListener.
 */
package torlera

import android.view.View
import app.ads7.AdManager
import com.obvivex.ui.activity.result.MeasureResultActivity

val ShowNoticeOnClick = fun MeasureResultActivity.() = fun(view: View) {
    AdManager.showInterstitialAd(
        this,
        getMeasureEventName(),
        MeasureResultNoticeListener(this)
    )
}
