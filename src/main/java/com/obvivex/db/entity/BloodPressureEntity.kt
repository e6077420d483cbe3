/*
 * Holds one blood pressure reading as a Room row, with delStatus for soft deletion and syncStatus
 * for pending upload, plus two transient display fields that are set elsewhere.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.pressure.BloodPressureLevels
import kotlin.jvm.Transient

/**
 *Description: 血压
 */
@Entity(tableName = "BloodPressureEntity")
data class BloodPressureEntity(
    @PrimaryKey var cid: Long = 0,//测量id
    var sid: Long=0,
    var contract: Int,//收缩压
    var diastole: Int,//舒张压
    var pulse: Int,//脉搏
    var addTimeStamp: Long,//创建时间
    var remarks: String = "",//备注
    var delStatus: Int = 1,//0标志删除、1标志有效
    var syncStatus: Int = 1,//0已同步 大于0未同步
) {
    /**
     * Not compared in equals, so two rows with the same stored values are equal whatever color or
     * level they carry.
     */
    @Transient
    var color: Int?=null

    @Transient
    var level: BloodPressureLevels.BloodPressureLevel?=null

    /**
     * Joins the fields with spaces, so 120/80/70 with empty remarks and timestamp 1000 gives "120
     * 80 70  1000", with a double space.
     */
    fun content()="${contract} ${diastole} ${pulse} ${remarks} $addTimeStamp"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodPressureEntity) return false

        if (cid != other.cid) return false
        if (sid != other.sid) return false
        if (contract != other.contract) return false
        if (diastole != other.diastole) return false
        if (pulse != other.pulse) return false
        if (addTimeStamp != other.addTimeStamp) return false
        if (remarks != other.remarks) return false
        if (delStatus != other.delStatus) return false
        if (syncStatus != other.syncStatus) return false

        return true
    }
}
