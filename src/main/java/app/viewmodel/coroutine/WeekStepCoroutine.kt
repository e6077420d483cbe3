/*
 * Builds one step entry for each recent date and posts the average daily steps and the entries to
 * stepData. Each date first gets a zero-step entry, and a stored record with the same date
 * replaces it.
 */
package app.viewmodel.coroutine

import ads.util.DateFormatter
import android.util.ArrayMap
import app.data.AppPrefs
import util.Decimals
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.StepEntity
import com.obvivex.ui.viewmodel.StepViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.min

suspend fun StepViewModel.loadWeekStep() {
    val weekMap = ArrayMap<String, StepEntity>()
    var weekStep = 0

    val endTime = System.currentTimeMillis()
    val date = StepViewModel.buildRecentDates(this, endTime)
    date.forEach {
        // empty entry per day, replaced below by stored data
        val dayTime = try {
            // A date string that fails to parse keeps -1 as its day start time.
            SimpleDateFormat("yyyy-MM-dd").parse(it).time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }
        weekMap[it] = StepEntity(it, 0, dayTime)
    }
    val list = SQLDatabase.holder.getInstance().stepDao().query(date)
    list?.let { seq ->
        seq.forEach {
            weekMap[it.date] = it
            weekStep += it.step
        }
    }
    // The day count starts from the earlier of the install time and the first record's day start,
    // and that record is ignored when it is not positive.
    val currentStartDay: Long = list?.getOrNull(0)?.currentDayStartTime ?: 0L
    val firstInstallTime = AppPrefs.appFirstInstallTime
    val minTime = if (currentStartDay>0){
        min(firstInstallTime, currentStartDay)
    }else{
        firstInstallTime
    }
    val days = (DateFormatter.startOfDay(System.currentTimeMillis()) - DateFormatter.startOfDay(minTime)) / 86400000
    // Example: an earliest day three days back gives 3 + 1 = 4; a future start clamps to 1, and
    // six or more days clamp to 7.
    val totalPass = (days.coerceAtLeast(0) + 1).coerceAtMost(7)

    val avg = Decimals.round(weekStep / totalPass.toFloat(), 2)
    stepData.value = Pair(avg, ArrayList(weekMap.values))
}
