package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** 疗程列表 VM：管理 loading 状态，提供 treatmentDao。 */
class TreatmentListViewModel : BaseViewModel() {
    /**
     * The DAO is resolved on first access, not when the ViewModel is created.
     */
    val treatmentDao by lazy {
        com.obvivex.db.SQLDatabase.holder.getInstance().treatmentsDao()
    }

    val loading = MutableLiveData<Boolean>(false)

    /** Whether the list is in multi-select (delete) mode; observed by the list screen. */
    val selectModeData = MutableLiveData<Boolean>(false)

    /** A null value counts as not selecting. */
    val isSelectMode: Boolean
        get() = selectModeData.value == true

    /**
     * A null value counts as not loading.
     */
    fun isLoading(): Boolean = loading.value == true
}
