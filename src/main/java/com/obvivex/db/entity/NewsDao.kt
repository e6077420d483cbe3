/*
 * Room data access for NewsEntity rows, covering batch writes, lookups by newsId, the list of read
 * items and a row count.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsDao {

    /**
     * A row that conflicts with an existing one is skipped and gets -1 in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(news: Array<NewsEntity>): List<Long>

    /**
     * A conflicting row is deleted and the new one inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(news: Array<NewsEntity>): List<Long>

    @Update
    suspend fun update(news: Array<NewsEntity>)

    @Delete
    suspend fun delete(news: Array<NewsEntity>)

    @Transaction
    @Query("select * from NewsEntity where newsId =:newsIds")
    suspend fun queryForId(newsIds: Long): NewsEntity?

    @Query("select * from NewsEntity where isRead =1 order by readTime desc")
    suspend fun queryRead(): List<NewsEntity>

    /**
     * Clears the read flag on every row at once, leaving readTime unchanged.
     */
    @Query("update NewsEntity set isRead = 0 where isRead = 1")
    suspend fun resetReadState()

    /**
     * Ids with no row are left out of the result, which lists the newest publishTime first.
     */
    @Query("select * from NewsEntity where newsId in (:newsIds) order by publishTime desc")
    suspend fun queryForIds(newsIds: List<Long>): List<NewsEntity>

    @Query("SELECT COUNT(*) FROM NewsEntity")
    suspend fun count(): Int
}
