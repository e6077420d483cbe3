/*
 * Room table of heart rate readings, keyed by a cid the caller must supply, with sid, status,
 * timestamp, remark, delete and sync flags, and an hrv value.
 */
package com.obvivex.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "HeartRateEntity"
)
data class HeartRateEntity(
    @PrimaryKey(autoGenerate = false)
    var cid: Long = 0,

    var sid: Long = 0,

    var bmpValue: Int, // 心率的值

    var bmpStatus: Int, // 心率状态

    var addTimeStamp: Long, // 测量日期

    var remarks: String = "",   // 备注

    var delStatus: Int = 1, // 删除状态

    var syncStatus: Int = 1,    // 同步状态

    @ColumnInfo(defaultValue = "0") var hrv: Double = 0.0
)
