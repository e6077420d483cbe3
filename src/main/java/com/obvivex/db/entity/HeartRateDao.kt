package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 *Description: 心率
 */
@Dao
interface HeartRateDao {

    /**
     * 查询时间之后的数据
     */
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc")
    suspend fun queryGreaterThanByEffective(time: Long): List<HeartRateEntity>

    /**
     * 查询时间之后的数据
     */
    @Query("select * from HeartRateEntity where addTimeStamp>=:time and delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryGreaterThanByEffective(time: Long,count: Int): List<HeartRateEntity>

    /**
     * 按降序时间获取所有的可用数据
     */
    @Query("select * from HeartRateEntity where delStatus=1 order by addTimeStamp desc")
    suspend fun queryAllEffective(): List<HeartRateEntity>

    /**
     * 按降序时间获取所有的可用数据limit
     */
    @Query("select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit :count")
    suspend fun queryAllEffective(count:Int): List<HeartRateEntity>

    /**
     * 按 cid 查询可用数据
     */
    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByCidEffective(cid: Long): List<HeartRateEntity>

    /**
     * 按状态查询可用数据
     */
    @Query("select * from HeartRateEntity where bmpStatus=:statusId and delStatus=1 order by addTimeStamp desc")
    suspend fun queryByStatusEffective(statusId: Int): List<HeartRateEntity>

    /**
     * 按降序时间获取未同步的数据limit
     */
    @Query("select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit :count")
    suspend fun queryUnSynData(count:Int): List<HeartRateEntity>

    /**
     * 批量插入与更新，主键冲突时会自动替换
     * @return 返回插入条目的rowid
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg entities: HeartRateEntity): List<Long>

    /**
     * 删除数据
     */
    @Delete
    suspend fun delete(vararg entities: HeartRateEntity)

    /**
     * 删除所有
     */
    @Query("delete from HeartRateEntity")
    suspend fun deleteAll()

    /**
     * 删除所有同步成功了的
     */
    @Query("delete from HeartRateEntity where syncStatus=0")
    suspend fun deleteHasSynData()
}
