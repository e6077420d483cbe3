/*
 * Orders push types by time of day only, first by hour and then by minute, ignoring the date. For
 * example, 08:30 on one day sorts before 09:05 on an earlier day.
 */
package app.notification2

import ads.util.DateFormatter
import com.obvivex.model.PushType
import java.util.Date

internal class PushTypeComparator : Comparator<PushType> {
    override fun compare(o1: PushType, o2: PushType): Int {
        val compare = DateFormatter.getHour(Date(o1.time))
            .compareTo(DateFormatter.getHour(Date(o2.time)))
        return if (compare == 0) {
            DateFormatter.getMinuteOfHour(o1.time).compareTo(DateFormatter.getMinuteOfHour(o2.time))
        } else {
            compare
        }
    }

}
