/*
 * Banner ad listener for the treatment list's empty layout: a shown ad hides only its placeholder,
 * while a failed ad hides the whole ad container.
 */
package com.obvivex.ui.activity.medication

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import ads.callback.BannerAdListener

class TreatmentAdHandler(private val activity: TreatmentListActivity) : BannerAdListener() {
    public override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        activity.emptyBinding.viewAd.placeholderAd.root.visibility = View.GONE
    }

    /**
     * Hides the container root rather than the placeholder, so no empty slot is left when no ad
     * arrives.
     */
    public override fun onAdFailed(platform: Platform, type: ShowType?) {
        activity.emptyBinding.viewAd.root.visibility = View.GONE
    }
}
