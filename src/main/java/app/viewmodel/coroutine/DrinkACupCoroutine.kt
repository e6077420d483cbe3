/*
 * Records one more cup of water for today and publishes the new count. It finds today's row by ISO
 * date string. It then raises that row's cup count up to the user's configured limit, or creates a
 * first row with one cup. The count goes onto the view model, the row is written, and an event is
 * posted on the main thread.
 */
package app.viewmodel.coroutine

import ads.util.DateFormatter
import app.data.AppPrefs
import event.DrinkWaterEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.DrinkWaterEntity
import com.obvivex.ui.viewmodel.WaterViewModel
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录喝水的协程。
 * 增加一杯水，并更新数据库。
 */
class DrinkACupCoroutine(private val viewModel: WaterViewModel) {
    
    suspend fun run() {
        val todayStart = System.currentTimeMillis()
        val isoDate = DateFormatter.formatIsoDate(Date(todayStart))
        
        val drinkWaterDao = SQLDatabase.holder.getInstance().drinkWaterDao()
        val todayWater = drinkWaterDao.query(isoDate)
        
        // 更新或创建数据
        val waterEntity = if (todayWater != null) {
            val maxWaterCount = AppPrefs.userWaterCups
            // The count is clamped to the limit: with a limit of 8 and 5 stored the result is 6,
            // and with 8 stored it stays 8.
            val newCupCount = min(maxWaterCount, max(todayWater.cups + 1, 1))
            
            // An unchanged count means the limit was already reached, so nothing is written and no
            // event is posted.
            if (todayWater.cups == newCupCount) {
                // 已达到最大容量，不需要更新
                viewModel.cupCount = todayWater.cups
                return
            }
            todayWater.cups = newCupCount
            todayWater
        } else {
            // 新建今日记录
            val currentDayStartTime = DateFormatter.startOfDay(todayStart)
            DrinkWaterEntity(isoDate, 1, currentDayStartTime)
        }
        
        viewModel.cupCount = waterEntity.cups
        drinkWaterDao.insertOrUpdate(waterEntity)
        
        // 通知喝水进度更新
        withContext(Dispatchers.Main) {
            val event = DrinkWaterEvent(waterEntity.cups)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(DrinkWaterEvent::class.java.name, event)
        }
    }
}
