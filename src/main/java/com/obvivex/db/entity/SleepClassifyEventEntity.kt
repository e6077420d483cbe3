/*
 * Stores one sleep-classification reading per row, each linked to a SleepEntity session by
 * sleepId. from() builds a row from the location library's SleepClassifyEvent, copying its
 * confidence, light, motion and millisecond timestamp unchanged.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepClassifyEvent

/**
 * The cascade removes a session's readings when its SleepEntity row is deleted, including by
 * SleepDao's range purge. The index serves the per-session count and lookup queries.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = SleepEntity::class,
            parentColumns = ["id"],
            childColumns = ["sleepId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("sleepId")]
)
data class SleepClassifyEventEntity(
    val sleepId: Long,
    /**
     * 置信度
     */
    var confidence: Int,
    /**
     * 光亮
     */
    var light: Int,
    var motion: Int,
    var timestamp: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
) {
    companion object {
        /**
         * The event's timestamp is stored in milliseconds.
         */
        fun from(
            sleepId: Long,
            sleepClassifyEvent: SleepClassifyEvent,
        ) = SleepClassifyEventEntity(
            sleepId,
            sleepClassifyEvent.confidence,
            sleepClassifyEvent.light,
            sleepClassifyEvent.motion,
            sleepClassifyEvent.timestampMillis
        )
    }
}
