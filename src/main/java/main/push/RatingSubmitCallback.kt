/*
 * Handles the text submitted from the rating dialog. It submits the text in the main view model's
 * scope, queues SCORE and shows Rating_Toast.
 */
package main.push

import androidx.lifecycle.viewModelScope
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.ui.activity.main.MainActivity
import kotlinx.coroutines.launch
import queue.MainDialogQueue as PopupQueue
import queue.MainDialogQueue.Step as PopupType
import rating.submitRating

class RatingSubmitCallback(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(str: String) {
        // The submit runs asynchronously, so the SCORE step and the toast happen before it
        // completes.
        activity.viewModel.viewModelScope.launch { submitRating(str) }
        PopupQueue.enqueue(PopupType.SCORE)
        ToastUtils.showShort(R.string.Rating_Toast)
    }
}
