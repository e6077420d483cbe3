/*
 * Looks up one effective blood glucose record by id on the caller's dispatcher, returning the
 * first matching row, or null when none match.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.ui.viewmodel.BloodGlucoseHistoryModel

/**
 * 加载数据
 */
suspend fun BloodGlucoseHistoryModel.BloodGlucoseQueryByCid(recordId: Long): BloodGlucoseEntity? {
    val db = SQLDatabase.holder.getInstance().bloodGlucoseDao()
    val requestData = db.queryByCidEffective(recordId)

    return if (requestData.isNotEmpty()) {
        requestData[0]
    } else {
        null
    }
}
