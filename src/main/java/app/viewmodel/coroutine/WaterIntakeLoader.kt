/*
 * Looks up today's drink-water row by the ISO date string of the current time. It sets waterCups
 * to that row's cups, or to 0 when there is no row.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.HealthViewModel
import ads.util.DateFormatter
import java.util.Date

/**
 * 加载今日饮水杯数。
 *
 * 如果当前日期还没有任何一杯水的数据，则为 0。
 *
 * 写入由 [HealthViewModel.waterCups] 承载。
 */
suspend fun loadWaterIntake(viewModel: HealthViewModel) {
    val dateStr = DateFormatter.formatIsoDate(Date(System.currentTimeMillis()))
    val entity = SQLDatabase.holder.getInstance().drinkWaterDao().query(dateStr)
    viewModel.waterCups.value = entity?.cups ?: 0
}
