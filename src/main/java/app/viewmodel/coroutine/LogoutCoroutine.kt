/*
 * Deletes local data, clears the session, resets the sync sequence to zero, then reports success.
 */
package app.viewmodel.coroutine

import app.api2.UserSession
import com.obvivex.ui.viewmodel.SettingsViewModel
import app.data.AppPrefs

suspend fun SettingsViewModel.LogoutCoroutine(sf: SettingsViewModel) {
    sf.deleteAllData()

    //清除所有登陆状态
    UserSession.clear()

    AppPrefs.lastSynDataSequence = 0
    sf.logoutResult.postValue(true)
}
