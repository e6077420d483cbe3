/*
 * Bundles one treatment row with its medication info, medication time and mark rows, which Room
 * loads by matching each child's treatmentId to the treatment's id. The two ignored fields hold
 * state that is never stored in the database. isNotOutOfDate first checks that the current time
 * falls inside the treatment's window, then lets the frequency decide whether today counts.
 */
package com.obvivex.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import ads.util.DateFormatter

import java.util.concurrent.TimeUnit

data class TreatmentsWithAll(@Embedded(prefix = "") var treatment: TreatmentEntity,
                             @Relation(parentColumn = "id",
                                 entityColumn = "treatmentId") var medicationInfoList: List<MedicationInfoEntity>,
                             @Relation(parentColumn = "id",
                                 entityColumn = "treatmentId") var medicationTimeList: List<MedicationTimeEntity>,
                             @Relation(parentColumn = "id",
                                 entityColumn = "treatmentId") var markList: List<MarkEntity>? = null) {
    @Ignore
    var medicationTimeOnList: List<MedicationTimeEntity>? = null
    @Ignore
    var isSel: Boolean = false
    fun isNotOutOfDate(): Boolean {
        // The window opens one millisecond after startTime and ends just before endTime plus one
        // day (86,400,000 ms), so the treatment stays valid for a full day past endTime.
        if (!(System.currentTimeMillis() in (treatment.startTime + 1) until (treatment.endTime + TimeUnit.DAYS.toMillis(
                1
            )))
        ) {
            return false
        }

        return when (treatment.frequency) {
            Frequency.EVERY_DAY -> {
                true
            }
            // Only an even day difference returns true: 0, 2 and 4 pass, while 1 and 3 fail.
            Frequency.INTERVAL -> {
                // every other day, counted from the start day
                !(DateFormatter.getTimeDiff(
                    treatment.startTime,
                    System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1).toInt()
                ) % 2 != 0L)
            }
            Frequency.WORKDAY -> {
                // getDayOfWeek numbers Monday to Friday as 1 to 5, so 6 and above are the weekend
                // days.
                DateFormatter.getDayOfWeek(System.currentTimeMillis()) < 6
            }
            Frequency.WEEKEND -> {
                DateFormatter.getDayOfWeek(System.currentTimeMillis()) >= 6
            }
        }
    }
}
