/*
 * Suspend function object run for a blood glucose event. It loads the event's record and clears
 * the fragment's status filter if the record's status differs. It always refreshes.
 */
package com.obvivex.ui.fragment.bloodglucose

import gb.BloodGlucoseEvent
import kotlinx.coroutines.CoroutineScope
import app.viewmodel.coroutine.queryBloodGlucoseRecord

// 血糖数据状态订阅者
class BloodGlucoseObserverCoroutine(
    private val fragment: BloodGlucoseRecordFragment,
    private val event: BloodGlucoseEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entity = queryBloodGlucoseRecord(event.id)
        // When no record is found, the filter is left unchanged.
        if (null != entity && fragment.status?.id != entity.bloodGlucoseStatus) {
            fragment.status = null
        }
        fragment.refreshData()
    }
}
