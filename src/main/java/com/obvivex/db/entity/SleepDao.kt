/*
 * Room data access for sleep sessions and their readings. insetSleepEntityWithLimit purges
 * sessions far from now before it inserts. deleteOrUpdateSleepEntity closes a session in one of
 * two ways: it drops the session, or it stamps the end time, derives the duration and average
 * confidence, saves them to AppPrefs and MMKV, and posts a SleepEndEvent on the app-wide bus.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import ads.util.MmkvStore
import com.tencent.mmkv.MMKV
import app.data.AppPrefs
import event.SleepEndEvent
import java.util.concurrent.TimeUnit
import kotlin.math.max

@Dao
interface SleepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepEntity(entity: Array<SleepEntity>): List<Long>

    @Transaction
    suspend fun insetSleepEntityWithLimit(entity: Array<SleepEntity>): List<Long> {
        // The window is 31 days either side of now. Rows whose startTime lies on or beyond either
        // edge are deleted, and the purge and the insert commit together in one transaction.
        val dayCount = TimeUnit.DAYS.toMillis(31)
        val start = (System.currentTimeMillis() - dayCount)
        val end = (System.currentTimeMillis() + dayCount)
        removeDataByOutOfRange(start, end)
        return insertOrUpdateSleepEntity(entity)
    }

    @Query("delete from SleepEntity where startTime <= :from or startTime >= :to")
    suspend fun removeDataByOutOfRange(from: Long, to: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateSleepClassifyEvent(entity: Array<SleepClassifyEventEntity>): List<Long>

    @Transaction
    suspend fun deleteOrUpdateSleepEntity(id: Long, endTime: Long, hasEvent: Boolean) {
        // A negative id is ignored. Without readings, the session row is simply removed.
        if (id < 0) {
            return
        }
        if (!hasEvent) {
            //没有事件则删除
            deleteSleepEntity(id)
            return
        }
        try {
            val count = count(id)
            // Readings are counted again from the table, so hasEvent being true does not keep a
            // session that has no stored readings.
            if (count <= 0) {
                deleteSleepEntity(id)
                return
            }
            val entity = query(id)
            entity.apply {
                this.endTime = endTime
                this.isEmptyEvent = false
            }
            //睡眠时长
            val duration: Long = max(0L, endTime - entity.startTime)
            update(entity)
            AppPrefs.hasNewSleepReport = true
            AppPrefs.lastSleepDuration = duration
            // Falls back to the default MMKV instance when MmkvStore.mmkv is null. A failed write
            // is only logged.
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("sleep_last_sleep_duration", duration)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //获取本次睡眠的全部事件
            val sleepEvent = querySleepClassifyEvent(id)
            var score = 0
            sleepEvent.forEach { score += it.confidence }
            // The score is the mean confidence, truncated: readings of 80, 90 and 70 give 240/3 =
            // 80. An empty list would give 0f/0 = NaN, which toInt() turns into 0.
            AppPrefs.lastSleepScore = (1f * score / sleepEvent.size).toInt()
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(
                    "sleep_last_sleep_score",
                    (1f * score / sleepEvent.size).toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppPrefs.lastSleepId = id
            // The event is posted last, after the row and the preferences are written. Any earlier
            // exception is logged and swallowed, so no event is posted.
            val event = SleepEndEvent(duration, true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(SleepEndEvent::class.java.name, event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Query("delete from SleepEntity where id =:id")
    suspend fun deleteSleepEntity(id: Long)

    @Update
    suspend fun update(entity: SleepEntity)

    @Query("select * from SleepEntity  order by startTime desc")
    suspend fun queryAll(): List<SleepEntity>

    @Query("select * from SleepEntity where id =:id")
    suspend fun query(id: Long): SleepEntity

    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    suspend fun count(sleepId: Long): Int

    @Query("select * from SleepClassifyEventEntity where sleepId =:sleepId")
    suspend fun querySleepClassifyEvent(
        sleepId: Long,
    ): List<SleepClassifyEventEntity>

    /**
     * 查询Report页面
     */
    @Query("SELECT * FROM SleepEntity WHERE isEmptyEvent == 0 ORDER BY startTime DESC LIMIT 1")
    suspend fun queryReport(): List<SleepEntity>

    @Delete
    suspend fun delete(entity: Array<SleepEntity>)

    @Query("select count(*) from SleepClassifyEventEntity where sleepId =:sleepId")
    fun countInWorkThread(sleepId: Long): Int
}
