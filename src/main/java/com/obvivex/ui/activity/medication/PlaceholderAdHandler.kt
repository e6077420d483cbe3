package com.obvivex.ui.activity.medication

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.LayoutNative1NoBgPlaceholderBinding
import q.AdCallbackBase

class PlaceholderAdHandler (private val binding1: LayoutNative1NoBgPlaceholderBinding) : AdCallbackBase() {

    override fun onAdShow(platform: Platform, showType: ShowType, value: Double) {
        // Once an ad is shown, the placeholder in the footer is hidden so the two do not appear
        // together.
        binding1.foot.placeholderAd.root.visibility = View.GONE
    }

}
