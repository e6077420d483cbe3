/*
 * Returns the first effective heart-rate row for a cid, or null when none exists.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity

suspend fun queryHeartRateTask(cid: Long): HeartRateEntity? {
    return SQLDatabase.holder.getInstance().heartRateDao().queryByCidEffective(cid).takeIf { it.isNotEmpty() }?.get(0)
}
