/*
 * Handles a glucose change event: it looks up the record by the event id and drops the filter if
 * that record's status differs, then reloads. When no record matches, the filter stays.
 */
package com.obvivex.ui.activity.bloodglucose

import com.obvivex.db.entity.BloodGlucoseEntity
import gb.BloodGlucoseEvent
import com.obvivex.db.SQLDatabase

suspend fun BloodGlucoseHistoryActivity.loadBloodGlucose(event: BloodGlucoseEvent) {

    val item: BloodGlucoseEntity? = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryByCidEffective(event.id).firstOrNull()

    if (item != null) {

        val status = status

        // Reset the filter when the changed record no longer matches it
        if (status != null && status.id != item.bloodGlucoseStatus) {

            this@loadBloodGlucose.status = null
        }
    }

    reloadRecords()
}
