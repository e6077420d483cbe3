/*
 * Selection callback that uses the picked index to choose an entry in the MeasureTime array. It
 * stores that entry's id as the record's bloodGlucoseStatus and then notifies the activity.
 */
package app.bloodglucose

import app.pressure.BloodGlucoseRepository
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

class BloodGlucoseStatusSelector(
    private val activity: BloodGlucoseRecordDetailsActivity,
    private val statuses: Array<BloodGlucoseRepository.MeasureTime>
) : (Any) -> Unit {
    override fun invoke(i: Any) {
        // The argument must be a Number whose value lies within the bounds of statuses.
        val idx = (i as Number).toInt()
        activity.curEntity.bloodGlucoseStatus = statuses[idx].id
        activity.onEntityChanged()
    }
}
