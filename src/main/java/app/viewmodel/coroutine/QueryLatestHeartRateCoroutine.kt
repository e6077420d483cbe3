/*
 * Returns the first effective record for a cid, or null when none exists; the row order comes from
 * the DAO query.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.viewmodel.HeartRateRecordModel

suspend fun HeartRateRecordModel.QueryLatestHeartRateCoroutine(cid: Long): HeartRateEntity? {
    val list = SQLDatabase.holder.getInstance().heartRateDao().queryByCidEffective(cid)
    if (list.isNotEmpty()) {
        return list[0]
    }
    return null
}
