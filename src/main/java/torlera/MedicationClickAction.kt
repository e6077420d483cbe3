package torlera

import android.view.View
import ads.callback.InterAdCallbackAdapter
import app.ads7.AdManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.medication.TreatmentListActivity
import com.obvivex.ui.activity.result.MeasureResultActivity

/**
 * The result page's medication-reminder block: shows the interstitial of the page's medicine
 * place, then opens the treatment list whether the ad fails or closes.
 */
class MedicationClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The treatment list opens only from these callbacks, after the ad. If neither onShowError
        // nor onClosed is called, the list does not open.
        AdManager.showInterstitialAd(activity, activity.getMedicineEventName(), object : InterAdCallbackAdapter() {
            override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
                super.onShowError(platform, showType, code, msg)
                // Failing to show still opens the list, so the user never ends up without it.
                TreatmentListActivity.start(activity, 2)
            }

            override fun onClosed(duration: Long, revenue: Double) {
                TreatmentListActivity.start(activity, 2)
            }
        })
    }
}
