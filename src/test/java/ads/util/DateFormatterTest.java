/*
 * Checks DateFormatter's age count and its time-of-day helpers on fixed dates built in the default
 * time zone.
 */
package ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

/** Rules of the reminder times and the profile age. */
public class DateFormatterTest {

    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    @Test
    public void ageDropsAYearUntilTheBirthdayIsReached() throws Exception {
        Date birth = day(1980, Calendar.MARCH, 10);
        // March 9 is one day before the birthday, so the age is still 43; on March 10 it becomes
        // 44.
        assertEquals(43, DateFormatter.getAge(birth, day(2024, Calendar.MARCH, 9)));
        assertEquals(44, DateFormatter.getAge(birth, day(2024, Calendar.MARCH, 10)));
        assertEquals(43, DateFormatter.getAge(birth, day(2024, Calendar.FEBRUARY, 28)));
        assertEquals(44, DateFormatter.getAge(birth, day(2024, Calendar.APRIL, 1)));
        assertEquals(0, DateFormatter.getAge(birth, birth));
        // A reference date earlier than the birth date is refused.
        assertThrows(IllegalArgumentException.class, () -> DateFormatter.getAge(birth, day(1979, Calendar.JANUARY, 1)));
    }

    @Test
    public void timesOfDayCompareAcrossDates() {
        Calendar at = new GregorianCalendar(2024, Calendar.JULY, 3, 9, 30, 45);
        at.set(Calendar.MILLISECOND, 123);
        // The date, seconds and milliseconds are dropped, so 9:30:45.123 on any day equals 9 hours
        // 30 minutes.
        assertEquals(DateFormatter.hoursMinutesToMillis(9, 30), DateFormatter.normalizeToEpochDate(at.getTimeInMillis()));
        // A null minute counts as 0.
        assertEquals(DateFormatter.hoursMinutesToMillis(9, 0), DateFormatter.hoursMinutesToMillis(9, null));
    }
}
