/*
 * Room DAO for BloodGlucoseEntity. The "Effective" reads return only rows with delStatus 1, sorted
 * by addTimeStamp with the newest first. Other methods handle rows by syncStatus and delete single
 * rows or the whole table.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BloodGlucoseDao {
    @Query("select * from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<BloodGlucoseEntity>

    @Query("select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count: Int): List<BloodGlucoseEntity>

    @Query("select * from BloodGlucoseEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<BloodGlucoseEntity>

    @Query("select * from BloodGlucoseEntity where bloodGlucoseStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<BloodGlucoseEntity>

    /**
     * The bound is inclusive: rows whose addTimeStamp equals time are returned.
     */
    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<BloodGlucoseEntity>

    @Query("select * from BloodGlucoseEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long, count: Int): List<BloodGlucoseEntity>

    /**
     * This read selects rows with syncStatus above 0, while deleteHasSynData removes only rows
     * with syncStatus 0. The two never touch the same row, and rows with a negative syncStatus are
     * matched by neither.
     */
    @Query("select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count: Int): List<BloodGlucoseEntity>

    /**
     * An existing row with the same primary key is replaced. The list holds the row id of each
     * inserted entity, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entity: BloodGlucoseEntity): List<Long>

    /**
     * Room matches each passed entity to its row by primary key. Entities with no matching row are
     * ignored.
     */
    @Delete
    suspend fun delete(vararg entity: BloodGlucoseEntity)

    @Query("delete from BloodGlucoseEntity")
    suspend fun deleteAll()

    /**
     * Rows with delStatus other than 1 are deleted here as well, as long as their syncStatus is 0.
     */
    @Query("delete from BloodGlucoseEntity where syncStatus=0")
    suspend fun deleteHasSynData()
}
