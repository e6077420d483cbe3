package pf

import com.obvivex.db.entity.BloodGlucoseEntity
import java.util.concurrent.TimeUnit

/**
 * Sample glucose readings (mmol/l), shown in place of the user's own where the record is locked or
 * empty (statistics and charts).
 */
class e0_2 {
    companion object {
        /** One reading a day for the last seven days, newest first like the DAO queries. */
        @JvmStatic
        fun a(): ArrayList<BloodGlucoseEntity> {
            // Timestamps are relative to now, so the sample always covers the last seven days.
            val now = System.currentTimeMillis()
            val day = TimeUnit.DAYS.toMillis(1)
            // Each pair is a value and a status. Entry i is i days back: 5.2 is now, 3.6 is six
            // days ago.
            return listOf(5.2f to 1, 7.4f to 2, 6.1f to 3, 4.8f to 1, 8.9f to 2, 5.6f to 4, 3.6f to 1)
                .mapIndexedTo(ArrayList()) { i, (value, status) ->
                    BloodGlucoseEntity(bloodGlucoseValue = value, bloodGlucoseStatus = status, addTimeStamp = now - i * day)
                }
        }
    }
}
