/*
 * Builds the heart-rate history list from all effective records. It collects every activity type
 * seen, keeps the records that match the optional filter, and interleaves ad rows among them. It
 * then publishes hasData, the type set and the rows to the view model state on the main thread.
 * hasData and the type set come from all records, not just the filtered ones.
 */
package app.viewmodel.coroutine

import app.ads7.AdManager
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.model.DataType
import com.obvivex.ui.adapter.HeartRateRecordAdapter.HeartRateRecordItem as ListData
import com.obvivex.ui.viewmodel.HeartRateHistoryModel
import com.obvivex.ui.viewmodel.HeartRateHistoryModel.HeartRateHistoryState as ViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.HeartRateZones.ActivityType
import java.util.TreeSet

/**
 * 加载心率历史列表。
 *
 * - 统计所有记录的状态，即使用户按状态过滤，状态条目也要保留完整数据
 * - 广告开启时每 3 条心率插入 1 条 AD
 * - 未插入过 AD 时在末尾补一条
 *
 * 回写：[HeartRateHistoryModel.state]。
 */
suspend fun loadHeartRateHistory(filterType: ActivityType?, viewModel: HeartRateHistoryModel) {
    val dao = SQLDatabase.holder.getInstance().heartRateDao()
    val heartRates = dao.queryAllEffective()
    val hasData = heartRates.isNotEmpty()
    // A TreeSet keeps the types in enum declaration order without duplicates. A record whose
    // bmpStatus matches no type adds nothing.
    val status = TreeSet<ActivityType>()
    val filtered = ArrayList<HeartRateEntity>()
    heartRates.forEach { entity ->
        val type = ActivityType.values().find { it.code == entity.bmpStatus }
        // 统计所有记录的状态，即使用户按状态过滤，状态条目也要保留完整数据。
        type?.run(status::add)
        // A null filter keeps every record.
        if (filterType != null && filterType.code != entity.bmpStatus) return@forEach
        filtered.add(entity)
    }
    val items = ArrayList<ListData>()
    var adFlag = false
    var adNumber = 0
    if (filtered.isEmpty()) {
        // 无记录时显示添加项
        items.add(ListData(DataType.ADD, null))
    } else {
        // 每3条心率插入1条AD
        filtered.forEachIndexed { index, en ->
            items.add(ListData(DataType.Data, en))
            // For example, five records with the place enabled give Data, Data, Data, AD7
            // "HeartRate_HistoryList_1", Data, Data.
            if (AdManager.shouldShowPlace("HeartRate_HistoryList_") && (index + 1) % 3 == 0) {
                ++adNumber
                items.add(
                    ListData(
                        "HeartRate_HistoryList_$adNumber",
                        DataType.AD7
                    )
                )
                adFlag = true
            }
        }
    }
    // 在最后插入一条ad
    if (!adFlag && AdManager.shouldShowPlace("HeartRate_HistoryList_")) {
        // This runs only when no in-list ad was added, so adNumber goes from 0 to 1 here.
        ++adNumber
        val adDataType = if (items.isEmpty()) DataType.AD2 else DataType.AD7
        items.add(
            ListData(
                "HeartRate_HistoryList_$adNumber",
                adDataType
            )
        )
    }
    // 切到主线程回写 state
    withContext(Dispatchers.Main) {
        viewModel.state.value =
            ViewData(hasData, status, items)
    }
}
