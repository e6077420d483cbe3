/*
 * After a heart-rate record changes, this reloads the history list and first clears a status
 * filter that would now hide that record.
 */
package com.obvivex.ui.activity.heartrate

import app.event.CidEvent
import com.obvivex.db.SQLDatabase

class HeartRateHistoryRefreshCoroutine(
    private val activity: HeartRateHistoryActivity,
    private val historyItem: CidEvent
) {
    suspend fun refresh() {
        val entity = SQLDatabase.holder.getInstance().heartRateDao().queryByCidEffective(historyItem.cid).firstOrNull()
        if (entity != null) {
            // Drop the status filter when the changed record no longer matches it
            activity.selectedStatus?.let {
                if (it.code != entity.bmpStatus) {
                    activity.selectedStatus = null
                }
            }
        }
        // The reload runs whether or not a record was found and whether or not the filter was
        // cleared.
        activity.loadRecords()
    }
}
