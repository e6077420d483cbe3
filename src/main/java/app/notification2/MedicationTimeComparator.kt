/*
 * Orders medication time entities by their time field, delegating the comparison, including null
 * handling, to AppUtils.compareNullable.
 */
package app.notification2

import app.update.AppUtils
import com.obvivex.db.entity.MedicationTimeEntity
import java.util.Comparator

class MedicationTimeComparator : Comparator<MedicationTimeEntity> {
    override fun compare(o1: MedicationTimeEntity, o2: MedicationTimeEntity): Int {
        return AppUtils.compareNullable(o1.time, o2.time)
    }
}
