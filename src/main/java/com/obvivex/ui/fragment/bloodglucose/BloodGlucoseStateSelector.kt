/*
 * Applies a status picked in the fragment's picker, then reports it, updates the label and
 * refreshes.
 */
package com.obvivex.ui.fragment.bloodglucose

import agent.EventAgent
import app.pressure.BloodGlucoseRepository

class BloodGlucoseStateSelector(
    private val fragment: BloodGlucoseRecordFragment,
    private val states: List<BloodGlucoseRepository.MeasureTime>
) :
    (Int) -> Unit {
    override fun invoke(numericIndex: Int) {
        EventAgent.reportSimpleEvent("BS_Home_State_Save_Click", false)
        // With one state, the index maps directly to it. Otherwise index 0 means no filter and
        // later indices shift by one: index 2 gives states[1].
        fragment.status = if (states.size == 1) {
            states[numericIndex]
        } else {
            if (numericIndex == 0) null else states[numericIndex - 1]
        }
        fragment.updateStatusText()
        fragment.refreshData()
    }
}
