/*
 * Sets guard to true when the chosen kind of data has no effective records, so a caller can check
 * before exporting. The type-to-data mapping is the same as in exportData.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import kotlin.jvm.internal.Ref
import types.ExportTypes

/**
 * 记录是否没有可导出的数据（协程任务）
 */
suspend fun hasExportDataJob(guard: Ref.BooleanRef, type: Int) {
    // An unknown data type throws here, whereas exportData simply writes no rows for it.
    guard.element = when (ExportTypes.getDataType(type)) {
        0 -> {
            SQLDatabase.holder.getInstance()
                .bloodPressureDao().queryAllEffective().isEmpty()
        }
        1 -> {
            SQLDatabase.holder.getInstance()
                .heartRateDao().queryAllEffective().isEmpty()
        }
        2 -> {
            SQLDatabase.holder.getInstance()
                .bloodGlucoseDao().queryAllEffective().isEmpty()
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
