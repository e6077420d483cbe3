/*
 * Banner ad callback for the blood glucose details screen. It makes the activity's bannerAd view
 * visible once an ad reports that it has been shown.
 */
package app.bloodglucose

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import ads.callback.BannerAdListener

class AdShowListener(private val activity: BloodGlucoseRecordDetailsActivity) : BannerAdListener() {
    override fun onAdShown(platform: Platform, type: ShowType?) {
        activity.mViewBind.bannerAd.visibility = View.VISIBLE
    }
}
