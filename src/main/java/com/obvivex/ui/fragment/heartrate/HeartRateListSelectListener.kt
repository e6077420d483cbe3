/*
 * Applies a chosen list index as the fragment's heart-rate status filter, then redraws the status
 * text, reloads data and logs the click.
 */
package com.obvivex.ui.fragment.heartrate

import agent.EventAgent
import app.pressure.HeartRateZones

internal class HeartRateListSelectListener(
    private val fragment: HeartRateRecordFragment,
    private val items: List<HeartRateZones.ActivityType>,
) : Function1<Any, Unit> {
    override fun invoke(index: Any) {
        // With several items, index 0 means "no status filter"
        val newStatus = if (items.size == 1) items[(index as Int)] else if ((index as Int) == 0) null else items[index - 1]
        fragment.status = newStatus
        fragment.showStatusText()
        fragment.refreshData()
        EventAgent.reportSimpleEvent(
            eventName = "HR_ListPage_State_Save_Click",
            storeLocally = false
        )
    }
}
