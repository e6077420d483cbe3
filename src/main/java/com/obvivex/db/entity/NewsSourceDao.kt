/*
 * Room access to NewsSourceEntity rows keyed by news id plus source: single-row lookup, inserts
 * that skip or replace existing keys, and deleting every row of one source.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewsSourceDao {
    /**
     * A row whose newsId and source already exist is left unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg entity: NewsSourceEntity)

    @Update
    suspend fun update(entity: NewsSourceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: NewsSourceEntity): List<Long>

    /**
     * A missing row is returned as null.
     */
    @Query("select * from NewsSourceEntity where newsId=:newsId and source=:source")
    suspend fun query(newsId: Long, source: Int): NewsSourceEntity?

    @Query("delete from NewsSourceEntity where source=:source")
    suspend fun clearList(source: Int)
}
