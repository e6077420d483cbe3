/*
 * Reads and saves single blood glucose records, and reads a per-level unlock position kept in
 * MMKV. saveData writes on the IO dispatcher and then publishes the saved entity through
 * entityLive, so it must be called from a main-thread coroutine. queryByCid runs the DAO lookup on
 * whatever dispatcher calls it.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.pressure.BloodGlucoseRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodGlucoseRecordDetailsModel : BaseViewModel() {
    var entityLive = MutableLiveData<BloodGlucoseEntity>()
    var cidLive = MutableLiveData<Long>()

    init {
        MutableLiveData<Any>()
    }

    fun getLastUnlockPosition(result: BloodGlucoseRepository.GlucoseLevel): Int {
        // Each glucose level id has its own key, so one level's position does not affect
        // another's.
        var key = "key_last_sugar_science_unlock_position_${result.id}"
        try {
            // Returns 0 when the key was never written, and also when decoding throws.
            return MMKV.defaultMMKV().decodeInt(key, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Writes the record through the Room DAO; a record that was already uploaded (syncStatus not
     * 1) is marked for upload again (2). entityLive then carries the saved record.
     */
    suspend fun saveData(entity: BloodGlucoseEntity) {
        withContext(Dispatchers.IO) {
            if (entity.syncStatus != 1) entity.syncStatus = 2
            SQLDatabase.holder.getInstance().bloodGlucoseDao().insertOrUpdate(entity)
        }
        // This runs after withContext returns to the caller's dispatcher; LiveData.setValue must
        // run on the main thread, so the caller's coroutine has to be on Main.
        entityLive.value = entity
    }

    suspend fun queryByCid(cid: Long): BloodGlucoseEntity? {
        val list = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryByCidEffective(cid)
        // Only the first effective row is returned; any further rows with the same cid are
        // ignored, and an empty result gives null.
        if (list.isNotEmpty()) {
            return list.first()
        }
        return null
    }
}
