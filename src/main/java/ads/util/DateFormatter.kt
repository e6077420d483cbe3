/*
 * Converts between epoch milliseconds, Date and Calendar fields in the device's default time zone,
 * and renders dates and durations as text. Several helpers place a time of day onto the fixed date
 * 1970-02-01, so times taken from different days can be compared or sorted as plain millisecond
 * values. Methods that need a Calendar or SimpleDateFormat create one per call. The only shared
 * object is the public dateFormatter field, which callers use directly. The timezone variants take
 * a whole-hour GMT offset instead of using the default zone.
 */
package ads.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

@SuppressLint("SimpleDateFormat")
object DateFormatter {
    /**
     * SimpleDateFormat is not thread-safe, so callers that share this single instance across
     * threads must serialize their use of it.
     */
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Keeps only the hour and minute of time and moves them onto 1970-02-01 local time. Example: a
     * time at 14:37:52.123 on any day yields the millis of 1970-02-01 14:37:00.000, so results
     * from different days compare by time of day alone.
     */
    @JvmStatic
    fun normalizeToEpochDate(time: Long): Long {
        val calendar = Calendar.getInstance().apply {
            clear()
            timeInMillis = time
            set(Calendar.YEAR, 1970)
            set(Calendar.MONTH, Calendar.FEBRUARY)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.SECOND, 0)  // 不考虑秒，毫秒
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Builds the same 1970-02-01 anchor as normalizeToEpochDate, so its result compares directly
     * with normalized times. A null hours or minutes leaves that field at the cleared value 0, so
     * (9, null) gives 09:00. The lenient Calendar rolls values that are out of range: hours 25
     * becomes 01:00 on 1970-02-02.
     */
    @JvmStatic
    fun hoursMinutesToMillis(hours: Int?, minutes: Int?): Long {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, 1970)
            set(Calendar.MONTH, Calendar.FEBRUARY)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        hours?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
        minutes?.let { calendar.set(Calendar.MINUTE, it) }
        return calendar.timeInMillis
    }

    /**
     * Current time of day on the anchor date, comparable with the results of hoursMinutesToMillis.
     */
    @JvmStatic
    fun currentTimeNormalized() = normalizeToEpochDate(System.currentTimeMillis())

    /**
     * Takes the difference in years and subtracts one when the birthday has not yet come that
     * year, either because now is in an earlier month or in the same month on an earlier day.
     * Example: 24 years later, on the day before the birthday, this gives 23; on the birthday
     * itself it gives 24. Throws IllegalArgumentException when now is earlier than birthDay.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getAge(birthDay: Date, now: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = now
        if (calendar.time.before(birthDay)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = calendar[Calendar.YEAR]
        val monthNow = calendar[Calendar.MONTH]
        val dayOfMonthNow = calendar[Calendar.DAY_OF_MONTH]
        calendar.time = birthDay
        val yearBirth = calendar[Calendar.YEAR]
        val monthBirth = calendar[Calendar.MONTH]
        val dayOfMonthBirth = calendar[Calendar.DAY_OF_MONTH]
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow >= dayOfMonthBirth) {
                    // go default
                } else {
                    age--
                }
            } else {
                age--
            }
        }
        return age
    }

    /**
     * After clear() the date fields fall back to 1970-01-01, so the result is that hour on
     * 1970-01-01 local time, not on the 1970-02-01 anchor. Its values are therefore not directly
     * comparable with those of normalizeToEpochDate.
     */
    @JvmStatic
    fun hourToMillis(hour: Int): Long {
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Maps Calendar's Sunday=1..Saturday=7 onto Monday=1..Sunday=7. Monday (2) becomes 1, and
     * Sunday (1) gives index 0, which is turned into 7.
     */
    @JvmStatic
    fun getDayOfWeek(time: Long): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date(time)
        val week: Int = cal.get(Calendar.DAY_OF_WEEK)
        return when (val index: Int = week - 1) {
            0 -> 7
            else -> index
        }
    }

    @JvmStatic
    fun getHourOfDay(time: Long) = getHour(Date(time))

    /**
     * Builds a custom zone ID from whole hours, so 8 gives "GMT+8:00" and -5 gives "GMT-5:00". It
     * then formats the hour as two-digit text and parses it back to an Int. An ID that TimeZone
     * cannot parse falls back to GMT rather than throwing. Any exception is printed and returns 0,
     * which is also a valid hour.
     */
    @JvmStatic
    fun getHourInTimezone(time: Long, timezone: Int): Int {
        return try {
            val sdf = SimpleDateFormat("HH")
            val timezoneString = (if (timezone >= 0) "+$timezone" else "$timezone") + ":00"
            sdf.timeZone = TimeZone.getTimeZone("GMT$timezoneString")
            val timeString = sdf.format(time)
            timeString.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Hour 0..23 read in the default time zone.
     */
    @JvmStatic
    fun getHour(time: Date): Int {
        val cal: Calendar = getCalendarNow()
        cal.time = time
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Uses the same fixed-offset construction as getHourInTimezone but produces "HH:mm". On an
     * exception it returns the placeholder "-:-".
     */
    @JvmStatic
    fun formatTimeInTimezone(time: Long, timezone: Int): String {
        return try {
            val sdf = SimpleDateFormat("HH:mm")
            val timezoneString = (if (timezone >= 0) "+$timezone" else "$timezone") + ":00"
            sdf.timeZone = TimeZone.getTimeZone("GMT$timezoneString")
            sdf.format(time)
        } catch (e: Exception) {
            e.printStackTrace()
            "-:-"
        }
    }

    @JvmStatic
    fun getMinuteOfHour(time: Long) = getMinute(Date(time))

    @JvmStatic
    fun getMinute(time: Date): Int {
        val cal: Calendar = getCalendarNow()
        cal.time = time
        return cal.get(Calendar.MINUTE)
    }

    /**
     * Integer division truncates before abs is applied: start 0, end 90000, divider 60000 gives 1.
     * A divider of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun getTimeDiff(startTime: Long, endTime: Long, divider: Int) = getTimeDiff(Date(startTime), Date(endTime), divider)

    fun getTimeDiff(startTime: Date, endTime: Date, divider: Int): Long {
        return abs((endTime.time - startTime.time) / divider)
    }

    /**
     * Midnight of the timestamp's local day. With a null timestamp the cleared Calendar stays at
     * the epoch date, so the result is midnight of 1970-01-01 local time.
     */
    @JvmStatic
    fun startOfDay(timestamp: Long?): Long {
        val c = Calendar.getInstance()
        c.clear()
        timestamp?.let { c.timeInMillis = it }
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c.timeInMillis
    }

    /**
     * Start of the given hour on the timestamp's local day. hourOfDay 24 rolls to 00:00 of the
     * next day through the lenient Calendar.
     */
    @JvmStatic
    fun hourOfDayMillis(timestamp: Long, hourOfDay: Int) = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Compares era, year and day of year in the default zone, so two instants match whenever they
     * fall on the same local date.
     */
    @JvmStatic
    fun isSameDay(t1: Long, t2: Long): Boolean {
        val dt1: Date = Date(t1)
        val dt2: Date = Date(t2)

        val cal1: Calendar = getCalendarNow()
        cal1.time = dt1
        val cal2: Calendar = getCalendarNow()
        cal2.time = dt2

        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)

    }

    /**
     * Today is the half-open window from local midnight up to midnight plus 86400000 ms.
     */
    @JvmStatic
    fun isToday(t: Long): Boolean {
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.MILLISECOND, 0)
        val todayMillis = now.timeInMillis
        return t >= todayMillis && t < todayMillis + (24L * 60L * 60L * 1000L)
    }

    /**
     * Truncates to whole seconds and pads each part to two digits. Minutes are not capped at 60,
     * so 3725000 ms gives "62:05".
     */
    @JvmStatic
    fun formatMinutesSeconds(ms: Long): String {
        val s0 = ms / 1000
        val minutes = s0 / 60
        val seconds = s0 % 60
        return "${if (minutes < 10) "0$minutes" else minutes}" + ":" + "${if (seconds < 10) "0$seconds" else seconds}"
    }

    /**
     * Shows only the largest whole unit reached. Anything under a minute is shown as "1Min".
     * Otherwise the first divisor the value reaches wins: 90000000 ms gives "1" plus the day
     * label, with the rest dropped, and 5400000 gives "1Hours". Only the day label comes from the
     * caller; the hour and minute labels are fixed English text.
     */
    @JvmStatic
    fun formatDuration(ms0: Long, day: String): String {
        var ms = ms0

        val descriptions = arrayOf(day, "Hours", "Min")
        val divides = intArrayOf(24 * 60 * 60 * 1000, 60 * 60 * 1000, 60 * 1000)
        if (ms < 60 * 1000) {
            return "1" + descriptions[2]
        }
        for (i in 0..2) {
            if (ms >= divides[i]) {
                return (ms / divides[i]).toString() + descriptions[i]
            }
        }
        return ""
    }

    @JvmStatic
    fun getCalendarNow(): Calendar {
        return Calendar.getInstance()
    }

    @JvmStatic
    fun formatTimestamp(timestamp: Long, format: String): String {
        val date = Date(timestamp)
        return formatDate(date, format)
    }

    /**
     * Uses the default locale and time zone. An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException to the caller.
     */
    @JvmStatic
    fun formatDate(date: Date, format: String): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
     */
    @JvmStatic
    fun formatIsoDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return dateFormat.format(date)
    }

    /**
     * Weekday name in the device locale, such as "Monday" in English. The default time zone
     * decides which day it is.
     */
    @JvmStatic
    fun formatFullWeekday(date: Date): String {
        val dateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Abbreviated weekday name, such as "Mon" in English.
     */
    @JvmStatic
    fun formatShortWeekday(date: Date): String {
        val dateFormat = SimpleDateFormat("EEE", Locale.getDefault())
        return dateFormat.format(date)
    }
}
