/*
 * Room queries for daily step rows by day-start threshold, by one date string, or by a list of
 * dates; writes replace the row with the same date.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StepDao {
    /**
     * Inclusive, so a row whose day starts exactly at time is returned.
     */
    @Query("select * from StepEntity where currentDayStartTime >=:time")
    @Transaction
    suspend fun query(time: Long): List<StepEntity>

    /**
     * A date with no row is returned as null.
     */
    @Query("select * from StepEntity where date =:date")
    @Transaction
    suspend fun query(date: String): StepEntity?

    @Query("select * from StepEntity where date in (:dates)")
    @Transaction
    suspend fun query(dates: List<String>): List<StepEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: StepEntity): List<Long>

}
