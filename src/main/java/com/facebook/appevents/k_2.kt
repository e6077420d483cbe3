package com.facebook.appevents

import ads.util.DateFormatter
import app.chart.label.BarEntry
import app.lifecycle.ActivityTracker
import app.pressure.BloodPressureLevels
import com.obvivex.db.entity.BloodPressureEntity
import java.util.concurrent.TimeUnit

/**
 * Sample blood-pressure readings, shown in place of the user's own where the record is locked or
 * empty (statistics and charts).
 */
class k_2 {
    companion object {
        /** One reading a day for the last seven days, newest first like the DAO queries. */
        @JvmStatic
        fun a(): ArrayList<BloodPressureEntity> {
            // now is read once, so the readings are exactly one day apart: i = 0 is now and i = 6
            // is six days earlier.
            val now = System.currentTimeMillis()
            val day = TimeUnit.DAYS.toMillis(1)
            // Each Triple is (systolic, diastolic, pulse), and these go to contract, diastole and
            // pulse.
            return listOf(
                Triple(118, 76, 72), Triple(126, 78, 75), Triple(134, 84, 78), Triple(112, 72, 68),
                Triple(145, 92, 80), Triple(121, 79, 74), Triple(88, 58, 66),
            ).mapIndexedTo(ArrayList()) { i, (contract, diastole, pulse) ->
                BloodPressureEntity(contract = contract, diastole = diastole, pulse = pulse, addTimeStamp = now - i * day)
            }
        }

        /**
         * The sample readings as the pressure chart's bars (built like PressureViewModel's), with
         * the highest systolic and the lowest diastolic value, the chart's axis ends.
         */
        @JvmStatic
        fun b(): Triple<List<BarEntry>, Int, Int> {
            val readings = a()
            // The bars keep the readings' order, newest first.
            val bars = readings.map { bloodPressure ->
                val classify = BloodPressureLevels.classify(bloodPressure)
                BarEntry(
                    bloodPressure.contract.toFloat(),
                    bloodPressure.diastole.toFloat(),
                    classify.second,
                    classify.third,
                    DateFormatter.formatTimestamp(bloodPressure.addTimeStamp, "MM-dd"),
                    BloodPressureLevels.formatTips(ActivityTracker.getTopActivity(), classify.first)
                )
            }
            // For these samples this gives 145 as the highest systolic value and 58 as the lowest
            // diastolic value.
            return Triple(bars, readings.maxOf { it.contract }, readings.minOf { it.diastole })
        }
    }
}
