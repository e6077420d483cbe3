/*
 * Uploads a batch of at most 30 unsynced health records and hands off to downloadDataTask once a
 * round finds nothing to send. The batch is filled first with blood pressure, then glucose, then
 * heart rate. Each entity is converted into a request item and modified in memory, and is written
 * back only after the server answers with an ok code. Each successful round launches the next on
 * Dispatchers.IO, so the loop continues until a round finds no unsynced rows.
 */
package app.viewmodel.coroutine

import androidx.lifecycle.viewModelScope
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.network.entity.resp.SyncDataBloodGlucoseItem
import com.obvivex.network.entity.resp.SyncDataHeartRateItem
import com.obvivex.network.entity.resp.SyncDataPressureItem
import com.obvivex.network.entity.resp.UploadDataReq
import com.obvivex.ui.viewmodel.SettingsViewModel
import app.api2.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [SettingsViewModel.uploadData] 的协程体：收集 **30 条上限**内的未同步数据并上传；
 * 没有待同步数据时交由 [SettingsViewModel.finishUpload] 收尾；失败则 [callback] `false`；
 * 成功后落库标记再**自递归**下一轮。
 */
internal suspend fun uploadData(forked: SettingsViewModel, callback: (Boolean) -> Unit) {
    // Each list is assigned inside an also block or an else branch before it is read, so it is
    // always initialised.
    var bloodPressures: ArrayList<SyncDataPressureItem>
    var bloodGlcuses: ArrayList<SyncDataBloodGlucoseItem>
    var converterArray: ArrayList<SyncDataHeartRateItem>
    val allHearts: List<HeartRateEntity>
    val allPressures: List<BloodPressureEntity> =
        SQLDatabase.holder.getInstance().bloodPressureDao().queryUnSynData(30)
        .also {
            val convEntities = it
            bloodPressures = ArrayList(convEntities.size)
            for (o in convEntities) {
                // This change stays in memory until the insertOrUpdate calls that run after a
                // successful upload.
                o.syncStatus = 0
                bloodPressures.add(
                    SyncDataPressureItem(
                        o.sid, o.cid,
                        o.diastole, o.contract, o.pulse,0,
                        o.delStatus, o.addTimeStamp, o.remarks
                    )
                )
            }
        }
    // Remaining capacity: with 12 pressures, up to 18 glucose rows may be fetched; if all 18 come
    // back, availSize drops to 0 and heart rates are skipped.
    var availSize = 30 - bloodPressures.size
    val allGls: List<BloodGlucoseEntity> = if (availSize > 0) {
        SQLDatabase.holder.getInstance().bloodGlucoseDao().queryUnSynData(availSize)
            .also {
                val convEntities = it
                bloodGlcuses = ArrayList(convEntities.size)
                for (o in convEntities) {
                    o.syncStatus = 0
                    bloodGlcuses.add(
                        SyncDataBloodGlucoseItem(
                            o.sid, o.cid,o.bloodGlucoseValue, o.bloodGlucoseStatus,
                            o.delStatus, o.addTimeStamp, o.remarks
                        )
                    )
                }
            }
    } else {
        bloodGlcuses = ArrayList()
        emptyList()
    }
    availSize -= bloodGlcuses.size
    allHearts = if (availSize > 0) {
        SQLDatabase.holder.getInstance().heartRateDao().queryUnSynData(availSize)
            .also {
                val convEntities = it
                converterArray = ArrayList(convEntities.size)
                for (o in convEntities) {
                    o.syncStatus = 0
                    converterArray.add(
                        SyncDataHeartRateItem(
                            o.sid, o.cid,o.bmpValue, o.bmpStatus,
                            o.delStatus, o.addTimeStamp,
                            o.remarks, o.hrv.toFloat()
                        )
                    )
                }
            }
    } else {
        converterArray = ArrayList()
        emptyList()
    }

    // With nothing to upload, the same callback is passed on to the download step instead.
    if (allPressures.isEmpty() && bloodGlcuses.isEmpty() && allHearts.isEmpty()) {
        forked.downloadDataTask(callback)
        return

    }
    val result = IoDispatcher.handleRequest {
        uploadData(UploadDataReq(bloodPressures, bloodGlcuses, converterArray))
    }
    val resp = result.data
    val err = result.error

    // On any failure nothing is written back, so the local rows keep their previous syncStatus.
    if (err != null || resp == null || !resp.isCodeOk()) {
        callback.invoke(false)
        return
    }
    if (allPressures.isNotEmpty()) {
        SQLDatabase.holder.getInstance().bloodPressureDao().insertOrUpdate(*allPressures.toTypedArray())
    }
    if (bloodGlcuses.isNotEmpty()) {
        SQLDatabase.holder.getInstance().bloodGlucoseDao().insertOrUpdate(*allGls.toTypedArray())
    }
    if (allHearts.isNotEmpty()) {
        SQLDatabase.holder.getInstance().heartRateDao().insertOrUpdate(*allHearts.toTypedArray())
    }

    // 递归：下一个分页
    forked.viewModelScope.launch(Dispatchers.IO) {
        // The new coroutine is not awaited, so this call returns at once; the callback is invoked
        // later by whichever round ends the loop.
        uploadData(forked,callback)
    }
}
