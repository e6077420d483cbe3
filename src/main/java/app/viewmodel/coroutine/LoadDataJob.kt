/*
 * Builds chart series from heart-rate records of the given type, using a cut-off of one month ago,
 * and publishes them to the record model. Values, HRV and time labels fill three index-aligned
 * lists, which are set together as one Triple.
 */
package app.viewmodel.coroutine

import ads.util.DateFormatter
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 加载近一个月的心率检测结果（协程任务）
 */
suspend fun loadDataJob(type: Int, model: HeartRateRecordModel) {

    // Despite its name, this is the instant one month before now, passed to the query as its time
    // cut-off.
    val endTime = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
    }.timeInMillis

    val dataList = SQLDatabase.holder.getInstance().heartRateDao().queryGreaterThanByEffective(endTime, type)
    if (dataList.isEmpty()) {

    }
    val data = mutableListOf<Float>()
    val data2 = mutableListOf<Float>()
    val data3 = mutableListOf<String>()
    // The query's order is reversed. One pass fills all three lists, so index i in each refers to
    // the same record.
    dataList.reversed().forEach {
        data.add(it.bmpValue.toFloat())
        data2.add(it.hrv.toFloat())
        data3.add(DateFormatter.formatTimestamp(it.addTimeStamp, "HH:mm:ss"))
    }
    // LiveData.value may only be set on the main thread, which is why the context switches here.
    withContext(Dispatchers.Main) {
        model.chartDataLiveData.value = Triple(data, data2, data3)
    }

}
