/*
 * Static helpers that parse and format with Locale.US patterns, shift dates by calendar fields,
 * compare calendar days and build quarter and month-range bounds, all in the default time zone.
 * Null or unparseable input gives null, an empty string or false instead of an exception. Each
 * call builds its own formatter or Calendar, so no state is shared between calls.
 */
package com.garlero.riseliving.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

/**
 * Date arithmetic and parsing in the device's zone. Dates that don't parse give null.
 */
public final class DateUtils {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static Date getDateByFormat(String format, String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // parse reads from the start of the text and ignores anything after the pattern, so
            // "yyyy-MM-dd" also accepts a day followed by a time, which isCurrentDate uses.
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateToFormat(String format, Date date) {
        if (date == null) {
            return "";
        }
        // Locale.US keeps month names and digits in English whatever the device language.
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    public static Date getTodayDate() {
        return new Date();
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        // Calendar.add carries into larger fields: adding 40 minutes to 23:30 gives 00:10 of the
        // next day. A month added to a 31st lands on the last day of a shorter month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addMonth(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date addYear(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** Calendar.DAY_OF_WEEK of the date (1 = Sunday). */
    public static int getNumberDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** Today at the time of day of the given date. */
    public static Date setTimeToTodayDate(Date time) {
        if (time == null) {
            return null;
        }
        Calendar source = Calendar.getInstance();
        source.setTime(time);
        Calendar today = Calendar.getInstance();
        // Only the hour, minute and second are copied; today's date is kept, and milliseconds are
        // zeroed so that times set this way compare equal.
        today.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, source.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, source.get(Calendar.SECOND));
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    /** start <= current <= end; a range whose end is before its start runs past midnight. */
    public static boolean checkDateInRange(Date current, Date start, Date end) {
        if (current == null || start == null || end == null) {
            return false;
        }
        // In a plain range both ends are inclusive: with 09:00–17:00, 12:00 and 17:00 are inside
        // and 17:01 is outside.
        if (!end.before(start)) {
            return !current.before(start) && !current.after(end);
        }
        // In a range that wraps past midnight, such as 22:00 to 06:00 with all three times on the
        // same day, 23:00 is not before the start and 03:00 is not after the end, so both count;
        // 12:00 fails both tests.
        return !current.before(start) || !current.after(end);
    }

    /** The date ("yyyy-MM-dd…") is today. */
    public static boolean isCurrentDate(String date) {
        Date parsed = getDateByFormat(DAY_FORMAT, date);
        return parsed != null && isEqualsTwoDatesWithoutTimes(parsed, new Date());
    }

    public static boolean isEqualsTwoDatesWithoutTimes(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        // Year and day-of-year together identify one calendar day; day-of-year alone would match
        // the same day in different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Two server instants fall on the same day. */
    public static boolean isEqualsTwoDatesWithoutTimes(String first, String second) {
        // If either server string converts to null, the Date overload returns false.
        return isEqualsTwoDatesWithoutTimes(TimeUtil.getDateFromServerType(first),
                TimeUtil.getDateFromServerType(second));
    }

    /**
     * Gives midnight on the first day of the month monthsBack months before the current one. The
     * month is shifted before the day is set to 1, so the day clamping done by add does not
     * matter.
     */
    private static Calendar startOfMonth(int monthsBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsBack);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Date getFirstDayOfQuarter() {
        Calendar calendar = startOfMonth(0);
        // Integer division maps the 0-based month to the first month of its quarter: May is 4, and
        // 4 / 3 * 3 = 3, which is April.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        return calendar.getTime();
    }

    public static Date getLastDayOfQuarter() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfQuarter());
        // The start of the next quarter minus one millisecond is the last instant of the quarter's
        // final day.
        calendar.add(Calendar.MONTH, 3);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /** The last six months up to now. */
    public static Pair<Date, Date> getDatesForHalfYearFilter() {
        // Five months back plus the current month makes six months, starting on the first of the
        // earliest month.
        return new Pair<>(startOfMonth(5).getTime(), new Date());
    }

    /** The last twelve months up to now. */
    public static Pair<Date, Date> getDatesForYearFilter() {
        // Eleven months back plus the current month makes twelve.
        return new Pair<>(startOfMonth(11).getTime(), new Date());
    }
}
