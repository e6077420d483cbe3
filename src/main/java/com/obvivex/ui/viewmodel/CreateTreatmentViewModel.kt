/*
 * Helpers for building a treatment. One turns an hour into a medication time entity; the other
 * maps a day index to a day offset.
 */
package com.obvivex.ui.viewmodel

import ads.util.DateFormatter
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll

class CreateTreatmentViewModel : BaseViewModel() {
    var treatments: TreatmentsWithAll? = null

    fun createMedicationTime(hour: Int): MedicationTimeEntity {
        val timeMillis =
            DateFormatter.hoursMinutesToMillis(hour, null)
        return MedicationTimeEntity(0L, timeMillis, true)
    }


    /**
     * For workdays, 5 indexes fill one 7-day week: index 7 gives 7 + 2 = 9 and index 5 gives 7 +
     * (5 − 7) = 5. Without workdays, the group size is 2, so index 3 gives 7 + 1 = 8.
     */
    fun calcWeekdayOffset(index: Int, workdaysEnabled: Boolean): Int {
        val daysAdjust = if (workdaysEnabled) 5 else 2
        val groupWeeks = (index / daysAdjust) * 7
        val remaining = index % daysAdjust
        val extra = if (remaining == 0) daysAdjust - 7 else remaining
        return groupWeeks + extra
    }
}
