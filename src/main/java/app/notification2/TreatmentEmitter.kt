/*
 * Rebuilds MeasureRepository.medicationTimes from each emitted list of treatments. It keeps
 * treatments that are not out of date and takes their enabled times that are not yet marked. It
 * sorts those times with MedicationTimeComparator and stores each one paired with its treatment,
 * then sets isFirstRun.
 */
package app.notification2

import androidx.collection.ArrayMap
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import kotlinx.coroutines.flow.FlowCollector

internal object TreatmentEmitter : FlowCollector<List<TreatmentsWithAll>> {
    override suspend fun emit(value: List<TreatmentsWithAll>) {
        val hashMap = ArrayMap<MedicationTimeEntity, TreatmentsWithAll>()

        value.filter {
            it.isNotOutOfDate()
        }.forEach { q ->
            q.medicationTimeList.forEach wl@{
                // Only the first mark whose targetTimeId matches is checked; if its real state is
                // non-null, the time counts as already marked and is skipped.
                if (q.markList?.firstOrNull { l ->
                        l.targetTimeId == it.id
                    }?.getCurRealState() != null) {
                    // 已经打点
                    return@wl
                }
                if (!it.isOn) return@wl
                hashMap[it] = q
            }
        }
        // The shared list is cleared before it is refilled, so after each emission it holds only
        // the times from the latest query result.
        MeasureRepository.medicationTimes.clear()
        hashMap.keys.toList().sortedWith(MedicationTimeComparator()).forEach { f ->
            hashMap[f]?.let {

                MeasureRepository.medicationTimes.add(Pair(f, it))
            }
        }
        MeasureRepository.isFirstRun = true
    }
}
