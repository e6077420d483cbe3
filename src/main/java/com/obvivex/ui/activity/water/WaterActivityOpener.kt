package com.obvivex.ui.activity.water

import ads.util.AdHelper
import androidx.appcompat.app.AppCompatActivity
import callback.ActionCallback

internal class WaterActivityOpener(
    private val activity: AppCompatActivity
) : ActionCallback() {

    /**
     * actionId and value are ignored; every action opens WaterActivity.
     */
    override fun onAction(actionId: Long, value: Double) {
        AdHelper.launchFromActivity(activity, WaterActivity::class)
    }
}
