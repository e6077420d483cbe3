/*
 * Routes a measurement type picked in the add menu to its entry screen, started from the
 * fragment's host activity, and resets the add button's icon when the menu closes. Pressure, heart
 * rate and sugar each launch their own activity with their own entry-source value; any other type
 * does nothing.
 */
package com.obvivex.ui.fragment.heartrate

import app.pressure.MeasureType
import com.obvivex.databinding.FragmentHeartRateRecordBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.view.MeasureAddView

class HeartRateMeasureAddListener(
    private val fragment: HeartRateRecordFragment,
    private val binding: FragmentHeartRateRecordBinding
) : MeasureAddView.Listener {

    override fun onTypeSelected(measureType: MeasureType) {
        when (measureType) {
            MeasureType.Pressure -> {
                AddPressureActivity.start(
                    fragment.hostActivity,
                    AddPressureActivity.EntrySource.AddGuide,
                    null
                )
            }
            MeasureType.HeartRate -> {
                HeartRateActivity.start(
                    fragment.hostActivity,
                    HeartRateActivity.HeartRateSource.LIST
                )
            }
            MeasureType.Sugar -> {
                BloodGlucoseRecordDetailsActivity.startWithSource(
                    fragment.hostActivity,
                    BloodGlucoseRecordDetailsActivity.PageSource.AddGuide
                )
            }
            else -> {}
        }
    }

    override fun onDismiss() {
        // Animates the add icon back to 0 degrees of rotation.
        binding.ivAdd.animate().rotation(0f)
    }
}
