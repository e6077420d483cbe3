package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 记录喝水的
 */
@Entity(tableName = "DrinkWaterEntity")
data class DrinkWaterEntity(
    @PrimaryKey val date: String,
    var cups: Int,//当前有多少杯水
    val currentDayStartTime: Long
)
