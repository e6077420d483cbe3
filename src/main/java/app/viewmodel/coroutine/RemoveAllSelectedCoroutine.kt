/*
 * Deletes all the given treatment entities in one DAO call by spreading the list as varargs.
 */
package app.viewmodel.coroutine

import com.obvivex.db.entity.TreatmentEntity
import com.obvivex.ui.viewmodel.TreatmentListViewModel

suspend fun TreatmentListViewModel.removeAllSel(treatmentList: List<TreatmentEntity>) {
    this.treatmentDao.delete(*treatmentList.toTypedArray())
}
