/*
 * Deletes one heart-rate record once confirmed by running deleteHeartRateTask on the IO dispatcher
 * in the view model's scope. This keeps the work off the main thread and lets it stop when that
 * scope is cancelled.
 */
package com.obvivex.ui.activity.heartrate

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.coroutine.deleteHeartRateTask

class HeartRateDeleteConfirmAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The view model is read when the action runs, not when the action is built.
        val viewModel = activity.mViewModel
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { deleteHeartRateTask(recordId, viewModel) }
        )
    }
}
