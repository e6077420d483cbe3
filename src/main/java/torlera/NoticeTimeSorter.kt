/*
 * Sorts NoticeTime entries by ascending time through compareValues. Equal times compare as zero.
 */
package torlera

import com.obvivex.model.NoticeTime

internal class NoticeTimeSorter<T> : Comparator<NoticeTime> {
    override fun compare(o1: NoticeTime, o2: NoticeTime): Int {
        return compareValues(o1.time, o2.time)
    }
}
