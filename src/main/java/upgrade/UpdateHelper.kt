/*
 * Asks Google Play whether an update of this app is available and whether the update type in the
 * given options is allowed, and only then starts Play's update flow from the activity. Every path
 * that ends here without a started flow calls onResult with false: no update, a disallowed type, a
 * failed check, or a flow start that throws.
 */
package upgrade

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.obvivex.model.CheckVersionInfo

/**
 * Runs Google Play's in-app update for [updateInfo] from [activity]; the activity gets the flow's
 * result under [REQUEST_CODE] and reports it through [onResult].
 */
class UpdateHelper(
    val activity: AppCompatActivity,
    val updateInfo: CheckVersionInfo,
    var onResult: ((Boolean) -> Unit)? = null
) {
    fun startUpdate(options: AppUpdateOptions) {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(options)
            ) {
                try {
                    // This method never reports true itself; the started flow's outcome returns to
                    // the activity under REQUEST_CODE.
                    manager.startUpdateFlowForResult(info, activity, options, REQUEST_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onResult?.invoke(false)
                }
            } else {
                onResult?.invoke(false)
            }
        }.addOnFailureListener {
            onResult?.invoke(false)
        }
    }

    companion object {
        const val REQUEST_CODE = 1000086
    }
}
