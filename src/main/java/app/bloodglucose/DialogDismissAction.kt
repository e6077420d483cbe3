/*
 * Adapts a Runnable into a dialog callback that ignores the dialog and runs the action.
 */
package app.bloodglucose

import androidx.fragment.app.DialogFragment

class DialogDismissAction(private val action: Runnable) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) { action.run() }
}
