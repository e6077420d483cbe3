/*
 * Pulls records from the server in pages, starting at the sequence saved in AppPrefs, and upserts
 * blood pressure, glucose and heart-rate rows locally. Each page moves the saved sequence to
 * maxSequence and recurses while more is 1, so callback gets true once after the last page, or
 * false at the first failed page.
 */
package app.viewmodel.coroutine

import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.network.entity.req.SyncDataReq
import com.obvivex.service.LiveService
import com.obvivex.ui.viewmodel.SettingsViewModel
import app.data.AppPrefs
import app.api2.IoDispatcher

suspend fun SettingsViewModel.downloadDataTask(callback: (Boolean) -> Unit) {
    val response = IoDispatcher.handleRequest {
        syncData(SyncDataReq(AppPrefs.lastSynDataSequence))
    }
    val ret = response.data
    // A transport error, missing body or payload, or a non-ok code ends the run with false;
    // earlier pages stay stored.
    if (response.error != null || ret == null || ret.data == null || !ret.isCodeOk()) {
        callback(false)
        return
    }
    val contentData = ret.data!!.syncData
    val pressureArray = contentData.bpList.map {
        BloodPressureEntity(it.cid, it.sid, it.contract, it.diastole, it.pulse, it.dataTime, it.remark, it.delStatus, 0)
    }
    SQLDatabase.holder.getInstance().bloodPressureDao().insertOrUpdate(*pressureArray.toTypedArray())
    val bsArray = contentData.bsList.map {
        BloodGlucoseEntity(it.cid, it.sid, it.bloodSugar, it.status, it.dataTime, it.remark, it.delStatus, 0)
    }
    SQLDatabase.holder.getInstance().bloodGlucoseDao().insertOrUpdate(*bsArray.toTypedArray())
    val hrArray = contentData.hrList.map {
        HeartRateEntity(it.cid, it.sid, it.hartRate, it.status, it.dataTime, it.remark, it.delStatus, 0, it.hrv.toDouble())
    }
    SQLDatabase.holder.getInstance().heartRateDao().insertOrUpdate(*hrArray.toTypedArray())
    LiveService.start(Ktx.app, null)
    // Saved only after all three upserts, so an exception before this line refetches the same page
    // next time.
    AppPrefs.lastSynDataSequence = ret.data!!.maxSequence

    // More pages pending on the server: fetch the next batch
    if (ret.data!!.more == 1) downloadDataTask(callback) else callback(true)
}
