/*
 * Opens the screen that matches the measurement type picked in the add menu. Ordinal 1 opens blood
 * pressure entry, 2 opens heart rate and 3 opens blood glucose details, and other ordinals do
 * nothing. On dismissal it rotates the add button back to zero, which AddButtonClickHandler reads
 * as closed.
 */
package main.push

import com.obvivex.databinding.ActivityMainBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.view.MeasureAddView
import app.pressure.MeasureType

class MeasureAddClickListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : MeasureAddView.Listener {

    override fun onTypeSelected(type: MeasureType) {
        // Matching by ordinal ties each branch to the declaration order of MeasureType, so
        // reordering that type changes which screen opens.
        when (type.ordinal) {
            1 -> AddPressureActivity.start(activity, AddPressureActivity.EntrySource.AddGuide, null)
            2 -> HeartRateActivity.start(
                activity,
                HeartRateActivity.HeartRateSource.AddGuide
            )

            3 -> BloodGlucoseRecordDetailsActivity.startWithSource(
                activity,
                BloodGlucoseRecordDetailsActivity.PageSource.MAIN
            )

        }
    }

    override fun onDismiss() {
        binding.ivAdd.animate().rotation(0.0F)
    }
}
