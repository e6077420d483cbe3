package app.viewmodel.coroutine

import com.obvivex.ui.viewmodel.SettingsViewModel
import app.data.AppPrefs

/**
 * 检查更新。
 *
 * 检查到更新版本时写 [SettingsViewModel.checkVersionResult]。
 */
suspend fun checkUpdate(viewModel: SettingsViewModel) {
    val resp = viewModel.repository.checkVersion()
    if (resp != null) {
        //记录上次检查更新时间
        AppPrefs.lastMainCheckVersion = System.currentTimeMillis()
        // postValue is used because this may run off the main thread.
        viewModel.checkVersionResult.postValue(resp)
    }
    // A failed check writes null, so the screen still hides its "checking" toast.
    if (resp == null) viewModel.checkVersionResult.postValue(null)
}
