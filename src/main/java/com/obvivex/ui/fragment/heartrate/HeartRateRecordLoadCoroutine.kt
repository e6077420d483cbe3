/*
 * Suspending fragment extension that, for a measurement event, fetches the newest heart-rate
 * record for the event's cid on the IO dispatcher, clears the status filter when it differs from
 * that record's status, then reloads the list.
 */
package com.obvivex.ui.fragment.heartrate

import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import app.event.CidEvent
import app.viewmodel.coroutine.QueryLatestHeartRateCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HeartRateRecordFragment.HeartRateRecordLoadCoroutine(measurement: CidEvent) {
    val viewModel: HeartRateRecordModel = viewModel()
    val latestRecord: HeartRateEntity? = withContext(Dispatchers.IO) {
        viewModel.QueryLatestHeartRateCoroutine(measurement.cid)
    }
    // Drop the status filter when it no longer matches the record's status
    if (latestRecord != null) {
        val recordTypeCode = latestRecord.bmpStatus
        status?.let { currentActivity ->
            if (currentActivity.code != recordTypeCode) {
                status = null
            }
        }
    }
    // Runs even when no record is found, keeping the current filter.
    refreshData()
}
