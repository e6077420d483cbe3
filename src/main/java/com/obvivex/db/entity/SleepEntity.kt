/*
 * One sleep session. isEmptyEvent is cleared when the session closes with readings.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SleepEntity(
    var startTime: Long,
    var endTime: Long,
    var isEmptyEvent: Boolean,//是否为空事件
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
