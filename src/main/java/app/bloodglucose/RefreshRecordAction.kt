/*
 * No-argument callback that only asks the details activity to re-handle its current entity.
 */
package app.bloodglucose

import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

class RefreshRecordAction(
    private val activity: BloodGlucoseRecordDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.onEntityChanged()
    }
}
