/*
 * Adapts a Runnable into a one-argument DialogFragment callback that ignores the dialog it
 * receives.
 */
package app.observers

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Lambda

class DialogDismissAction(val runnable: Runnable) : Lambda<Unit>(1), (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        runnable.run()
    }

}
