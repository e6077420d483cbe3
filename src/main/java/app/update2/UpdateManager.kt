/*
 * Chooses how a pending version update is offered, based on CheckVersionInfo.updateMethod. It
 * either shows a server-driven dialog in VersionUpdateActivity or uses the Google Play In-App
 * Update API through AppUpdateManager and the three task listeners built in checkUpdate.
 * Cancelling the dialog passes the version to UpdateChecker, whose ignored-version lookups later
 * decide whether a non-forced update started from FROM_HOME is skipped. outerCallback reports true
 * only when the user confirms the dialog. Skips, cancels, unknown methods and completeInstall all
 * report false.
 */
package app.update2

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.pressure.UpdateChecker
import app.ui.clicks.AppUtils
import app.util3.DelayHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.obvivex.model.CheckVersionInfo
import com.obvivex.ui.activity.VersionUpdateActivity
import java.net.URI
import app.functional.ShowGuard

class UpdateManager(
    @JvmField val activity: AppCompatActivity,
    private val checkVersionInfo: CheckVersionInfo,
    private val from: String,
    @JvmField val outerCallback: ((hasNewVersion: Boolean) -> Unit)?
) {
    private var lastCheckTime = 0L

    fun isRecentlyChecked(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The window is in milliseconds. With lastCheckTime 1000, a call at 1200 returns true and
        // leaves the mark alone, while a call at 1400 returns false and moves the mark to 1400.
        // The first call and a repeat in the same millisecond both return false.
        return if (currentTime - lastCheckTime in 1 until 300) true else {
            lastCheckTime = currentTime;false
        }
    }

    /**
     * Stays null until checkUpdate takes the In-App Update path.
     */
    private var appUpdateManager: AppUpdateManager? = null
    @JvmField
    var inAppUpdateListener: InstallStateListener? = null
    private val ignoreStore = UpdateChecker()

    fun completeInstall() {
        AppUtils.logMessage("checkUpdate gp downLoadedInstall ", "PressureLog")
        // Does nothing when no AppUpdateManager exists yet, but outerCallback still gets false.
        appUpdateManager?.completeUpdate()
        outerCallback?.invoke(false)
    }

    fun showUpdateDialog(ignoredVersions: List<String>) {
        // Only non-forced updates opened from Home can be skipped, and they are matched by
        // versionCode as a string.
        if (checkVersionInfo.isNotForce() && from == FROM_HOME) {
            if (ignoredVersions.contains(checkVersionInfo.versionCode.toString())) {
                AppUtils.logMessage("checkUpdate dialog not show", "PressureLog")
                outerCallback?.invoke(false)
                return
            }
        }

        AppUtils.logMessage("checkUpdate dialog show", "PressureLog")
        // If the activity is already destroyed, nothing is shown and outerCallback is never
        // called.
        if (!activity.isDestroyed) {
            // The callback goes into a static field on VersionUpdateActivity before that activity
            // starts, so it has to be set first. A later call replaces it.
            VersionUpdateActivity.updateCallback = object : VersionUpdateActivity.Callback {
                override fun onConfirm() {
                    val url = checkVersionInfo.directUrl
                    if (url.isNullOrEmpty()) {
                        // 如果url为空，则跳转到Google Play商店
                        DelayHelper.openGooglePlay(activity, activity.packageName)
                    } else {
                        val uri = URI.create(url)
                        var pkgName: String? = null
                        if (uri.host == "play.google.com" && uri.path == "/store/apps/details") {
                            // Takes the id parameter. The query id=com.a.b&hl=en splits on id=
                            // into an empty part and com.a.b&hl=en, and the text before & gives
                            // com.a.b.
                            pkgName = uri.query?.splitToSequence("id=")?.elementAtOrNull(1)?.split("&")?.firstOrNull()
                        }
                        if (pkgName.isNullOrEmpty()) {
                            // Any other link, or a Play link without an id, opens in a new task in
                            // whatever app handles the URL.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        } else {
                            DelayHelper.openGooglePlay(activity, pkgName)
                        }
                    }
                    outerCallback?.invoke(true)
                }

                override fun onCancel() {
                    // Cancelling hands the version to ignoreStore.ignoreVersion. A full-force
                    // update also finishes the host activity, and the callback reports false in
                    // both cases.
                    ignoreStore.ignoreVersion(checkVersionInfo)
                    if (checkVersionInfo.isFullForce()) activity.finish()
                    outerCallback?.invoke(false)
                }
            }
            activity.startActivity(Intent(activity, VersionUpdateActivity::class.java))
        }
    }

    fun checkUpdate() {
        AppUtils.logErrorDefault("checkUpdate from=$from , $checkVersionInfo")
        // 根据updateMethod执行不同更新方式
        val ignoredVersions = ignoreStore.getIgnoredVersions()
        when (checkVersionInfo.updateMethod) {
            UPDATE_METHOD_PLAY_DIALOG -> {
                AppUtils.logMessage("checkUpdate 2 -> showUpdateDialog", "PressureLog")
                showUpdateDialog(ignoredVersions)
            }

            UPDATE_METHOD_APP_UPDATE_API -> {
                AppUtils.logMessage("checkUpdate 1 -> chekUpdateInApp", "PressureLog")
                if (checkVersionInfo.isNotForce() && from == FROM_HOME) {
                    val ignored = ignoreStore.isVersionIgnored(checkVersionInfo.versionCode.toString())
                    if (ignored) {
                        AppUtils.logErrorDefault("checkUpdate gp 已忽略当前版本 ${checkVersionInfo.versionCode}")
                        outerCallback?.invoke(false)
                        return
                    }
                }
                AppUtils.logMessage("checkUpdate gp start", "PressureLog")
                // Any forceUpdate value other than 1 is treated as 0.
                val forceUpdate = if (checkVersionInfo.forceUpdate == 1) 1 else 0
                // Returns without calling outerCallback when an earlier manager's info task
                // already succeeded for this same versionCode and was not cancelled.
                if (appUpdateManager?.appUpdateInfo?.takeIf { it.isSuccessful }?.result?.availableVersionCode() == checkVersionInfo.versionCode &&
                    appUpdateManager?.appUpdateInfo?.isCanceled == false
                ) {
                    return
                }
                if (appUpdateManager?.appUpdateInfo?.takeIf { it.isSuccessful }?.result?.availableVersionCode() == checkVersionInfo.versionCode &&
                    appUpdateManager?.appUpdateInfo?.isCanceled == false
                ) {
                    return
                }
                appUpdateManager = AppUpdateManagerFactory.create(activity)
                if (appUpdateManager == null) {
                    return
                }
                // Each check makes a fresh guard, which its three task listeners share for that
                // check only.
                val showGuard = ShowGuard()

                appUpdateManager!!.appUpdateInfo
                    .addOnCompleteListener(UpdateCompleteListener(showGuard, this, ignoredVersions))
                    .addOnFailureListener(UpdateFailureListener(this, showGuard, ignoredVersions))
                    .addOnSuccessListener(UpdateSuccessListener(this, showGuard, appUpdateManager!!, forceUpdate))
                if (null == inAppUpdateListener) {
                    inAppUpdateListener = InstallStateListener(this, appUpdateManager!!)
                }
                // Registered on each manager a check creates, so the same listener can sit on more
                // than one manager.
                inAppUpdateListener?.let { appUpdateManager!!.registerListener(it) }
            }

            else -> {
                AppUtils.logMessage("checkUpdate updateMethod unknown", "PressureLog")
                // An unknown method still ends the flow by reporting false.
                outerCallback?.invoke(false)
            }
        }
    }

    companion object {
        /**
         * The only from value for which ignored versions are honored.
         */
        const val FROM_HOME = "Home"
        const val UPDATE_METHOD_PLAY_DIALOG = 2       // 服务端控制的弹窗
        const val UPDATE_METHOD_APP_UPDATE_API = 1      // App-Update API (Google Play)
    }
}
