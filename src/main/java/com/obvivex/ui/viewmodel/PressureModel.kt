/*
 * A view model for blood-pressure screens that publishes all of its results through LiveData
 * fields. loadAll reads the effective records on the IO dispatcher, gives each a level and color
 * from BloodPressureLevels.classify, mixes in ad placeholders and posts the list on the main
 * thread. deletePressure does its database work on the IO dispatcher, then signals resultState.
 */
package com.obvivex.ui.viewmodel

import app.ads7.AdManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.model.DataType
import com.obvivex.model.PressureBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pressure.BloodPressureLevels
import app.pressure.BloodPressureLevels.BloodPressureLevel

class PressureModel : BaseViewModel() {
    //控制页面的加载中
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // 血压记录列表(含广告占位)
    val pressureBeans: MutableLiveData<List<PressureBean>> =
        MutableLiveData()

    val isSaved: MutableLiveData<Boolean> = MutableLiveData()
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 删除完成(AddPressureActivity 观察后关闭页面)
    val resultState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Deletes a record the way the other records are deleted: it is marked deleted (delStatus 2);
     * a record never uploaded (syncStatus 1) is removed from the table, any other is kept with
     * syncStatus 2 so the deletion is uploaded. resultState is set when done.
     */
    suspend fun deletePressure(entity: BloodPressureEntity) {
        withContext(Dispatchers.IO) {
            val dao = SQLDatabase.holder.getInstance().bloodPressureDao()
            entity.delStatus = 2
            if (entity.syncStatus == 1) {
                dao.delete(entity)
            } else {
                entity.syncStatus = 2
                dao.insertOrUpdate(entity)
            }
        }
        // This runs after withContext returns to the caller's context, and setting value needs the
        // main thread, so callers must suspend from the main thread.
        resultState.value = true
    }

    init {
        MutableLiveData<Any?>()
    }

    /**
     * 获取上次解锁科普的下标
     */
    fun getLastUnlockPosition(level: BloodPressureLevel): Int {
        // The key depends only on maxValue, so levels with the same maxValue share one stored
        // position.
        val key = "key_last_science_unlock_position_" + level.maxValue
        var last = 0
        try {
            last = MMKV.defaultMMKV().decodeInt(key, 0)
        } catch (e: Exception) {
            // On any MMKV failure the method falls back to position 0.
            e.printStackTrace()
        }
        return last
    }

    // 加载所有保存的user血压值
    fun loadAll() {
        // Each call builds a fresh list, and the ad counter in index starts again from 0.
        val cdatas: ArrayList<PressureBean> =
            ArrayList<PressureBean>()
        var index = 0
        viewModelScope.launch(Dispatchers.IO) {
            val beans: List<BloodPressureEntity> =
                SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective()
            beans.forEachIndexed { adapterPosition, bean ->
                val levelData = BloodPressureLevels.classify(bean)
                bean.level = levelData.first
                bean.color = levelData.second
                cdatas.add(PressureBean(bean))
                // Ads follow record 0 and every record whose position is a multiple of 3. For 7
                // records, ads come after positions 0, 3 and 6, numbered 1, 2 and 3.
                if (AdManager.shouldShowPlace("BloodPressure_HistoryList_")) {
                    if (adapterPosition == 0) {
                        cdatas.add(PressureBean(++index))
                    } else if (adapterPosition % 3 == 0) {
                        cdatas.add(PressureBean(++index))
                    }
                }
            }
            // The list is empty only when there are no records, because ads are added only inside
            // the loop.
            if (cdatas.isEmpty()) {
                // 空数据 显示两个占位
                cdatas.add(PressureBean(DataType.ADD))
                cdatas.add(PressureBean(++index, DataType.AD2))
                // isEmpty is only ever set to true here and is never reset to false.
                withContext(Dispatchers.Main) { isEmpty.value = true }
            }
            withContext(Dispatchers.Main) { pressureBeans.value = cdatas }
        }
    }
}
