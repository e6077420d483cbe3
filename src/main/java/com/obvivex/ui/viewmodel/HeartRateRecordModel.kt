/*
 * Supplies heart rate data for a records screen: the latest measurement, LiveData holders for the
 * summary, the last measure and the chart, and the bar entries for a chart. refreshChart starts
 * work on the IO dispatcher and passes this model and the chart options to
 * HeartRateLoadDataCoroutine. buildBarEntries queries effective records from the past month and
 * picks no records, sample records or real ones. It then maps up to statisticsCount of them to
 * BarEntry values coloured by heart rate level.
 */
package com.obvivex.ui.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.label.BarEntry
import app.pressure.HeartRateZones
import app.prefs.JsonCodec
import app.viewmodel.coroutine.HeartRateLoadDataCoroutine
import ads.util.DateFormatter
import app.ui.clicks.AppUtils
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TreeSet

class HeartRateRecordModel : BaseViewModel() {

    suspend fun lastMeasure(): HeartRateEntity? {
        // Only the first element of the returned list is used; an empty list gives null.
        val heartRateEntities = SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective(1)
        if (heartRateEntities.isEmpty()) {
            return null
        }

        return heartRateEntities.first()
    }


    val viewDataLiveData = MutableLiveData<RecordData>()

    val lastMeasureLiveData = MutableLiveData<HeartRateEntity>()

    val chartDataLiveData = MutableLiveData<Triple<List<Float>, List<Float>, List<String>>>()


    /**
     * Each summary slot pairs a fixed position with the string resource used for its title.
     */
    enum class SummaryType(
        val index: Int,
        @StringRes val titleRes: Int
    ) {
        Recent(0, R.string.App_Acent),
        Max(1, R.string.App_MAX),
        Min(2, R.string.App_Min),
        Average(3, R.string.App_Average),
    }

    data class RecordData(
        val hasData: Boolean,
        val last: HeartRateEntity?,
        val max: HeartRateEntity?,
        val min: HeartRateEntity?,
        val average: Int,
        val statusSet: TreeSet<HeartRateZones.ActivityType>,
        val bottomListData: List<HeartRateRecordAdapter.HeartRateRecordItem>,
        val barEntryList: List<BarEntry>,
    ) {
        /**
         * The text labels the object as ViewData, not RecordData, so log output shows that name.
         */
        override fun toString(): String {
            return "ViewData(hasData=$hasData, last=$last, max=$max, min=$min, average=$average, " +
                "statusSet=$statusSet, bottomListData=$bottomListData, barEntryList=$barEntryList)"
        }
    }

    /**
     * With the defaults, the chart uses the App_More title, 10 bars, no forcing and locked mode;
     * the launch is tied to viewModelScope, so it is cancelled when the model is cleared.
     */
    fun refreshChart(
        activityType: HeartRateZones.ActivityType?,
        @StringRes titleRes: Int = R.string.App_More,
        statisticsCount: Int = 10,
        isForce: Boolean = false,
        isLock: Boolean = true
    ) {
        viewModelScope.launch(
            Dispatchers.IO,
        ) {
            HeartRateLoadDataCoroutine(
                titleRes,
                this@HeartRateRecordModel,
                activityType,
                statisticsCount,
                isForce,
                isLock
            )
        }
    }

    suspend fun buildBarEntries(statisticsCount: Int, isLock: Boolean, isForce: Boolean): MutableList<BarEntry> {
        val calendar = Calendar.getInstance()
        // Calendar clamps the day; for example, on March 31 one month back gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -1)
        val monthAgoStamp = calendar.timeInMillis
        val queryGreaterThanByEffective =
            SQLDatabase.holder.getInstance().heartRateDao()
                .queryGreaterThanByEffective(monthAgoStamp)
        val barEntryList = mutableListOf<BarEntry>()
        AppUtils.logPressure("barEntryList isLock == $isLock")
        // Without data and not forced: empty chart; locked or empty: sample data
        val records = if (queryGreaterThanByEffective.isEmpty() && !isForce) {
            mutableListOf<HeartRateEntity>()
        } else if (queryGreaterThanByEffective.isEmpty() || (isLock)) {
            JsonCodec.sampleHeartRates()
        } else {
            queryGreaterThanByEffective
        }
        records.forEach {
            // The size check caps the chart at statisticsCount bars; with 25 records and a count
            // of 10, the first 10 in list order are used and the rest are skipped.
            if (barEntryList.size < statisticsCount) {
                val level = HeartRateZones.getLevelForValue(it.bmpStatus, it.bmpValue)
                // A value that matches no level falls back to Pair(0, 0); the pair's second value
                // is passed before its first.
                val pair = level?.gradient ?: Pair(0, 0)
                barEntryList.add(
                    BarEntry(
                        it.bmpValue.toFloat(),
                        pair.second,
                        pair.first,
                        DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd")
                    )
                )
            }
        }

        AppUtils.logPressure("barEntryList== ${barEntryList.size}")
        return barEntryList
    }
}
