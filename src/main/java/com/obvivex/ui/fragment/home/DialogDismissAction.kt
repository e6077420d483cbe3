/*
 * Dialog callback whose invoke ignores the dialog and does nothing.
 */
package com.obvivex.ui.fragment.home

import androidx.fragment.app.DialogFragment

object DialogDismissAction : (DialogFragment) -> Unit {
    
    override fun invoke(dialog: DialogFragment) {
        // Do nothing
    }
}
