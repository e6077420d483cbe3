/*
 * Returns the DAO's first effective blood-glucose record for the cid, or null when the query finds
 * none.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity

/**
 * 查询指定 cid 的有效血糖记录，返回第一条，无记录时返回 null。
 */
suspend fun queryBloodGlucoseRecord(cid: Long): BloodGlucoseEntity? {
    val records = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryByCidEffective(cid)
    return if (records.isNotEmpty()) records[0] else null
}
