package com.obvivex.ui.activity.medication

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import q.AdCallbackBase

class TreatmentAdHandler(private val activity: TreatmentListActivity) : AdCallbackBase() {
    public override fun onAdShow(platform: Platform, showType: ShowType, value: Double) {
        // Only the placeholder inside the ad container is hidden; the container stays so the shown
        // ad remains visible.
        activity.emptyBinding.viewAd.placeholderAd.root.visibility = View.GONE
    }

    public override fun onLoadFailed() {
        // On a failed load the whole ad container is hidden, not only its placeholder, so no empty
        // slot is left.
        activity.emptyBinding.viewAd.root.visibility = View.GONE
    }
}
