/*
 * Loads and saves heart rate records for a details screen and reads a stored unlock position for
 * each heart rate level. save first records that the heart feature has been used, in AppPrefs and
 * in MMKV. It then builds an entity on the IO dispatcher, writes it through the DAO's
 * insertOrUpdate, and posts either that entity or null to savedRecord on the main thread.
 * queryByCidEffective reduces the DAO's list result to its first element, or to null.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppPrefs
import app.pressure.HeartRateZones
import app.analytics.ServerTimeInterceptor
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.HeartRateEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateRecordDetailsModel : BaseViewModel() {

    val savedRecord = MutableLiveData<HeartRateEntity?>()
    val deletedCid = MutableLiveData<Long>()

    suspend fun queryByCidEffective(cid: Long): HeartRateEntity? {
        // Returns null instead of throwing when the query finds no rows; otherwise it returns the
        // first row in the order the DAO gives.
        return SQLDatabase.holder.getInstance().heartRateDao().queryByCidEffective(cid).takeIf { it.isNotEmpty() }?.first()
    }

    fun save(
        id: Long,
        bmpStatus: Int,
        bmpValue: Double,
        status: HeartRateZones.ActivityType,
    ) {
        // The flag is written both to AppPrefs and straight to MMKV; an exception from the MMKV
        // write is only printed, so the save still goes ahead.
        AppPrefs.useHeart = true
        try {
            MMKV.defaultMMKV().encode("key_use_heart", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A new record (id == -1) gets a fresh id; an existing one is marked with status 2
            val heartRateEntity = if (id == -1L) {
                // For a new record, the server time from ServerTimeInterceptor fills the first
                // argument, which the other branch fills with the existing id.
                HeartRateEntity(
                    ServerTimeInterceptor.getServerTime(),
                    0L,
                    bmpStatus,
                    status.code,
                    System.currentTimeMillis(),
                    hrv = bmpValue
                )
            } else {
                HeartRateEntity(
                    id,
                    0L,
                    bmpStatus,
                    status.code,
                    System.currentTimeMillis(),
                    syncStatus = 2,
                    hrv = bmpValue
                )
            }

            // An empty result from insertOrUpdate sets savedRecord to null, so observers must
            // treat null as a failed save.
            val insertOrUpdate = SQLDatabase.holder.getInstance().heartRateDao().insertOrUpdate(heartRateEntity)
            // LiveData.value may only be set on the main thread, so the result is posted after
            // switching from IO to Main.
            withContext(Dispatchers.Main) {
                if (insertOrUpdate.isNotEmpty()) {
                    savedRecord.value = heartRateEntity
                } else {
                    savedRecord.value = null
                }
            }


        }
    }

    /**
     * Builds the key from the level code; for example, a level with code 3 reads
     * "key_last_heart_science_unlock_position_3". A missing key or an MMKV exception yields 0.
     */
    fun getLastUnlockPosition(level: HeartRateZones.HeartRateLevel): Int {
        var last = 0
        try {
            last = MMKV.defaultMMKV().decodeInt("key_last_heart_science_unlock_position_${level.code}", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return last
    }
}
