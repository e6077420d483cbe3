package com.facebook.appevents

import com.obvivex.db.entity.BloodPressureEntity
import java.util.concurrent.TimeUnit

/**
 * Sample blood-pressure readings, shown in place of the user's own where the record is locked or
 * empty (statistics and charts).
 */
class k_2 {
    companion object {
        /** One reading a day for the last seven days, newest first like the DAO queries. */
        @JvmStatic
        fun a(): ArrayList<BloodPressureEntity> {
            val now = System.currentTimeMillis()
            val day = TimeUnit.DAYS.toMillis(1)
            return listOf(
                Triple(118, 76, 72), Triple(126, 78, 75), Triple(134, 84, 78), Triple(112, 72, 68),
                Triple(145, 92, 80), Triple(121, 79, 74), Triple(88, 58, 66),
            ).mapIndexedTo(ArrayList()) { i, (contract, diastole, pulse) ->
                BloodPressureEntity(contract = contract, diastole = diastole, pulse = pulse, addTimeStamp = now - i * day)
            }
        }
    }
}
