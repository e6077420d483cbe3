package com.obvivex.ui.activity.water

import android.content.Intent
import app.data.AppPrefs

internal class WaterFinishNavigator(
    private val activity: WaterActivity
) : () -> Unit {

    /**
     * The || short-circuits, so the dialog is only attempted once cupCount reaches the saved goal.
     */
    override fun invoke() {
        val cupCount = activity.viewModel.cupCount
        // The finish screen opens unless the goal is reached and the completion dialog is shown
        if (cupCount < AppPrefs.userWaterCups || !activity.showTargetCompleteDialog(cupCount)) {
            activity.startActivity(Intent(activity, WaterFinishActivity::class.java))
        }
    }
}
