/*
 * Reads today's drink-water record, keyed by the current time formatted as an ISO date, and
 * publishes it to drinkWaterLiveData.
 */
package app.viewmodel.coroutine

import ads.util.DateFormatter
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.MoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * [MoreViewModel.getLastDrinkWater] 的协程体：按当天日期查询饮水记录，并在主线程写入
 * [MoreViewModel.lastDrinkWater]。
 */
internal suspend fun getLastDrinkWater(forked: MoreViewModel) {
    val now = System.currentTimeMillis()
    val currDay = DateFormatter.formatIsoDate(Date(now))
    val dao = SQLDatabase.holder.getInstance().drinkWaterDao()
    // LiveData.value may only be set from the main thread, hence the switch to Dispatchers.Main.
    withContext(Dispatchers.Main) {
        forked.drinkWaterLiveData.value = dao.query(currDay)
    }
}
