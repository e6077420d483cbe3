/*
 * Shows the completion screen after a treatment is marked: a full-screen layout under a
 * transparent status bar, a button that closes it, and a native ad under the "MR_Complete"
 * placement. The ad listener adjusts the ad area from the load result, removing the placeholder on
 * success and hiding the whole ad container on failure.
 */
package com.obvivex.ui.activity.medication

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityFinishTreatmentBinding
import com.obvivex.ui.base.BaseActivity
import app.ads7.AdManager
import ads.callback.BannerAdListener

class TreatmentFinishActivity : BaseActivity<BaseViewModel, ActivityFinishTreatmentBinding>() {
    /**
     * Keeps the binding so that the ad callbacks can toggle the ad views directly.
     */
    private class FinishAdListener(private val binding: ActivityFinishTreatmentBinding) :

        BannerAdListener() {
        override fun onAdLoaded(platform: Platform, type: ShowType?) {
            // Only the placeholder is hidden, so the loaded ad stays visible in the container.
            binding.viewAd.placeholderAd.root.isVisible = false
        }

        override fun onAdFailed(platform: Platform, type: ShowType?) {
            // Hides the entire ad block, so a failed load leaves no empty frame on the screen.
            binding.viewAd.root.isVisible = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.apply {
            systemUiVisibility = (systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        binding.btnFinish.setOnClickListener {
            finish()
        }
        AdManager.showNativeMix(
            binding.viewAd.rlAd,
            NativeViewType.Native1,
            "MR_Complete",
            FinishAdListener(binding)
        )
    }

    companion object
}
