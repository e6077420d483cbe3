/*
 * Banner-ad callback that hides the placeholder inside a native ad holder when the ad fails, so
 * the slot no longer shows the placeholder.
 */
package com.obvivex.ui.fragment.home.item

import ads.callback.BannerAdListener
import androidx.core.view.isVisible
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.LayoutNative32PlaceholderBinding

class NativeAdPlaceholderListener(private val binding: LayoutNative32PlaceholderBinding) : BannerAdListener() {
    override fun onAdFailed(platform: Platform, type: ShowType?) {
        binding.placeholderAd.root.isVisible = false
    }
}
