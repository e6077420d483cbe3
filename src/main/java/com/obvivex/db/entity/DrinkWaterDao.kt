package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 *Description: 喝水的
 */
@Dao
interface DrinkWaterDao {

    /**
     * 根据时间 time 来查询数据
     */
    @Transaction
    @Query("select * from DrinkWaterEntity where currentDayStartTime >=:time")
    suspend fun query(time: Long): List<DrinkWaterEntity>

    /**
     * 根据日期列表 dates 来查询数据
     */
    @Transaction
    @Query("select * from DrinkWaterEntity where date in (:dates)")
    suspend fun query(dates: List<String>): List<DrinkWaterEntity>

    /**
     * 根据日期 date 来查询数据，没有该日的记录时为 null
     */
    @Transaction
    @Query("select * from DrinkWaterEntity where date =:date")
    suspend fun query(date: String): DrinkWaterEntity?

    /**
     * 插入与更新，主键冲突时会自动替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(drinkWaterEntity: DrinkWaterEntity)
}
