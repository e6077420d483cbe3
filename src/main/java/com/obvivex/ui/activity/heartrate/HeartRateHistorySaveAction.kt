/*
 * Applies the status picked in the history page, then refreshes the status label, reloads the
 * records and reports the save click.
 */
package com.obvivex.ui.activity.heartrate

import agent.EventAgent
import kotlin.jvm.internal.Lambda
import app.pressure.HeartRateZones

class HeartRateHistorySaveAction(
    val activity: HeartRateHistoryActivity,
    val items: List<HeartRateZones.ActivityType>
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        // With more than one item, index 0 gives null and the other indexes shift down by one, so
        // index 2 picks items[1]. A single item is indexed directly.
        activity.selectedStatus = if (items.size == 1) {
            items[index]
        } else if (index == 0) {
            null
        } else {
            items[index - 1]
        }
        activity.refreshStatusLabel()
        activity.loadRecords()
        EventAgent.reportSimpleEvent("HR_HistroryPage_State_Save_Click", false)
    }
}
