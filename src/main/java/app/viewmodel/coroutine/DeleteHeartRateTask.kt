/*
 * Marks the first effective heart-rate row for a cid as deleted, then publishes the cid on the
 * main thread even when no row matched.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.HeartRateRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteHeartRateTask(cid: Long, model: HeartRateRecordDetailsModel) {
    SQLDatabase.holder.getInstance().heartRateDao().queryByCidEffective(cid).takeIf { it.isNotEmpty() }?.get(0)?.also {
        it.delStatus = 2
        // Rows with syncStatus 1 are removed outright; any other row is rewritten with delStatus 2
        // and syncStatus 2.
        if (it.syncStatus == 1) {
            SQLDatabase.holder.getInstance().heartRateDao().delete(it)
        } else {
            it.syncStatus = 2
            SQLDatabase.holder.getInstance().heartRateDao().insertOrUpdate(it)
        }
    }
    withContext(Dispatchers.Main) {
        model.deletedCid.value = cid
    }
}
