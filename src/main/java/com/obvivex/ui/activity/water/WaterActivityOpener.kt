package com.obvivex.ui.activity.water

import ads.util.AdHelper
import androidx.appcompat.app.AppCompatActivity
import ads.callback.InterAdCallbackAdapter

internal class WaterActivityOpener(
    private val activity: AppCompatActivity
) : InterAdCallbackAdapter() {

    /**
     * actionId and value are ignored; every action opens WaterActivity.
     */
    override fun onClosed(actionId: Long, value: Double) {
        AdHelper.launchFromActivity(activity, WaterActivity::class)
    }
}
