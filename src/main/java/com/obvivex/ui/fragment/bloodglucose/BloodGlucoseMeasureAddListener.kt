/*
 * Handles the choice made in the blood glucose fragment's measure-add picker. Pressure, heart rate
 * and sugar each open their entry screen from the fragment's host activity, with the add-guide
 * source. Closing the picker animates the add icon's rotation back to zero degrees.
 */
package com.obvivex.ui.fragment.bloodglucose

import com.obvivex.databinding.FragmentBloodGlucoseRecordBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.view.MeasureAddView
import app.pressure.MeasureType

class BloodGlucoseMeasureAddListener(
    private val fragment: BloodGlucoseRecordFragment,
    private val binding: FragmentBloodGlucoseRecordBinding,
) : MeasureAddView.Listener {
    override fun onTypeSelected(type: MeasureType) {
        when (type) {
            MeasureType.Pressure -> {
                AddPressureActivity.start(
                    fragment.hostActivity,
                    AddPressureActivity.EntrySource.AddGuide,
                    null
                )
            }
            MeasureType.HeartRate -> {
                HeartRateActivity.launch(fragment.hostActivity, HeartRateActivity.HeartRateSource.AddGuide)
            }
            MeasureType.Sugar -> BloodGlucoseRecordDetailsActivity.startWithSource(
                fragment.hostActivity,
                BloodGlucoseRecordDetailsActivity.PageSource.GUID
            )
            else -> {}
        }
    }

    override fun onDismiss() {
        // This is called when the picker closes, whether or not a type was chosen.
        binding.ivAdd.animate().rotation(0F)
    }

}
