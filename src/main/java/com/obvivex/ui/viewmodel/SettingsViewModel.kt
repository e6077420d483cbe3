/*
 * Backs the settings screen by turning each user action into work in viewModelScope, mostly on the
 * IO dispatcher. The delete and query helpers are suspend functions that hit the blood pressure,
 * blood glucose and heart rate DAOs in turn, so they must be called from a coroutine. Sign-in,
 * sync, download, update check and export are handed to top-level coroutine helpers that receive
 * this view model, so those helpers can reach its LiveData fields; a callback is used only where
 * the caller supplies one.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.network.entity.resp.CheckVersionResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pressure.UpdateChecker
import app.viewmodel.coroutine.LoginCoroutine
import app.viewmodel.coroutine.SettingsSyncLauncher
import app.viewmodel.coroutine.checkUpdate
import app.viewmodel.coroutine.downloadDataTask
import app.viewmodel.coroutine.uploadData
import com.obvivex.model.ThirdLogin
import app.viewmodel.coroutine.exportData
import app.viewmodel.coroutine.hasExportDataJob
import java.io.File
import kotlin.jvm.internal.Ref

class SettingsViewModel : BaseViewModel() {

    val repository = UpdateChecker()
    var checkVersionResult = MutableLiveData<CheckVersionResp>()
    var deleteDone = MutableLiveData<Boolean>()
    var exportDone = MutableLiveData<Boolean>()
    val exportFile = MutableLiveData<File>()
    val syncStatus = MutableLiveData<Pair<Boolean, Boolean>>()

    /** Sign-in result: first is success, second is true for the same account or a first sign-in. */
    val loginResult = MutableLiveData<Pair<Boolean, Boolean>>()
    val logoutResult = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun launchWithCallback(viewModel: SettingsViewModel, resultCallback: (result: Boolean) -> Unit) {
            // Static so a caller with only a view model reference can start the download; the
            // callback goes to downloadDataTask, and the job is cancelled along with
            // viewModelScope.
            viewModel.viewModelScope.launch(
                context = Dispatchers.IO,
                block = { viewModel.downloadDataTask(resultCallback) },
            )
        }
    }

    /**
     * Runs the three deletes in order, so a throw from a later DAO leaves the earlier tables
     * already cleared.
     */
    suspend fun deleteAllData() {
        SQLDatabase.holder.getInstance().bloodPressureDao().deleteAll()
        SQLDatabase.holder.getInstance().bloodGlucoseDao().deleteAll()
        SQLDatabase.holder.getInstance().heartRateDao().deleteAll()
    }

    /**
     * Works on all three measurement tables, leaving rows the DAOs do not select for deletion in
     * place.
     */
    suspend fun deleteHasSynData() {
        SQLDatabase.holder.getInstance().bloodPressureDao().deleteHasSynData()
        SQLDatabase.holder.getInstance().bloodGlucoseDao().deleteHasSynData()
        SQLDatabase.holder.getInstance().heartRateDao().deleteHasSynData()
    }

    /**
     * Stops at the first table whose query returns a row, so at most three queries run and false
     * means all three came back empty.
     */
    suspend fun hasUnSynData(): Boolean {
        if (SQLDatabase.holder.getInstance().bloodPressureDao().queryUnSynData(1).isNotEmpty()) return true
        if (SQLDatabase.holder.getInstance().bloodGlucoseDao().queryUnSynData(1).isNotEmpty()) return true
        if (SQLDatabase.holder.getInstance().heartRateDao().queryUnSynData(1).isNotEmpty()) return true
        return false
    }

    suspend fun hasDataOfType(type: Int): Boolean {
        // The job sets the flag on the IO dispatcher; the result is its negation.
        val flag = Ref.BooleanRef()
        // withContext suspends until hasExportDataJob returns, so the flag is read only after the
        // job has set it.
        withContext(Dispatchers.IO) { hasExportDataJob(flag, type) }
        return !flag.element
    }

    fun checkUpdate() {
        // The helper gets this view model rather than a callback, so its result has to come back
        // through the view model.
        viewModelScope.launch(Dispatchers.IO) { checkUpdate(this@SettingsViewModel) }
    }

    /**
     * Signs in to the app's server with the third-party token; the result arrives in loginResult.
     */
    fun login(idToken: String, thirdLogin: ThirdLogin?) {
        // With no third-party login it posts (false, false) at once and starts no coroutine;
        // postValue works from any calling thread.
        if (thirdLogin == null) {
            loginResult.postValue(false to false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) { LoginCoroutine(thirdLogin, this@SettingsViewModel, idToken) }
    }

    /**
     * Uploads every unsynced record, then downloads the account's records; callback gets the
     * result after the sync time is stored.
     */
    fun uploadAllData(callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadData(this@SettingsViewModel, SettingsSyncLauncher(this@SettingsViewModel, callback))
        }
    }

    fun exportData(exportType: Int) {
        // The inner exportData call takes two arguments, so it resolves to the top-level helper
        // and not to this method; exportType is passed through unchanged.
        viewModelScope.launch(
            context = Dispatchers.IO,
            block = { exportData(exportType, this@SettingsViewModel) },
        )
    }
}
