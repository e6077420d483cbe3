package com.obvivex.ui.activity.step

import ads.callback.InterAdCallbackAdapter
import ads.util.AdHelper
import androidx.appcompat.app.AppCompatActivity

/**
 * Listener of the "Step_Open" ad: StepActivity opens once the ad is closed, which the ad manager
 * also reports when no ad was shown.
 */
internal class StepActivityOpener(
    private val activity: AppCompatActivity
) : InterAdCallbackAdapter() {

    override fun onClosed(duration: Long, revenue: Double) {
        AdHelper.launchFromActivity(activity, StepActivity::class)
    }
}
