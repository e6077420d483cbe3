/*
 * Takes the time picked in the dialog and either adds a new reminder or updates the edited one,
 * with a negative position marking a new entry. Both paths set MeasureRepository.isFirstRun and
 * save the adapter's whole list through the view model.
 */
package com.obvivex.ui.activity.water

import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.model.DrinkWaterTime
import app.notification2.MeasureRepository

internal class SaveTimeCallback(
    private val time: DrinkWaterTime?,
    private val position: Int,
    private val activity: WaterSetActivity
) : (Long) -> Unit {

    override fun invoke(value: Long) {
        // On edit the existing item is changed in place, then the row is redrawn and the list saved.
        time?.time = value
        MeasureRepository.isFirstRun = true
        if (position < 0) {
            // Times are compared at minute precision
            val exists = activity.adapter.data.any {
                (value / 60_000) == (it.time / 60_000)
            }
            // Epoch times of 08:00:10 and 08:00:50 fall in the same minute, so the second is
            // reported as already set and is not added.
            if (!exists) {
                // For a new entry time is null, so a fresh item that is switched on is created.
                val record = time ?: DrinkWaterTime(value, true)
                activity.adapter.addData(record)
                activity.viewModel.saveDrinkTimes(activity.adapter.data)
                ToastUtils.showShort(R.string.App_RecordNotice_AddSuccess)
            } else {
                ToastUtils.showShort(R.string.App_Setting_Complete)
            }
        } else {
            activity.adapter.notifyItemChanged(position)
            activity.viewModel.saveDrinkTimes(activity.adapter.data)
        }
    }
}
