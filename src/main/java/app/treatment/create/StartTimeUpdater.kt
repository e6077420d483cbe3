/*
 * Takes a picked date, moves it to the start of its day, shows it in the start-time text view and
 * then stores it as the activity's startTime.
 */
package app.treatment.create

import ads.util.DateFormatter
import com.obvivex.databinding.ActivityCreateTreatmentBinding
import com.obvivex.ui.activity.medication.CreateTreatmentActivity

class StartTimeUpdater(
        private val activity: CreateTreatmentActivity,
        private val binding: ActivityCreateTreatmentBinding
) : (Long) -> Unit {
    override fun invoke(selectedDate: Long) {
        val startTime = DateFormatter.startOfDay(selectedDate)
        // run is called directly, not with ?., so startTime is assigned after the text is set,
        // whatever setDateText returns.
        activity.setDateText(binding.tvStartTime, startTime).run {
            activity.startTime = startTime
        }
    }
}
