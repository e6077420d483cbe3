/*
 * Handles native ad outcomes on the gender screen: an error removes the placeholder from layout,
 * and an empty result removes the whole ad area, with no retry.
 */
package com.obvivex.ui.activity

import androidx.core.view.isGone
import com.obvivex.databinding.ActivityGenderSelectBinding
import adcallback.AdCallbackBase
import ads.callback.BannerAdListener

class GenderAdCallback(
    private val binding: ActivityGenderSelectBinding
) : AdCallbackBase() {
    override fun onAdError(errCode: Int?) {
        binding.adBinding.placeholderAd.root.isGone = true
    }

    override fun onAdEmpty() {
        binding.adBinding.root.isGone = true
    }
}
