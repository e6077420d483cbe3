/*
 * Room DAO for ArticlesContentEntity that reads all rows or one row by id, and writes rows with
 * replace-on-conflict.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ArticlesContentDao {
    @Query("select * from ArticlesContentEntity ")
    suspend fun queryAll(): List<ArticlesContentEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from ArticlesContentEntity where id=:id")
    suspend fun query(id: Int): ArticlesContentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: ArticlesContentEntity): List<Long>
}
