/*
 * One row per date string, holding that day's step count and start time.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StepEntity(
    @PrimaryKey()
    val date: String,
    val step: Int,
    val currentDayStartTime: Long
)
