/*
 * Banner ad listener that hides the placeholder inside the given binding once an ad has been
 * shown, so the placeholder no longer occupies the slot.
 */
package com.obvivex.ui.activity.medication

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.LayoutNative1NoBgPlaceholderBinding
import ads.callback.BannerAdListener

class PlaceholderAdHandler (private val binding1: LayoutNative1NoBgPlaceholderBinding) : BannerAdListener() {

    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        binding1.placeholderAd.root.visibility = View.GONE
    }

}
