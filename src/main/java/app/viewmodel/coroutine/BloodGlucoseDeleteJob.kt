/*
 * Marks a blood glucose record as deleted, then posts its id to cidLive on the main thread so
 * observers react.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除记录
 */
suspend fun BloodGlucoseRecordDetailsModel.BloodGlucoseDelete(bloodGlucoseId: Long) {
    val db = SQLDatabase.holder.getInstance().bloodGlucoseDao()
    val requestData = db.queryByCidEffective(bloodGlucoseId)

    if (requestData.isNotEmpty()) {
        val item = requestData.first()
        item.delStatus = 2
        // A row with syncStatus 1 is removed outright; any other row stays, saved through
        // insertOrUpdate with delStatus 2 and syncStatus 2.
        if (item.syncStatus == 1) {
            SQLDatabase.holder.getInstance().bloodGlucoseDao().delete(item)
        } else {
            item.syncStatus = 2
            SQLDatabase.holder.getInstance().bloodGlucoseDao().insertOrUpdate(item)
        }
    }

    // This runs even when no row matched, so the id is posted either way.
    withContext(Dispatchers.Main) {
        try {
            cidLive.value = bloodGlucoseId
        } catch (e: Exception) {
        }
    }
}
