/*
 * Deletes the reminder time at position, saves the remaining list and sets
 * MeasureRepository.isFirstRun; a negative position is ignored.
 */
package com.obvivex.ui.activity.water

import app.notification2.MeasureRepository

internal class RemoveTimeAction(
    private val position: Int,
    private val activity: WaterSetActivity
) : () -> Unit {

    override fun invoke() {
        if (position >= 0) {
            activity.adapter.removeAt(position)
            activity.viewModel.saveDrinkTimes(activity.adapter.data)
            MeasureRepository.isFirstRun = true
        }
    }
}
