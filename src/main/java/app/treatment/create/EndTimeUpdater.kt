/*
 * Takes a picked time, moves it to the start of its day, shows it in the end-time text view and
 * then stores it as the activity's endTime.
 */
package app.treatment.create

import ads.util.DateFormatter
import com.obvivex.databinding.ActivityCreateTreatmentBinding
import com.obvivex.ui.activity.medication.CreateTreatmentActivity

class EndTimeUpdater(
        private val activity: CreateTreatmentActivity,
        private val binding: ActivityCreateTreatmentBinding
) : (Long) -> Unit {
    override fun invoke(selectedTime: Long) {
        val endTime = DateFormatter.startOfDay(selectedTime)
        // run is called directly, not with ?., so endTime is assigned after the text is set,
        // whatever setDateText returns.
        activity.setDateText(binding.tvEndTime, endTime).run {
            activity.endTime = endTime
        }
    }
}
