/*
 * Handles native ad outcomes on the function-select screen: an error makes the placeholder
 * invisible but keeps its space, and an empty result removes the whole ad area.
 */
package com.obvivex.ui.activity

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.obvivex.databinding.ActivityFunctionSelectBinding
import adcallback.AdCallbackBase
import ads.callback.BannerAdListener

class FunctionAdCallback(
    private val binding: ActivityFunctionSelectBinding,
    private val activity: FunctionSelectActivity
) : AdCallbackBase() {
    override fun onAdError(errCode: Int?) {
        binding.adBinding.placeholderAd.root.isInvisible = true
    }

    override fun onAdEmpty() {
        binding.adBinding.root.isGone = true
    }

    /**
     * Reloads through the activity, which attaches a fresh callback.
     */
    override fun onAdRetry() {
        activity.loadNativeAd(binding)
    }
}
