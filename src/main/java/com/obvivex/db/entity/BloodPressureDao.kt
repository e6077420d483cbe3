package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 *Description: 血压对象
 */
@Dao
interface BloodPressureDao {

    /**
     * 查询时间之后的数据
     */
    @Query("select * from BloodPressureEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodPressureEntity>

    /**
     * 查询时间之后的数据
     */
    @Query("select * from BloodPressureEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count ")
    suspend fun queryGreaterThanByEffective(time: Long,count: Int): List<BloodPressureEntity>

    /**
     * 按降序时间获取所有的可用数据
     */
    @Query("select * from BloodPressureEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<BloodPressureEntity>

    /**
     * 按降序时间获取所有的可用数据limit
     */
    @Query("select * from BloodPressureEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count:Int): List<BloodPressureEntity>

    /**
     * 按降序时间获取未同步的数据limit
     */
    @Query("select * from BloodPressureEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count:Int): List<BloodPressureEntity>

    /**
     * 批量插入与更新，主键冲突时会自动替换
     * @return 返回插入条目的rowid
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg bloodPO: BloodPressureEntity): List<Long>

    /**
     * 删除数据
     */
    @Delete
    suspend fun delete(vararg bloodPO: BloodPressureEntity)

    /**
     * 删除所有
     */
    @Query("delete from BloodPressureEntity")
    suspend fun deleteAll()

    /**
     * 删除所有同步成功了的
     */
    @Query("delete from BloodPressureEntity where syncStatus=0")
    suspend fun deleteHasSynData()
}
