package time

import java.util.Calendar

object SleepTimeUtils {
    /**
     * The next moment at the hour and minute of [millis]: today if that time is still ahead,
     * otherwise tomorrow; seconds are dropped.
     */
    fun normalize(millis: Long): Long {
        val picked = Calendar.getInstance().apply { timeInMillis = millis }
        // Built from now, so only the hour and minute of millis count, never its date.
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time equal to now counts as passed and moves to tomorrow.
        if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_MONTH, 1)
        return next.timeInMillis
    }
}
