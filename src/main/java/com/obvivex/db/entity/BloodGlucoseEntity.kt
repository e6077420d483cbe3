package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *Description: 血糖
 */
@Entity(tableName = "BloodGlucoseEntity")
data class BloodGlucoseEntity(
    @PrimaryKey var cid: Long = 0,//data id
    var sid: Long=0,
    var bloodGlucoseValue: Float,//血糖值
    var bloodGlucoseStatus: Int,//血糖类型
    var addTimeStamp: Long,//创建时间或测量时间
    var remarks: String = "",//备注
    var delStatus: Int = 1,//1 标志有效、0标志已删
    var syncStatus: Int = 1,//0标志已同步、大于0标志未同步
)
