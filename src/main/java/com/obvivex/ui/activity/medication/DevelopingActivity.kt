/*
 * Shows a placeholder screen titled by the caller's "From" extra, with a reward row that only
 * users flagged by AppPrefs.isFromAdUser can see. A back press shows an interstitial placement
 * picked from that same extra. The screen closes once the ad is closed or fails to show, unless
 * skipAdOnBack lets the normal back handling run.
 */
package com.obvivex.ui.activity.medication

import android.os.Bundle
import androidx.core.view.isVisible
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityDevelopingBinding
import com.obvivex.ui.base.ToolbarActivity
import ads.callback.InterAdCallbackAdapter
import app.data.AppPrefs
import app.ads7.AdManager
import app.ui.events.UpdateClickListener

class DevelopingActivity : ToolbarActivity<BaseViewModel, ActivityDevelopingBinding>() {
    /**
     * When set, a back press closes the screen without showing an ad.
     */
    var skipAdOnBack: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, used both as the toolbar title and as the value
        // handed to the reward click handler.
        val from = intent.getStringExtra("From").orEmpty()
        setToolbarTitle(from)


        binding.apply {
            llReward.isVisible = AppPrefs.isFromAdUser
            // Users without the flag get the reward row hidden and the alternate content text
            // instead.
            if (!AppPrefs.isFromAdUser) {
                tvContent.setText(getString(R.string.App_staytunedcontent1))
            }

            llReward.setOnClickListener(UpdateClickListener(this@DevelopingActivity, from, 1))
        }
    }

    override fun onBackPressed() {
        val adCallback = object : InterAdCallbackAdapter() {
            override fun onShowError(
                platform: Platform,
                showType: ShowType,
                subPlatform: Int,
                error: String?
            ) {
                super.onShowError(platform, showType, subPlatform, error)
                // Calling finish here, not super.onBackPressed, means the screen closes only after
                // the ad attempt has an outcome.
                finish()
            }

            override fun onClosed(duration: Long, revenue: Double) {
                finish()
            }
        }

        when {
            skipAdOnBack == true -> super.onBackPressed()

            // Compares the localized walk string with the raw extra; an absent extra never
            // matches, so it falls through to the sleep placement.
            getString(R.string.App_walk) == intent.getStringExtra("From") -> {
                AdManager.showPlaceAd(this, "Health_StepCounter_Back", callback = adCallback)
            }

            else -> {
                AdManager.showPlaceAd(this, "Health_Sleep_Back", callback = adCallback)
            }
        }
    }


    companion object
}
