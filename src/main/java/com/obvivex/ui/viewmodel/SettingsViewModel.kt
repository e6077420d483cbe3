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
import app.viewmodel.coroutine.downloadDataTask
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

    companion object {
        @JvmStatic
        fun launchWithCallback(viewModel: SettingsViewModel, resultCallback: (result: String) -> Unit) {
            // Runs on IO inside viewModelScope, so the download is cancelled once this ViewModel
            // is cleared.
            viewModel.viewModelScope.launch(
                context = Dispatchers.IO,
                block = { viewModel.downloadDataTask(resultCallback) },
            )
        }
    }

    /**
     * Three separate calls: if one throws, the tables after it are not cleared, but the earlier
     * ones stay cleared.
     */
    suspend fun deleteAllData() {
        SQLDatabase.instance.bloodPressureDao().deleteAll()
        SQLDatabase.instance.bloodGlucoseDao().deleteAll()
        SQLDatabase.instance.heartRateDao().deleteAll()
    }

    suspend fun deleteHasSynData() {
        SQLDatabase.instance.bloodPressureDao().deleteHasSynData()
        SQLDatabase.instance.bloodGlucoseDao().deleteHasSynData()
        SQLDatabase.instance.heartRateDao().deleteHasSynData()
    }

    /**
     * Each table is probed with a limit of 1, and the first non-empty result returns true without
     * querying the remaining tables.
     */
    suspend fun hasUnSynData(): Boolean {
        if (SQLDatabase.instance.bloodPressureDao().queryUnSynData(1).isNotEmpty()) return true
        if (SQLDatabase.instance.bloodGlucoseDao().queryUnSynData(1).isNotEmpty()) return true
        if (SQLDatabase.instance.heartRateDao().queryUnSynData(1).isNotEmpty()) return true
        return false
    }

    suspend fun hasDataOfType(type: Int): Boolean {
        // The job sets the flag on the IO dispatcher; the result is its negation.
        val flag = Ref.BooleanRef()
        withContext(Dispatchers.IO) { hasExportDataJob(flag, type) }
        return !flag.element
    }

    /**
     * Fire-and-forget on the IO dispatcher. The job is cancelled when viewModelScope is cleared.
     */
    fun exportData(exportType: Int) {
        viewModelScope.launch(
            context = Dispatchers.IO,
            block = { exportData(exportType, this@SettingsViewModel) },
        )
    }
}
