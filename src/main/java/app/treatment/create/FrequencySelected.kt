/*
 * Applies a chosen frequency to the create-treatment activity: picking the same frequency again
 * does nothing, otherwise it is stored, the end time is recalculated, and the frequency is
 * displayed.
 */
package app.treatment.create

import com.obvivex.db.entity.Frequency
import com.obvivex.ui.activity.medication.CreateTreatmentActivity

class FrequencySelected(private val activity: CreateTreatmentActivity) : (Frequency) -> Unit {
    override fun invoke(frequency: Frequency) {
        if (activity.frequency != frequency) {
            activity.frequency = frequency

            CreateTreatmentActivity.recalculateEndTime(activity)

            activity.showFrequency(frequency)
        }
    }
}
