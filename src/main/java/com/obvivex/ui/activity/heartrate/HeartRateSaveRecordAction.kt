/*
 * Saves the record through the view model with the activity's bpm, HRV and status values as they
 * are when the action runs.
 */
package com.obvivex.ui.activity.heartrate

import kotlin.jvm.internal.Lambda

class HeartRateSaveRecordAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val viewModel = activity.mViewModel
        viewModel.save(
            recordId,
            activity.bpmValue,
            activity.hrvValue,
            activity.status
        )
    }
}
