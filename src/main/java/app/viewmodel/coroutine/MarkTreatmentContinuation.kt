/*
 * Stores a MARK entry for the view model's medicationPair: the treatment id comes from the second
 * element, the id of the first element goes next, and the current time is the timestamp.
 */
package app.viewmodel.coroutine

import com.obvivex.db.entity.MarkEntity
import com.obvivex.db.entity.MarkState
import com.obvivex.ui.viewmodel.MarkTreatmentViewModel

/**
 * [MarkTreatmentViewModel.mark] 的协程体：为当前选中的用药时间落库 MARK 状态。
 *
 * [MarkTreatmentViewModel.selected] 为空时不做任何操作。
 */
internal suspend fun mark(forked: MarkTreatmentViewModel) {
    forked.medicationPair.let { selected ->
        forked.daoLazy.value.insertOrUpdateMark(
            MarkEntity(
                selected.second.treatment.id,
                selected.first.id,
                System.currentTimeMillis(),
                MarkState.MARK
            )
        )
    }
}
