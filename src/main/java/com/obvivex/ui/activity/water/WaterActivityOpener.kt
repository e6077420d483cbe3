package com.obvivex.ui.activity.water

import ads.util.AdHelper
import androidx.appcompat.app.AppCompatActivity
import ads.callback.InterAdCallbackAdapter

internal class WaterActivityOpener(
    private val activity: AppCompatActivity
) : InterAdCallbackAdapter() {

    /**
     * duration and revenue are ignored; every close, also the one reported when no ad was shown,
     * opens WaterActivity.
     */
    override fun onClosed(duration: Long, revenue: Double) {
        AdHelper.launchFromActivity(activity, WaterActivity::class)
    }
}
