package com.obvivex.ui.fragment.home.item

import ads.util.DateFormatter
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.chart.label.BarEntry
import app.data.AppPrefs
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import steps.StepDataProvider
import kotlin.math.roundToInt

/** Date and time of a record on the home chart cards. */
private fun recordTime(timestamp: Long) = DateFormatter.formatTimestamp(timestamp, "MM/dd HH:mm")

/**
 * Home heart rate card: the record bars (sample bars while the card is locked) on an axis 10 %
 * above the highest bar, the latest record's pulse, HRV and time, and the mask until the reward ad
 * has been watched.
 */
class HeartRateChartObserver(private val fragment: ItemHeartRateChartFragment) :
    Observer<HeartRateRecordModel.RecordData> {
    override fun onChanged(value: HeartRateRecordModel.RecordData) {
        val binding = fragment.binding ?: return
        binding.mask.root.isVisible = !AppPrefs.chartIsWatchAdHeart
        if (value.barEntryList.isNotEmpty()) {
            val max = (value.barEntryList.maxOf { it.value } * 1.1).toInt()
            binding.chart.setAxisRange(max + max % 3, 0, 4)
            binding.chart.setDataAndRefresh(value.barEntryList, true)
        }
        value.last?.let {
            binding.pulseValue.text = it.bmpValue.toString()
            binding.hrvValue.text = it.hrv.roundToInt().toString()
            binding.timeValue.text = recordTime(it.addTimeStamp)
        }
    }
}

/** Home pressure card texts: the latest record (key 0 of the view model's map). */
class PressureChartObserver(private val fragment: ItemPressureChartFragment) :
    Observer<HashMap<Int, BloodPressureEntity?>> {
    override fun onChanged(value: HashMap<Int, BloodPressureEntity?>) {
        val binding = fragment.binding ?: return
        val last = value[0] ?: return
        binding.systolicValue.text = last.contract.toString()
        binding.diastolicValue.text = last.diastole.toString()
        binding.timeValue.text = recordTime(last.addTimeStamp)
    }
}

/**
 * Home pressure card chart: once the reward ad has been watched, the record bars on an axis from
 * the highest systolic value plus 30 down to the lowest diastolic value minus 20 (at least 10);
 * before that, or with no records, the sample chart ([ItemPressureChartFragment.drawBarChart]).
 */
class PressureBarObserver(private val fragment: ItemPressureChartFragment) : Observer<List<BarEntry>> {
    override fun onChanged(value: List<BarEntry>) {
        val binding = fragment.binding ?: return
        binding.mask.root.isVisible = !AppPrefs.chartIsWatchAdPressure
        if (value.isEmpty() || !AppPrefs.chartIsWatchAdPressure) {
            fragment.drawBarChart()
            return
        }
        val map = fragment.viewModel().pressureMap.value
        binding.chart.setAxisRange((map?.get(1)?.contract ?: 160) + 30, maxOf(10, (map?.get(2)?.diastole ?: 10) - 20), 4)
        binding.chart.setDataAndRefresh(value, true)
    }
}

/**
 * Home blood glucose card: the sample chart until the reward ad has been watched (with the mask),
 * then the record bars on an axis 10 % above the highest; the latest record's value and time.
 */
class SugarChartObserver(private val fragment: ItemSugarChartFragment) :
    Observer<BloodGlucoseRecordModel.ViewData> {
    override fun onChanged(value: BloodGlucoseRecordModel.ViewData) {
        val binding = fragment.binding ?: return
        binding.mask.root.isVisible = !AppPrefs.chartIsWatchAdSugar
        if (!AppPrefs.chartIsWatchAdSugar) {
            val (entries, top) = StepDataProvider.sampleChartData()
            binding.chart.setAxisRange(top.toInt() + top.toInt() % 3, 0, 4)
            binding.chart.setDataAndRefresh(entries, true)
        } else if (value.barEntryList.isNotEmpty()) {
            val max = (value.barEntryList.maxOf { it.value } * 1.1).toInt()
            binding.chart.setAxisRange(max + max % 4, 0, 5)
            binding.chart.setDataAndRefresh(value.barEntryList, true)
        }
        value.last?.let {
            binding.sugar.text = it.bloodGlucoseValue.toString()
            binding.sugarTime.text = recordTime(it.addTimeStamp)
        }
    }
}
