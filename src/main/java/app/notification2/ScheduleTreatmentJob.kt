/*
 * Collects every emission of the full treatments query with TreatmentEmitter.
 */
package app.notification2

import com.obvivex.db.SQLDatabase

/**
 * 定时检查用药信息的
 */
internal object ScheduleTreatmentJob {
    suspend fun run() {
        SQLDatabase.holder.getInstance().treatmentsDao().queryAll().collect(TreatmentEmitter)
    }
}
