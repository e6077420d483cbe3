/*
 * Loads heart-rate records from the last month, summarizes the rows matching the optional activity
 * filter, builds list rows with ad slots between them, and publishes everything as one RecordData.
 * The database read and the calculations run on the caller's context. Only the final LiveData
 * assignment switches to Main. The types set collects every known status found in the month,
 * whatever the filter.
 */
package app.viewmodel.coroutine

import app.ads7.AdManager
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.model.DataType
import com.obvivex.ui.adapter.HeartRateRecordAdapter
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.HeartRateZones
import java.util.Calendar

suspend fun HeartRateRecordModel.HeartRateLoadDataCoroutine(
    moreTotal: Int,
    sf: HeartRateRecordModel,
    typeFlag: HeartRateZones.ActivityType?,
    pageSize: Int,
    isWeek: Boolean,
    isReload: Boolean
) {

    val now = Calendar.getInstance()
    // The cutoff is one calendar month before the current time, and records after it are kept.
    now.add(Calendar.MONTH, -1)

    //仅过滤1个月的数据
    val sTime = now.timeInMillis
    val list = SQLDatabase.holder.getInstance().heartRateDao().queryGreaterThanByEffective(sTime)

    val empty = list.isEmpty()

    //找出所有状态
    val types = sortedSetOf<HeartRateZones.ActivityType>()

    //列表数据
    val detailList = mutableListOf<HeartRateEntity>()

    var total = 0
    var min: HeartRateEntity? = null
    var max: HeartRateEntity? = null
    var last: HeartRateEntity? = null

    if (list.isNotEmpty()) {
        // last is taken from the first unfiltered row, so it ignores typeFlag.
        last = list.first().copy()
    }

    //在同一个循环中搞定
    list.forEach {

        HeartRateZones.ActivityType.values().find { s -> s.code == it.bmpStatus }?.apply { types.add(this) }

        // A null typeFlag counts every row, and otherwise only rows whose bmpStatus equals its
        // code count.
        if (typeFlag == null || typeFlag.code == it.bmpStatus) {

            // The list shows at most pageSize matching rows, but the sum, max and min cover all
            // matches.
            if (detailList.size < pageSize) {
                detailList.add(it)
            }


            //心率总和
            total += it.bmpValue

            //最大值
            if (it.bmpValue > (max?.bmpValue ?: 0) || max == null) {
                max = it
            }
            //最小值
            if (it.bmpValue < (min?.bmpValue ?: 0) || min == null) {
                min = it
            }
        }
    }

    val uiArrays = mutableListOf<HeartRateRecordAdapter.HeartRateRecordItem>()

    var currentIndex = 0
    var onloadListAD = false
    // Ads follow rows 0, 3, 6 and so on; with seven rows the keys are HeartRateList_1 to
    // HeartRateList_3.
    detailList.forEachIndexed { cc, c ->
        uiArrays.add(HeartRateRecordAdapter.HeartRateRecordItem(DataType.Data, c))
        if (AdManager.shouldShowPlace("HeartRateList_")) {
            if(cc==0){
                currentIndex++
                val adKey = "HeartRateList_$currentIndex"
                uiArrays.add(HeartRateRecordAdapter.HeartRateRecordItem(adKey, DataType.AD7))
                onloadListAD = true
            }else if(cc % 3 ==0){
                currentIndex++
                val adKey = "HeartRateList_$currentIndex"
                uiArrays.add(HeartRateRecordAdapter.HeartRateRecordItem(adKey, DataType.AD7))
                onloadListAD = true
            }
        }
    }
    //没有插入AD
    if (AdManager.shouldShowPlace("HeartRateList_") && !onloadListAD) {
        currentIndex++
        val adKey = "HeartRateList_$currentIndex"
        val dataType = if(uiArrays.isEmpty()) DataType.AD2 else DataType.AD7
        uiArrays.add(HeartRateRecordAdapter.HeartRateRecordItem(adKey, dataType))
    }

    // The More row is always appended last.
    uiArrays.add(HeartRateRecordAdapter.HeartRateRecordItem(DataType.More, null).apply {
        this.moreTotal = moreTotal
    })

    // Integer average over the matching rows, e.g. 215 over 3 gives 71; no matches gives 0.
    val avg = list.count { typeFlag == null || typeFlag.code == it.bmpStatus }.let { n -> if (n > 0) total / n else 0 }

    val wraps = sf.buildBarEntries(pageSize, isWeek, isReload)

    withContext(Dispatchers.Main) {
        //数据分析
        sf.viewDataLiveData.value = HeartRateRecordModel.RecordData(
            !empty,
            last,
            max,
            min,
            avg,
            types,
            uiArrays,
            wraps
        )
    }


}
