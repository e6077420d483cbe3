/*
 * Marks a medication reminder time for a treatment: mark() runs the top-level mark function with
 * this model on the IO dispatcher. medicationPair is lateinit, so reading it before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.mark
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarkTreatmentViewModel : BaseViewModel() {

    lateinit var medicationPair: Pair<MedicationTimeEntity, TreatmentsWithAll>

    /**
     * Held as a Lazy object rather than a delegate, so callers read daoLazy.value, and the DAO is
     * fetched on the first such read.
     */
    val daoLazy = lazy { SQLDatabase.holder.getInstance().treatmentsDao() }

    /** Stores the MARK state of the reminder time in [medicationPair]. */
    fun mark() = viewModelScope.launch(Dispatchers.IO) { mark(this@MarkTreatmentViewModel) }


}
