/*
 * On every step change it launches StepActivity from the given activity, ignoring the step count
 * and the duration.
 */
package com.obvivex.ui.activity.step

import ads.util.AdHelper
import androidx.appcompat.app.AppCompatActivity
import sensor.StepCallback

class StepSensorCallback(private val activity: AppCompatActivity): StepCallback() {
    override fun onStepChanged(steps: Long, duration: Double) {
        AdHelper.launchFromActivity(
            activity,
            StepActivity::class
        )
    }
}
