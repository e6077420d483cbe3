/*
 * Dismiss handler that closes the guide screen, whichever dialog it receives.
 */
package com.obvivex.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

class HeartRateGuidDismissAction(
    private val activity: HeartRateGuidActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.finish()
    }
}
