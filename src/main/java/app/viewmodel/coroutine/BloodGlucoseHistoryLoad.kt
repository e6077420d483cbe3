/*
 * Builds the blood glucose history screen state. It reads all effective records, gathers the
 * measure times present, and keeps only rows matching the chosen time (or all rows when it is
 * null). It then interleaves ad slots and publishes a HistoryState. Only the LiveData assignment
 * switches to the main thread.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.model.DataType
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter
import com.obvivex.ui.viewmodel.BloodGlucoseHistoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.BloodGlucoseRepository
import app.ads7.AdManager

/**
 * 加载数据
 */
suspend fun BloodGlucoseHistoryModel.BloodGlucoseHistoryLoad(time: BloodGlucoseRepository.MeasureTime?) {

    // 初始化数据
    val db = SQLDatabase.holder.getInstance().bloodGlucoseDao()
    val requestData = db.queryAllEffective()

    // hasData is taken before filtering, so it can be true while the filtered list is empty.
    val hasData = requestData.isNotEmpty()

    // Each MeasureTime is kept once, in enum declaration order, regardless of the filter.
    val times = sortedSetOf<BloodGlucoseRepository.MeasureTime>()
    val data = mutableListOf<BloodGlucoseEntity>()
    requestData.forEach { entity ->
        val entityTime =
            BloodGlucoseRepository.MeasureTime.values().find { it.id == entity.bloodGlucoseStatus }
        if (entityTime != null) {
            times.add(entityTime)
        }
        if (time != null) {
            if (time.id == entity.bloodGlucoseStatus) {
                data.add(entity)
            }
        } else {
            data.add(entity)
        }

    }

    val finalData = mutableListOf<BloodGlucoseRecordAdapter.Item>()
    var hasAd = false
    var adCount = 0
    if (data.isEmpty()) {
        finalData.add(BloodGlucoseRecordAdapter.Item(DataType.ADD, null))
    } else {
        for ((index, entity) in data.withIndex()) {

            finalData.add(BloodGlucoseRecordAdapter.Item(DataType.Data, entity))

            // An ad follows every third row: with 7 rows, ads land after rows 3 and 6, named
            // BloodSugar_HistoryList_1 and _2.
            if (AdManager.shouldShowPlace("BloodSugar_HistoryList_") && ((index + 1) % 3) == 0) {
                adCount++
                finalData.add(
                    BloodGlucoseRecordAdapter.Item(
                        "BloodSugar_HistoryList_$adCount", DataType.AD7
                    )
                )
                hasAd = true
            }
        }
    }

    // This is the fallback slot when the loop added no ad, for example with 1 or 2 rows or only
    // the ADD placeholder.
    if (!hasAd && AdManager.shouldShowPlace("BloodSugar_HistoryList_")) {
        adCount++
        finalData.add(
            BloodGlucoseRecordAdapter.Item(
                "BloodSugar_HistoryList_$adCount",
                if (finalData.isEmpty()) DataType.AD2 else DataType.AD7
            )
        )
    }



    withContext(Dispatchers.Main) {
        historyData.value = BloodGlucoseHistoryModel.HistoryState(hasData, times, finalData)
    }
}
