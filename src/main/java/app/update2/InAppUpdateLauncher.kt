/*
 * Starts the Google Play in-app update flow for an already fetched AppUpdateInfo. The manager's
 * activity hosts the flow, which uses the given update type and allows asset pack deletion.
 */
package app.update2

import android.content.IntentSender
import app.ui.clicks.AppUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

class InAppUpdateLauncher(
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateInfo: AppUpdateInfo,
    private val manager: app.update2.UpdateManager,
    private val updateType: Int
) {
    fun launch() {
        AppUtils.logMessage("checkUpdate gp addOnSuccessListener: UPDATE_AVAILABLE 调用应用内更新弹窗", "PressureLog")
        try {
            appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                manager.activity,
                AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            // The exception is only printed; neither the manager nor its outerCallback is told
            // about it.
            e.printStackTrace()
        }
    }
}
