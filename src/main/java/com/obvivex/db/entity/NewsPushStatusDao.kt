/*
 * Room DAO for per-article push status rows, looked up by newsId plus a source type; every call
 * suspends, so it must run from a coroutine.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewsPushStatusDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg entity: NewsPushStatusEntity)

    @Query("select * from NewsPushStatusEntity where newsId=:newsId and type=:source")
    suspend fun query(newsId: Long, source: Int): NewsPushStatusEntity?

    @Update
    suspend fun update(entity: NewsPushStatusEntity)

    /**
     * REPLACE overwrites a conflicting row, whereas insert skips it; returns the row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: NewsPushStatusEntity): List<Long>

    @Query("delete from NewsPushStatusEntity where publishTime<:time")
    suspend fun clearOut(time: Long)
}
