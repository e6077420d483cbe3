/*
 * Asks the server to delete the account; only when the reply has data and no error does a
 * background coroutine wipe local data and the session, while an error shows a short toast.
 */
package app.viewmodel.coroutine

import androidx.lifecycle.viewModelScope
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.ui.viewmodel.SettingsViewModel
import app.data.AppPrefs
import app.api2.IoDispatcher
import app.api2.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SettingsViewModel.deleteAccountTask() {
    val response = IoDispatcher.requestData { deleteAccount() }
    if (response.error == null) {
        response.data?.let {
            viewModelScope.launch(Dispatchers.IO) {
                deleteAllData()
                UserSession.clear()
                // Resetting the cursor makes the next downloadDataTask request start again from
                // sequence zero.
                AppPrefs.lastSynDataSequence = 0L
                deleteDone.postValue(true)
            }
        }
    }
    if (response.error != null) {
        ToastUtils.showShort(R.string.App_Reward_Toast)
    }
}
