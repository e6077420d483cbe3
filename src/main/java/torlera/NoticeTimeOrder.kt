package torlera

import com.obvivex.model.NoticeTime
import java.util.Calendar

/** Orders of reminder times by their time of day; the stored date plays no part. */
private fun minuteOfDay(time: Long): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
}

/** Earliest time of day first: the next reminders of today. */
class TodayAscending : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int =
        minuteOfDay(a.time).compareTo(minuteOfDay(b.time))
}

/** Latest time of day first: the reminders already passed today. */
class TodayDescending : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int =
        minuteOfDay(b.time).compareTo(minuteOfDay(a.time))
}

/** Earliest time of day first: tomorrow's reminders. */
class TomorrowAscending : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int =
        minuteOfDay(a.time).compareTo(minuteOfDay(b.time))
}

/** Earliest time of day first, for the rows shown. */
class ListOrderByTime : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int =
        minuteOfDay(a.time).compareTo(minuteOfDay(b.time))
}
