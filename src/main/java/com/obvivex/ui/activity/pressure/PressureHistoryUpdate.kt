/*
 * Applies a saved or deleted blood-pressure record to the history list in place where it can, and
 * otherwise reloads everything through PressureModel. The list is scanned on the calling context,
 * and adapter changes run on the main thread.
 */
package com.obvivex.ui.activity.pressure

import app.event.PressureSavedEvent
import app.pressure.BloodPressureLevels
import com.obvivex.model.DataType
import com.obvivex.ui.viewmodel.PressureModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PressureHistoryActivity.pressureHistoryUpdate(event : PressureSavedEvent) {
    var position = -1
    // Counts Data rows other than the matched one, so a delete that would leave none reloads
    // instead of removing.
    var indexCount = 0
    val dataList = adapter.data
    dataList.forEachIndexed { index, item ->
        val blood = item.blood
        if (blood != null && blood.cid == event.entity?.cid) {
            position = index
        } else {
            if (item.type == DataType.Data) {
                indexCount++
            }
        }
    }
    withContext(Dispatchers.Main) {
        if (event.entity?.delStatus == 2) {
            //删除他
            if (indexCount != 0 && position != -1) {
                adapter.removeAt(position)
            } else {
                (this@pressureHistoryUpdate.viewModel as PressureModel).loadAll()
            }
            return@withContext
        }
        if (position != -1) {
            val entity = event.entity
            if (entity != null) {
                val bean = adapter.data[position]
                // Level and color come from BloodPressureLevels before the entity replaces the
                // row's record.
                val result = BloodPressureLevels.classify(entity)
                entity.level = result.first
                entity.color = result.second
                bean.blood = entity
            }
            // Adapter positions shift by one when a header is present.
            adapter.notifyItemChanged(position + if (adapter.hasHeaderLayout()) 1 else 0)
        } else {
            (this@pressureHistoryUpdate.viewModel as PressureModel).loadAll()
        }
    }
}
