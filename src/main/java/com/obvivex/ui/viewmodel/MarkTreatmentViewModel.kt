package com.obvivex.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll

class MarkTreatmentViewModel : BaseViewModel() {

    /**
     * Must be assigned before first read, otherwise UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var medicationPair: Pair<MedicationTimeEntity, TreatmentsWithAll>

    /**
     * The DAO is fetched on the first daoLazy.value.
     */
    val daoLazy = lazy { SQLDatabase.holder.getInstance().treatmentsDao() }


}
