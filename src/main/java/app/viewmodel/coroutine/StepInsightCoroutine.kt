/*
 * Scans the stored step records for the dates from buildRecentDates to find the highest and
 * lowest, and works out the average daily steps. It posts the highest, the lowest and the average
 * to stepSummary as a triple.
 */
package app.viewmodel.coroutine

import app.data.AppPrefs
import util.Decimals
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.StepEntity
import com.obvivex.ui.viewmodel.StepViewModel
import java.util.Calendar

suspend fun StepViewModel.loadInsight() {
    var maxBean: StepEntity? = null
    var minBean: StepEntity? = null

    var allStep = 0

    val startTime = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -7)
    }.timeInMillis

    val endTime = System.currentTimeMillis()
    val date = StepViewModel.buildRecentDates(this, endTime)
    val list = SQLDatabase.holder.getInstance().stepDao().query(date)
    list?.let { seq ->
        seq.forEach {
            if (maxBean == null || it.step > maxBean!!.step) {
                maxBean = it
            }
            // Because of <=, the last of several equal lowest records wins, while the strict >
            // keeps the first highest.
            if (minBean == null || it.step <= minBean!!.step) {
                minBean = it
            }
            allStep += it.step
        }
    }

    // whole days since first install, counting today, at most a week
    val days: Long = ((System.currentTimeMillis() / 86400000 - AppPrefs.appFirstInstallTime / 86400000)
        .coerceAtLeast(0L) + 1)
        .coerceAtMost(7L)

    // Days are counted as epoch milliseconds divided by 86400000, so they roll over at UTC
    // midnight. Example: 7000 steps with install two days back gives 3 days, so 7000 / 3 is
    // rounded.
    val avg = if (list.isNullOrEmpty()) 0f else Decimals.round(allStep.toFloat() / days, 2)
    stepSummary.value = Triple(maxBean, minBean, avg)
}
