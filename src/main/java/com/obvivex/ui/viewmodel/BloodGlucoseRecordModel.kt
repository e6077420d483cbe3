/*
 * Builds the blood glucose record screen from the last month of effective records. loadData runs
 * on the IO dispatcher, gathers statistics, list rows and bar entries, then sets viewData on Main.
 * launchRefresh later recomputes only the bars and posts a copy of the current state. loadBarData
 * queries the database again on its own rather than reusing loadData's rows, so the list and the
 * chart can differ if the data changes in between.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.label.BarEntry
import app.pressure.BloodGlucoseRepository
import ads.util.DateFormatter
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.ui.adapter.BloodGlucoseRecordAdapter.Item
import com.obvivex.model.DataType
import app.ads7.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pf.e0_2
import java.util.Calendar
import java.util.TreeSet

class BloodGlucoseRecordModel : BaseViewModel() {
    var viewData = MutableLiveData<ViewData>()


    companion object {
        @JvmStatic
        fun launchRefresh(
            model: BloodGlucoseRecordModel,
            testType: BloodGlucoseRepository.MeasureTime?,
            lowState: Boolean,
            refreshHighlight: Boolean
        ) {
            // Runs on the Default dispatcher, which is why the result is passed back with
            // postValue rather than setValue.
            model.viewModelScope.launch(
                Dispatchers.Default
            ) {
                var barEntrys = withContext(Dispatchers.Default) {
                    model.loadBarData(
                        testType,
                        lowState,
                        refreshHighlight,
                        -1
                    )
                }
                // Does nothing if loadData has not yet produced a state. Otherwise copy keeps
                // every other field and replaces only the bars.
                model.viewData.value?.let { model.viewData.postValue(it.copy(barEntryList = barEntrys)) }
            }
        }
    }


    /**
     * Builds the record screen state from the last month of effective records and posts it to
     * viewData: a null testType keeps every status; the statuses seen are collected from all rows
     * so the filter choices stay complete. At most 10 rows are listed, with an ad row after the
     * first and every third one, then the "more" row.
     */
    fun loadData(testType: BloodGlucoseRepository.MeasureTime?, lowState: Boolean, refreshHighlight: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val monthAgo = Calendar.getInstance()
            // The window starts one calendar month before now, for example from the 15th of last
            // month when today is the 15th.
            monthAgo.add(Calendar.MONTH, -1)
            val records = SQLDatabase.holder.getInstance().bloodGlucoseDao()
                .queryGreaterThanByEffective(monthAgo.timeInMillis)
            val statusSet = TreeSet<BloodGlucoseRepository.MeasureTime>()
            val shown = mutableListOf<BloodGlucoseEntity>()
            var max: BloodGlucoseEntity? = null
            var min: BloodGlucoseEntity? = null
            var total = 0f
            var count = 0
            records.forEach { entity ->
                BloodGlucoseRepository.MeasureTime.values().find { it.id == entity.bloodGlucoseStatus }
                    ?.let { statusSet.add(it) }
                if (testType == null || testType.id == entity.bloodGlucoseStatus) {
                    // The list is capped at the first 10 matching rows, but total, count, max and
                    // min still cover every matching row.
                    if (shown.size < 10) shown.add(entity)
                    total += entity.bloodGlucoseValue
                    count++
                    if (max == null || entity.bloodGlucoseValue > max!!.bloodGlucoseValue) max = entity
                    if (min == null || entity.bloodGlucoseValue < min!!.bloodGlucoseValue) min = entity
                }
            }
            val items = mutableListOf<Item>()
            var adIndex = 0
            shown.forEachIndexed { index, entity ->
                items.add(Item(DataType.Data, entity))
                // For 10 shown rows, ads follow indexes 0, 3, 6 and 9, with the ids
                // BloodSugarList_1 to BloodSugarList_4.
                if (AdManager.shouldShowPlace("BloodSugarList_") && (index == 0 || index % 3 == 0)) {
                    items.add(Item("BloodSugarList_${++adIndex}", DataType.AD7))
                }
            }
            // The More row depends on all records, not the filtered ones, so it appears even when
            // the filter leaves no rows shown.
            if (records.isNotEmpty()) {
                items.add(Item(DataType.More, null))
            }
            val bars = loadBarData(testType, lowState, refreshHighlight, -1)
            // Without a matching row, the average is 0 rather than the result of dividing by zero.
            val average = if (count > 0) total / count else 0f
            withContext(Dispatchers.Main) {
                viewData.value = ViewData(
                    records.isNotEmpty(), records.firstOrNull(), max, min, average,
                    statusSet, items, bars
                )
            }
        }
    }

    suspend fun loadLastMeasure(): BloodGlucoseEntity? {
        val lastBloodGlucose =
            SQLDatabase.holder.getInstance().bloodGlucoseDao().queryAllEffective(1)
        return if (lastBloodGlucose.isEmpty()) null else lastBloodGlucose.first()
    }


    suspend fun loadBarData(
        testType: BloodGlucoseRepository.MeasureTime?,
        lowState: Boolean,
        refreshHighlight: Boolean,
        getLastUnlockPosition: Int
    ): MutableList<BarEntry> {
        val current = Calendar.getInstance()
        current.add(Calendar.MONTH, -1)
        val tts = current.timeInMillis

        // -1 means no position argument is passed to the DAO; both callers here pass -1.
        val effectiveHistory = if (getLastUnlockPosition != -1) {
            SQLDatabase.holder.getInstance().bloodGlucoseDao()
                .queryGreaterThanByEffective(tts, getLastUnlockPosition)
        } else {
            SQLDatabase.holder.getInstance().bloodGlucoseDao()
                .queryGreaterThanByEffective(tts)
        }

        // If there is no history and refreshHighlight is false, the result is empty. Otherwise the
        // rows come from e0_2.a() when the history is empty or lowState is set, and from the
        // history itself in every other case.
        val dataSet = if (refreshHighlight || effectiveHistory.isNotEmpty()) {
            if (effectiveHistory.isEmpty() || lowState) e0_2.a() else effectiveHistory
        } else {
            mutableListOf()
        }
        // lowState forces mmol/L; otherwise the unit set in BloodGlucoseRepository is used.
        val units = (if (lowState) {
            BloodGlucoseRepository.GlucoseUnit.MMOL_L
        } else {
            BloodGlucoseRepository.getUnit()
        })
        return mutableListOf<BarEntry>().run {

            for (glucoseEntity in dataSet) {
                if (testType != null && testType.id != glucoseEntity.bloodGlucoseStatus) {
                    continue
                }
                // continue rather than break, so once 10 bars exist the remaining rows are still
                // walked but skipped.
                if (this.size >= 10) {
                    continue
                }
                val status = BloodGlucoseRepository.getMealStatusConfig(
                    glucoseEntity.bloodGlucoseStatus,
                    glucoseEntity.bloodGlucoseValue
                )
                // A row with no meal status config gets Pair(0, 0). Note that the pair's second
                // value is passed to BarEntry before its first.
                val barEntry = status?.result?.gradientColor ?: Pair(0, 0)
                val convert = BloodGlucoseRepository.convertGlucoseValue(
                    glucoseEntity.bloodGlucoseValue,
                    units
                )
                add(
                    BarEntry(
                        convert.first.toFloat(),
                        barEntry.second,
                        barEntry.first,
                        DateFormatter.formatTimestamp(glucoseEntity.addTimeStamp, "MM-dd")
                    )
                )
            }
            return this
        }
    }


    data class ViewData(
        val hasData: Boolean,
        val last: BloodGlucoseEntity?,
        val max: BloodGlucoseEntity?,
        val min: BloodGlucoseEntity?,
        val average: Float,
        val statusSet: TreeSet<BloodGlucoseRepository.MeasureTime>,
        val bottomListData: MutableList<Item>,
        val barEntryList: MutableList<BarEntry>
    )


    /**
     * Each record kind pairs a fixed id from 0 to 3 with the string resource for its label.
     */
    enum class BloodGlucoseRecord(val valueId: Int, val labelRes: Int) {
        Recent(
            0,
            R.string.App_Acent
        ),
        Max(
            1,
            R.string.App_MAX
        ),
        Min(
            2,
            R.string.App_Min
        ),
        Average(
            3,
            R.string.App_Average
        );
    }
}
