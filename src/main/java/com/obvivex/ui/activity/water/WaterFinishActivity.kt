/*
 * Completion screen after the water goal: it sets an immersive layout under a transparent status
 * bar, reports the show event, closes on the finish button and loads a native ad. The private
 * listener hides the placeholder when an ad is shown and hides the whole ad area when the ad is
 * closed.
 */
package com.obvivex.ui.activity.water

import ads.callback.BannerAdListener
import agent.EventAgent
import app.ads7.AdManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityFinishWaterBinding
import com.obvivex.ui.base.BaseActivity

class WaterFinishActivity : BaseActivity<BaseViewModel, ActivityFinishWaterBinding>() {
  companion object {}

  override fun initView(savedInstanceState: Bundle?) {
    window.decorView.apply {
      systemUiVisibility = systemUiVisibility or
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    window.statusBarColor = Color.TRANSPARENT

    actionBar?.hide()

    EventAgent.reportSimpleEvent("Sum_Drank_Show", false)

    with(binding) {
      btnFinish.setOnClickListener {
        finish()
      }

      AdManager.showNativeMix(
          viewAd.rlAd,
          NativeViewType.Native1,
          "Water_Complete",
          WaterFinishAdListener(this)
      )
    }
  }

  /**
   * Holds the screen's binding so the ad callbacks can change the visibility of the placeholder
   * and the container.
   */
  private class WaterFinishAdListener(
    private val binding: ActivityFinishWaterBinding
  ) : BannerAdListener() {

    override fun onAdShown(
      platform: Platform,
      type: ShowType?,
      effectiveCpm: Double
    ) {
      binding.viewAd.placeholderAd.root.isVisible = false
    }

    override fun onAdClosed() {
      binding.viewAd.root.isVisible = false
    }
  }
}
