/*
 * Asks for confirmation with the "BloodSugar_Delete" tip, then deletes the record with recordId
 * through the activity's view model.
 */
package com.obvivex.ui.activity.bloodglucose

import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.BloodGlucoseDelete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    val activity: BloodGlucoseRecordDetailsActivity,
    val recordId: Long,
) : () -> Unit {
    override fun invoke() {
        activity.showConfirmTip(activity, "BloodSugar_Delete") {
            with(activity.viewModel) {
                // Runs on the IO dispatcher in viewModelScope, so it is tied to the view model's
                // lifetime rather than the activity's.
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = { BloodGlucoseDelete(recordId) }
                )
            }
        }
    }
}
