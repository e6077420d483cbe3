/*
 * Waits for the given delay, then shows the loading dialog on the main thread unless loading for
 * className is recorded as false, the activity is finishing or destroyed, or the weak dialog
 * reference was cleared.
 */
package app.ui.clicks

import androidx.appcompat.app.AppCompatActivity
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showLoading(delayTimeOut: Long, className: String, pressureActivity: AppCompatActivity, loadingDialog: Ref.ObjectRef<WeakReference<LoadingDialog>>) {
    delay(delayTimeOut)
    withContext(Dispatchers.Main) {
        // A missing entry counts as still loading, so only an explicit false stops the dialog.
        if (ToastHelper.loadingStates[className] != false) {
            if (!pressureActivity.isFinishing && !pressureActivity.isDestroyed) {
                loadingDialog.element.get()?.replaceIn(pressureActivity.supportFragmentManager)
            }
        }
    }
}
