/*
 * Handles the native ad in the water drinking dialog.
 */
package com.obvivex.ui.dialog

import adcallback.AdCallbackBase
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.databinding.DialogWaterDrinkingBinding

class WaterDrinkingAdListener(private val binding: DialogWaterDrinkingBinding) :
    AdCallbackBase() {

    override fun onAdFailed() {
        // INVISIBLE keeps the failed ad area's space in the layout, where GONE would remove it.
        binding.view.root.visibility = View.INVISIBLE
    }

    override fun onShowSuccess(platform: Platform, showType: ShowType?, adValue: Double) {
        // Only the placeholder inside the ad area is removed, and the loaded ad stays.
        binding.view.placeholderAd.root.visibility = View.GONE
    }
}
