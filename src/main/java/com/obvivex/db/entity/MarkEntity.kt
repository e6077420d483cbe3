/*
 * Room table of marks tied to a treatment, each holding a target time id, a mark time and a
 * MarkState, which getCurRealState reports only for a moment matching markTime.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ads.util.DateFormatter

/**
 * Deleting a TreatmentEntity row also deletes its marks through the cascade, and the treatmentId
 * index serves lookups by treatment.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [
        Index(value = ["treatmentId"])
    ]
)
data class MarkEntity(
    var treatmentId: Long,
    var targetTimeId: Long,
    var markTime: Long,
    var state: MarkState,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {
    // The stored state only applies while the given time matches the mark time
    fun getCurRealState(time: Long? = null): MarkState? {
        // A null argument falls back to the current clock.
        val nTime = time ?: System.currentTimeMillis()
        return if (DateFormatter.isSameDay(nTime, markTime)) state else null
    }
}
