/*
 * Declares Room suspend calls that upsert FaqEntity rows with REPLACE, returning one row id per
 * entity, and read every row.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The DAO that the checked-in FaqDao_Impl implements. */
@Dao
interface FaqDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entities: FaqEntity): List<Long>

    @Query("select * from FaqEntity")
    suspend fun queryAll(): List<FaqEntity>
}
