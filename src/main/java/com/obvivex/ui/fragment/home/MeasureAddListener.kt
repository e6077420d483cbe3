/*
 * Routes choices from the measurement-type picker to the matching entry screen and resets the add
 * button when the picker closes. Each handled type opens its screen from the fragment's host
 * activity, tagged with either an add-guide or a tracker source.
 */
package com.obvivex.ui.fragment.home

import com.obvivex.databinding.FragmentMainBinding
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity.PageSource as BloodGlucoseEntrySource
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.heartrate.HeartRateActivity.HeartRateSource
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.pressure.AddPressureActivity.EntrySource
import com.obvivex.ui.view.MeasureAddView
import app.pressure.MeasureType

class MeasureAddListener(
    private val fragment: PressureFragment,
    private val binding: FragmentMainBinding,
) : MeasureAddView.Listener {
    override fun onTypeSelected(type: MeasureType) {
        // Any type other than the three handled here falls to the else branch and opens nothing.
        when (type) {
            MeasureType.Pressure -> AddPressureActivity.start(fragment.hostActivity(), EntrySource.Tracker, null)
            MeasureType.HeartRate -> HeartRateActivity.launch(fragment.hostActivity(), HeartRateSource.AddGuide)
            MeasureType.Sugar -> BloodGlucoseRecordDetailsActivity.startWithSource(fragment.hostActivity(), BloodGlucoseEntrySource.AddGuide)
            else -> Unit
        }
    }

    override fun onDismiss() {
        // Animates the add icon back to a rotation of 0 degrees.
        binding.ivAdd.animate().rotation(0F)
    }
}
