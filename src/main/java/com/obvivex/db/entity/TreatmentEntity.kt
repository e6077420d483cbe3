/*
 * Room table of treatments; an id left at 0 is generated on insert.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TreatmentEntity(
    var name: String,
    var addTime: Long,
    var startTime: Long,
    var endTime: Long,
    var frequency: Frequency,
    var colorStyle: ColorStyle,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
