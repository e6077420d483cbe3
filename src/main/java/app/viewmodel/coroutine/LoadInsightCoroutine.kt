/*
 * Builds the weekly insight for the water screen. It formats the ISO dates of today and the six
 * days before it, then reads today's row and the rows for those dates. From these it derives the
 * highest and lowest day, one bar per date and an average. The results and today's count are
 * published into the view model's insight data.
 */
package app.viewmodel.coroutine

import ads.util.DateFormatter
import app.chart.label.BarEntry
import app.data.AppPrefs
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.DrinkWaterEntity
import com.obvivex.ui.viewmodel.WaterViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 加载洞察数据的协程。
 */
class LoadInsightCoroutine(private val viewModel: WaterViewModel) {
    
    suspend fun run() {
        var bestDrink: DrinkWaterEntity? = null
        var worstDrink: DrinkWaterEntity? = null
        val entities = ArrayList<BarEntry>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        var totalCups = 0
        val currentTime = System.currentTimeMillis()
        
        // 生成最近7天的日期列表
        val dates = ArrayList<String>()
        // Index 0 is today and index 6 is six days back, so the bars run from newest to oldest.
        for (dayIndex in 0 until 7) {
            val dayTime = currentTime - TimeUnit.DAYS.toMillis(1) * dayIndex
            dates.add(DateFormatter.formatIsoDate(Date(dayTime)))
        }
        val strToday = DateFormatter.formatIsoDate(Date(currentTime))
        
        // 一次查询7天的数据
        val waterDao = SQLDatabase.holder.getInstance().drinkWaterDao()
        val todayWater = waterDao.query(strToday)
        val waterEntities = waterDao.query(dates)
        
        // 统计最大/最小值
        waterEntities.forEach { entity ->
            totalCups += entity.cups
            if (bestDrink == null || entity.cups > bestDrink!!.cups) {
                bestDrink = entity
            }
            // Ties resolve differently: the lowest day uses <= and keeps the last tied row, while
            // the best day uses > and keeps the first.
            if (worstDrink == null || entity.cups <= worstDrink!!.cups) {
                worstDrink = entity
            }
        }
        
        // 构建图表数据
        dates.forEachIndexed { index, dateStr ->
            val cups = waterEntities.firstOrNull { it.date == dateStr }?.cups?.toFloat() ?: 0F
            val dateTime = currentTime - TimeUnit.DAYS.toMillis(1) * index
            val dateLabel = DateFormatter.formatDate(Date(dateTime), "MM-dd")
            entities.add(BarEntry(cups, dateLabel))
        }
        
        // 计算平均值
        val firstDay = waterEntities.getOrNull(0)
        // The divisor is the day span from the earlier of install time and the first returned
        // row's day start up to today, not a fixed seven.
        val firstTime = firstDay?.currentDayStartTime ?: 0L
        var startTime = AppPrefs.appFirstInstallTime
        if (firstTime > 0) {
            // 使用更早的时间（已安装或记录开始时间）
            startTime = min(startTime, firstTime)
        }
        startTime = DateFormatter.startOfDay(startTime)
        
        val endTime = DateFormatter.startOfDay(System.currentTimeMillis())
        val days = (endTime - startTime) / (60 * 60 * 24 * 1000)
        // For example, installing three days ago gives days = 3 and a divisor of 4. A 30-day gap
        // is capped at 7, and a negative gap gives 1.
        var dayCount = min(max(0, days) + 1, 7) // 至少1天，最多7天
        
        val avgCups = if (waterEntities.isNotEmpty()) {
            (totalCups.toFloat() / dayCount.toFloat()).roundToInt()
        } else {
            0
        }
        
        // Today's count comes from the separate single-date query and falls back to 0 when there
        // is no row.
        val cupCount = todayWater?.cups ?: 0
        viewModel.cupCount = cupCount
        viewModel.insightData.value = WaterViewModel.InsightData(
            cupCount,
            bestDrink,
            worstDrink,
            avgCups,
            entities
        )
    }
}
