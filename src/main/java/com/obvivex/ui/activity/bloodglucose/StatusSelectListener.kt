/*
 * Turns a dialog position into the history filter, then relabels and reloads. Position 0 means All
 * unless there is one time; with [A, B], position 2 gives B.
 */
package com.obvivex.ui.activity.bloodglucose

import agent.EventAgent
import app.pressure.BloodGlucoseRepository

class StatusSelectListener(
    val activity: BloodGlucoseHistoryActivity,
    val statuses: List<BloodGlucoseRepository.MeasureTime>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        EventAgent.reportSimpleEvent("BS_HistoryPage_State_Save_Click", false)

        activity.status = when {
            statuses.size == 1 -> statuses[position]
            position == 0 -> null
            else -> statuses[position - 1]
        }

        // status must be set before reloadRecords, which reads it.
        activity.updateStatusLabel()
        activity.reloadRecords()
    }
}
