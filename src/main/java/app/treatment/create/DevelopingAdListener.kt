/*
 * Sets the activity's skipAdOnBack flag to true whenever an ad reports it was shown; the other
 * callbacks keep the adapter's defaults.
 */
package app.treatment.create

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.medication.DevelopingActivity
import ads.callback.InterAdCallbackAdapter

class DevelopingAdListener(private val activity: DevelopingActivity) : InterAdCallbackAdapter() {
    override fun onShowed(platform: Platform, adType: ShowType?, revenue: Double) {
        activity.skipAdOnBack = true
    }
}
