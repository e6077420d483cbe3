/*
 * Loads the last month of blood pressure readings on the IO dispatcher and publishes them through
 * LiveData for a screen. The outputs are a short list mixed with ad placeholders and a closing
 * More item, a summary map, and chart bars. loadData drives the work and calls loadBarData, which
 * runs the same query again and turns each reading into a BarEntry. lastMeasure is a separate
 * lookup. Every LiveData value is set inside a Main-dispatcher block.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ServerTimeInterceptor
import app.ads7.AdManager
import app.chart.label.BarEntry
import app.lifecycle.ActivityTracker
import app.pressure.BloodPressureLevels
import com.facebook.appevents.k_2
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.model.DataType
import com.obvivex.model.PressureBean
import ads.util.DateFormatter
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PressureViewModel : BaseViewModel() {

    /**
     * Key 0 holds the first row, 1 the per-field maximum, 2 the per-field minimum and 3 the
     * average; it is set only when the query returned rows.
     */
    val pressureMap = MutableLiveData<HashMap<Int, BloodPressureEntity?>>()

    val pressureBeans = MutableLiveData<List<PressureBean>>()

    val barDataList = MutableLiveData<List<BarEntry>>()

    val emptyState = MutableLiveData<Boolean>()

    /**
     * A currentMonth of -1 skips the month argument of the query; allNeedUp and isPressureData
     * only reach loadBarData.
     */
    fun loadData(
        isPressureData: Boolean = false, allNeedUp: Boolean = true,
        currentMonth: Int = -1
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            // The cutoff is the current time moved back one calendar month.
            calendar.add(Calendar.MONTH, -1)

            val pressureDao =
                SQLDatabase.holder.getInstance()
                    .bloodPressureDao()

            val dataBeans = if (currentMonth != -1) {
                pressureDao.queryGreaterThanByEffective(calendar.timeInMillis, currentMonth)
            } else {
                pressureDao.queryGreaterThanByEffective(calendar.timeInMillis)
            }
            withContext(Dispatchers.Main) {
                // emptyState is posted before any list is built, so the screen can react even if
                // the later steps are slow.
                emptyState.value = dataBeans.isNullOrEmpty()
            }
            val pressureBeans = ArrayList<PressureBean>()

            var first: BloodPressureEntity? = null
            var max: BloodPressureEntity? = null
            var min: BloodPressureEntity? = null
            if (dataBeans.isNotEmpty()) {
                first = dataBeans.first().copy()
            }
            // The average starts with zero sums and the server time as its timestamp; the sums are
            // divided once the loop ends.
            val average = BloodPressureEntity(ServerTimeInterceptor.getServerTime(), 0L, 0, 0, 0, 0L)
            // running number given to each ad entry inserted into the list
            var adIndex = 0
            dataBeans.forEachIndexed { index, bloodPressureEntity ->
                val list = BloodPressureLevels.classify(bloodPressureEntity)
                bloodPressureEntity.level = list.first
                bloodPressureEntity.color = list.second
                // Only the first ten readings enter the list. An ad item follows index 0 and every
                // index divisible by 3, so ten readings get ads after indices 0, 3, 6 and 9,
                // numbered 1 to 4.
                if (index < 10) {
                    pressureBeans.add(PressureBean(bloodPressureEntity))
                    if (AdManager.shouldShowPlace("BloodPressureList_")) {
                        if (index == 0) {
                            pressureBeans.add(PressureBean(++adIndex))
                        } else if (index % 3 == 0) {
                            pressureBeans.add(PressureBean(++adIndex))
                        }
                    }
                }
                // min and max start as copies of the first row, and each field below moves on its
                // own, so the results can mix fields from different readings.
                if (min == null) {
                    min = bloodPressureEntity.copy()
                }

                if (max == null) {
                    max = bloodPressureEntity.copy()
                }
                average.contract += bloodPressureEntity.contract
                average.diastole += bloodPressureEntity.diastole
                average.pulse += bloodPressureEntity.pulse

                if (bloodPressureEntity.contract < min?.contract ?: 0) {
                    min?.contract = bloodPressureEntity.contract
                }
                if (bloodPressureEntity.contract > max?.contract ?: 0) {
                    max?.contract = bloodPressureEntity.contract
                }

                if (bloodPressureEntity.diastole < min?.diastole ?: 0) {
                    min?.diastole = bloodPressureEntity.diastole
                }
                if (bloodPressureEntity.diastole > max?.diastole ?: 0) {
                    max?.diastole = bloodPressureEntity.diastole
                }

                if (bloodPressureEntity.pulse < min?.pulse ?: 0) {
                    min?.pulse = bloodPressureEntity.pulse
                }
                if (bloodPressureEntity.pulse > max?.pulse ?: 0) {
                    max?.pulse = bloodPressureEntity.pulse
                }
            }

            // If the list holds one or two items and the last is not an ad, one more numbered ad
            // is appended.
            if (AdManager.shouldShowPlace("BloodPressureList_")) {
                if (pressureBeans.size in 1..2) {
                    if (pressureBeans[pressureBeans.size - 1].type != DataType.AD7) {
                        pressureBeans.add(PressureBean(++adIndex))
                    }
                }
            }


            if (dataBeans.isNotEmpty()) {
                // The More item always goes last, after any ads.
                pressureBeans.add(PressureBean(DataType.More))
            }
            val distinctList = loadBarData(isPressureData, allNeedUp, currentMonth)
            withContext(Dispatchers.Main) {
                if (dataBeans.isNotEmpty()) {
                    // Each average is the sum divided by the row count; for example, contracts of
                    // 120 and 130 give 125.
                    average.contract = average.contract / dataBeans.size
                    average.diastole = average.diastole / dataBeans.size
                    average.pulse = average.pulse / dataBeans.size
                    val map = HashMap<Int, BloodPressureEntity?>()
                    map[0] = first
                    map[1] = max
                    map[2] = min
                    map[3] = average
                    pressureMap.value = map
                    this@PressureViewModel.pressureBeans.value = pressureBeans
                }
                // Bars are published even when there were no rows, unlike the summary map and the
                // list.
                barDataList.value =
                    distinctList.toList()
            }


        }


    }

    /**
     * This queries with the argument 1 and returns the first row, or null when nothing matches.
     */
    suspend fun lastMeasure(): BloodPressureEntity? {
        val list = SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective(1)
        return if (list.isEmpty()) {
            return null
        } else {
            list.first()
        }
    }

    suspend fun loadBarData(
        isPressureData: Boolean, allNeedUp: Boolean,
        currentMonth: Int
    ): List<BarEntry> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // This uses the same one-month cutoff and optional month filter as loadData, queried
        // again.
        val beans =
            if (currentMonth != -1) {
                SQLDatabase.holder.getInstance()
                    .bloodPressureDao()
                    .queryGreaterThanByEffective(calendar.timeInMillis, currentMonth)
            } else {
                SQLDatabase.holder.getInstance()
                    .bloodPressureDao()
                    .queryGreaterThanByEffective(calendar.timeInMillis)
            }
        // With allNeedUp false and no rows, no bars are built. Otherwise, no rows or
        // isPressureData switches the source to k_2.a(); in all other cases the queried rows are
        // used.
        val distinct = ArrayList<BarEntry>()

        (if (!allNeedUp && beans.isEmpty()) ArrayList<BloodPressureEntity>()
        else if (beans.isNullOrEmpty() || isPressureData) k_2.a()
        else beans).forEachIndexed { index, bloodPressure ->
            val classify = BloodPressureLevels.classify(bloodPressure)
            bloodPressure.level = classify.first
            bloodPressure.color = classify.second
            // Each bar carries contract and diastole as floats, the classify color and third
            // value, an MM-dd date label, and a tip built for the current top activity.
            distinct.add(
                BarEntry(
                    bloodPressure.contract.toFloat(),
                    bloodPressure.diastole.toFloat(),
                    classify.second,
                    classify.third,
                    DateFormatter.formatTimestamp(bloodPressure.addTimeStamp, "MM-dd"),
                    BloodPressureLevels.formatTips(ActivityTracker.getTopActivity(), classify.first)
                )
            )
        }

        return distinct.toList()
    }

}
