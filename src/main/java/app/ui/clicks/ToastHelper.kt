package app.ui.clicks

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.project.baseres.dialog.LoadingDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The loading dialog ("toast") shown over a screen while it waits for a result, one per activity
 * (keyed by its class name).
 */
object ToastHelper {

    /**
     * False once a screen's loading was hidden, so a show still waiting for its delay is dropped.
     */
    @JvmField
    val loadingStates = HashMap<String, Boolean>()

    /**
     * Weak references, so this map never keeps a dialog, or the activity it was shown over, from
     * being collected.
     */
    private val dialogs = HashMap<String, WeakReference<LoadingDialog>>()

    /**
     * Shows a loading dialog with [message] over the fragment's activity after [delayMillis] ms,
     * unless it is hidden before then.
     */
    @JvmStatic
    fun show(fragment: Fragment, message: String, delayMillis: Long) {
        // A host that is not an AppCompatActivity shows nothing and records no state.
        val activity = fragment.activity as? AppCompatActivity ?: return
        val className = activity.javaClass.name
        // Set to true before the delayed show starts, so a hide during the delay can turn it false
        // and drop the show.
        loadingStates[className] = true
        val dialog = Ref.ObjectRef<WeakReference<LoadingDialog>>()
        dialog.element = WeakReference(LoadingDialog(message))
        // A second show for the same activity replaces this entry, so a hide dismisses only the
        // newest dialog.
        dialogs[className] = dialog.element
        activity.lifecycleScope.launch { showLoading(delayMillis, className, activity, dialog) }
    }

    /**
     * Hides the loading dialog of the fragment's activity.
     */
    @JvmStatic
    fun hide(fragment: Fragment) {
        dismissLoading(fragment.activity)
    }

    /**
     * Hides the activity's loading dialog, or keeps a pending one from showing.
     */
    @JvmStatic
    fun dismissLoading(activity: Activity?) {
        val className = activity?.javaClass?.name ?: return
        loadingStates[className] = false
        // Removed first, so a second hide finds nothing to dismiss. A dialog that was already
        // collected is skipped.
        dialogs.remove(className)?.get()?.dismissIfActive()
    }
}
