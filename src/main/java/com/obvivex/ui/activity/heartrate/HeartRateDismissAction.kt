/*
 * Dismiss handler that closes the heart-rate screen, whichever dialog was dismissed.
 */
package com.obvivex.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

class HeartRateDismissAction(
    private val activity: HeartRateActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.finish()
    }
}
