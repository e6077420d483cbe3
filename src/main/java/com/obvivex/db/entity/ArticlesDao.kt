/*
 * Room DAO for ArticlesEntity whose reads all sort by orderNum, largest first. Reads can filter by
 * the isRead and isPushed flags and by type, and some are capped by a count. Writes replace rows
 * with the same id, and deleteAll empties the table.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ArticlesDao {

    @Query("select * from ArticlesEntity order by orderNum desc")
    suspend fun queryAll(): List<ArticlesEntity>

    /**
     * The isRead value 0 is fixed in the SQL here. In SQLite a negative limit means no upper
     * bound, so a count of -1 returns all unread rows.
     */
    @Query("select * from ArticlesEntity where isRead =0 order by orderNum desc limit :unReadCount")
    suspend fun queryAll(unReadCount: Int): List<ArticlesEntity>

    /**
     * isRead and isPushed are compared as integers, so callers must pass the same numeric values
     * that the entity fields store.
     */
    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where isRead =:isRead and isPushed =:isPushed and type=:type order by orderNum desc")
    suspend fun query(isRead: Int, isPushed: Int, type: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where isRead =:isRead  order by orderNum desc")
    suspend fun query(isRead: Int): List<ArticlesEntity>


    @Query("select * from ArticlesEntity where type =:type order by orderNum desc  limit :count")
    suspend fun queryByType(type: Int, count: Int): List<ArticlesEntity>

    @Query("select * from ArticlesEntity where type =:type and isRead =0 order by orderNum desc limit :count")
    suspend fun queryByTypeAndNoRead(type: Int, count: Int): List<ArticlesEntity>

    /**
     * With REPLACE, the existing row is deleted and reinserted. Any column the caller leaves at
     * its default, such as isPushed at 0, overwrites the stored value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: ArticlesEntity): List<Long>

    @Query("delete from ArticlesEntity")
    suspend fun deleteAll()
}
