package com.garlero.riseliving.utils

import android.content.Context
import android.text.format.DateFormat
import com.garlero.riseliving.ui.util.data.DataManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time conversions. The server sends and takes instants as UTC strings in SERVER_FORMAT;
 * what the user sees is in the device's zone (or the property's, where a caller gives it). A
 * string that doesn't parse gives "" (or null, 0, false), never an exception.
 */
class TimeUtil {
    companion object {

        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm"
        const val FORMAT_DATE_TIME_AM_PM = "yyyy-MM-dd hh:mm a"
        private const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
        private const val DISPLAY_DATE_FORMAT = "MMM d, yyyy"
        private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        private fun formatter(format: String, zone: TimeZone = TimeZone.getDefault()): SimpleDateFormat =
            SimpleDateFormat(format, LocaleHelper.getAppLocale()).apply { timeZone = zone }

        private fun parse(format: String, date: String?, zone: TimeZone = TimeZone.getDefault()): Date? {
            if (date.isNullOrEmpty()) return null
            return try {
                formatter(format, zone).parse(date)
            } catch (e: ParseException) {
                null
            }
        }

        /** A server instant: with or without milliseconds. */
        private fun parseServer(date: String?): Date? =
            parse(SERVER_FORMAT, date, UTC) ?: parse("yyyy-MM-dd'T'HH:mm:ss'Z'", date, UTC)
                ?: parse("yyyy-MM-dd'T'HH:mm:ss", date, UTC)

        private fun zoneOf(id: String?): TimeZone =
            if (id.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(id)

        // region formats

        /** The time pattern the device uses: "HH:mm" on 24-hour devices, "hh:mm a" otherwise. */
        @JvmStatic
        fun getTimePostfix(context: Context?): String =
            if (context != null && DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

        @JvmStatic
        fun isTimeIn24HourFormat(time: String): Boolean =
            !time.contains("AM", true) && !time.contains("PM", true)

        @JvmStatic
        fun getTimeIn12HourFormat(time: String): String = convertFormatToFormat(
            if (isTimeIn24HourFormat(time)) "HH:mm" else "hh:mm a", "hh:mm a", time
        )

        // endregion

        // region converting between formats

        /** Same zone on both sides: only the format changes. */
        @JvmStatic
        fun convertFormatToFormat(inputFormat: String, outputFormat: String, date: String?): String {
            val parsed = parse(inputFormat, date) ?: return ""
            return formatter(outputFormat).format(parsed)
        }

        /** Read and written in UTC, so the wall time stays as it was written. */
        @JvmStatic
        fun convertFormatToFormatWithoutAnyTimezones(inputFormat: String, outputFormat: String, date: String?): String {
            val parsed = parse(inputFormat, date, UTC) ?: return ""
            return formatter(outputFormat, UTC).format(parsed)
        }

        @JvmStatic
        fun convertAnyFormatToAnyFormatWithoutAnyTimezones(inputFormat: String, outputFormat: String, date: String?): String =
            convertFormatToFormatWithoutAnyTimezones(inputFormat, outputFormat, date)

        /** A Date needs no reading: it is written in outputFormat (inputFormat is the one a text would have). */
        @JvmStatic
        fun convertAnyFormatToAnyFormatWithoutAnyTimezones(inputFormat: String, outputFormat: String, date: Date?): String =
            date?.let { formatter(outputFormat).format(it) } ?: ""

        /**
         * Read in inputTimeZone (UTC by default), written in outputTimeZone (the device's). A null
         * zone (a vendor or item without one) means that default.
         */
        @JvmStatic
        fun convertFormatToFormatWithTimezone(
            inputFormat: String = SERVER_FORMAT,
            outputFormat: String,
            date: String?,
            inputTimeZone: TimeZone? = UTC,
            outputTimeZone: TimeZone? = TimeZone.getDefault()
        ): String {
            val parsed = parse(inputFormat, date, inputTimeZone ?: UTC) ?: return ""
            return formatter(outputFormat, outputTimeZone ?: TimeZone.getDefault()).format(parsed)
        }

        /** A UTC instant shown in UTC. */
        @JvmStatic
        fun convertFormatToFormatWithUTC(inputFormat: String, outputFormat: String, date: String?): String =
            convertFormatToFormatWithTimezone(inputFormat, outputFormat, date, UTC, UTC)

        /** A server instant shown in the device's zone with the given pattern. */
        @JvmStatic
        fun getDateByFormat(format: String, date: String?, context: Context?): String {
            val parsed = parseServer(date) ?: return ""
            return formatter(format).format(parsed)
        }

        @JvmStatic
        fun getFormattedDate(date: Date?): String? =
            date?.let { formatter(SERVER_FORMAT, UTC).format(it) }

        /** A picked "yyyy-MM-dd" date as the screen shows it ("MMM d, yyyy"). */
        @JvmStatic
        fun convertToDisplayFormat(date: String?): String =
            convertFormatToFormatWithoutAnyTimezones(REQUEST_DATE_FORMAT, DISPLAY_DATE_FORMAT, date)

        /** A shown "MMM d, yyyy" date as the app keeps it ("yyyy-MM-dd"). */
        @JvmStatic
        fun convertToServerFormat(date: String?): String =
            convertFormatToFormatWithoutAnyTimezones(DISPLAY_DATE_FORMAT, REQUEST_DATE_FORMAT, date)

        /** A kept "yyyy-MM-dd" date as a request sends it (start of that day, UTC). */
        @JvmStatic
        fun convertToRequestFormat(date: String?): String =
            convertFormatToFormatWithoutAnyTimezones(REQUEST_DATE_FORMAT, SERVER_FORMAT, date)

        // endregion

        // region server instants

        @JvmStatic
        fun getDateFromServerType(date: String?): Date? = parseServer(date)

        /** The server instant as a Date; the device's zone is used to show it. */
        @JvmStatic
        fun getDateFromServerTypeWithTimezone(date: String?, context: Context?): Date? = parseServer(date)

        @JvmStatic
        fun getDateWithServerTimeStamp(date: String?): Date? = parseServer(date)

        @JvmStatic
        fun getDateFromString(date: String?): Date? = parseServer(date)

        @JvmStatic
        fun getTimeMsFromServerTime(date: String?): Long = parseServer(date)?.time ?: 0L

        @JvmStatic
        fun getMilliSecondFromDate(date: String?): Long = getTimeMsFromServerTime(date)

        @JvmStatic
        fun getTimeMsFromDate(date: Date?): Long = date?.time ?: 0L

        /** The time of a server instant in the device's time pattern. */
        @JvmStatic
        fun getTimeFromServerTime(date: String?, context: Context?): String {
            val parsed = parseServer(date) ?: return ""
            return formatter(getTimePostfix(context)).format(parsed)
        }

        /** A server instant in the property's zone with the given pattern. */
        @JvmStatic
        fun getTimeFromServerTime(date: String?, format: String, dataManager: DataManager?): String {
            val parsed = parseServer(date) ?: return ""
            return formatter(format, zoneOf(dataManager?.propertyTimezone)).format(parsed)
        }

        /** The wall time of a server string, without moving it to another zone. */
        @JvmStatic
        fun getTimeFromServerTimeLocalBased(date: String?, context: Context?): String {
            val parsed = parse(SERVER_FORMAT, date, UTC) ?: return ""
            return formatter(getTimePostfix(context), UTC).format(parsed)
        }

        /** A "HH:mm[:ss]" or "hh:mm a" time as written, in the given pattern. */
        @JvmStatic
        fun getTimeWithoutServerTimezone(context: Context?, time: String, format: String): String {
            val inputs = listOf("hh:mm a", "HH:mm:ss", "HH:mm")
            for (input in inputs) {
                val parsed = parse(input, time, UTC) ?: continue
                return formatter(format, UTC).format(parsed)
            }
            return time
        }

        @JvmStatic
        fun getHourFromDate(date: String?, mDataManager: DataManager?): Int {
            val parsed = parseServer(date) ?: return 0
            return Calendar.getInstance(zoneOf(mDataManager?.propertyTimezone)).apply { time = parsed }
                .get(Calendar.HOUR_OF_DAY)
        }

        @JvmStatic
        fun getMinuteFromDate(date: String?, mDataManager: DataManager?): Int {
            val parsed = parseServer(date) ?: return 0
            return Calendar.getInstance(zoneOf(mDataManager?.propertyTimezone)).apply { time = parsed }
                .get(Calendar.MINUTE)
        }

        @JvmStatic
        fun getDayOfMonthFromDate(date: String?, dataManager: DataManager?): Int {
            val parsed = parseServer(date) ?: return 0
            return Calendar.getInstance(zoneOf(dataManager?.propertyTimezone)).apply { time = parsed }
                .get(Calendar.DAY_OF_MONTH)
        }

        // endregion

        // region lists and relative dates

        /**
         * How lists show a server instant: the time today, "Yesterday", the weekday within a week,
         * the date otherwise.
         */
        @JvmStatic
        @JvmOverloads
        fun getDateFromLists(date: String?, is24Hour: Boolean = false): String {
            val parsed = parseServer(date) ?: return ""
            val now = Calendar.getInstance()
            val then = Calendar.getInstance().apply { time = parsed }
            val days = daysBetween(then, now)
            return when {
                days == 0L -> formatter(if (is24Hour) "HH:mm" else "hh:mm a").format(parsed)
                days == 1L -> "Yesterday"
                days in 2..6 -> formatter("EEEE").format(parsed)
                else -> formatter(DISPLAY_DATE_FORMAT).format(parsed)
            }
        }

        /** "now", "5m", "3h", "2d", then the date. */
        @JvmStatic
        fun getSleekDateFromLists(context: Context?, date: String?): String {
            val parsed = parseServer(date) ?: return ""
            val diff = System.currentTimeMillis() - parsed.time
            return when {
                diff < TimeUnit.MINUTES.toMillis(1) -> "now"
                diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)}m"
                diff < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diff)}h"
                diff < TimeUnit.DAYS.toMillis(7) -> "${TimeUnit.MILLISECONDS.toDays(diff)}d"
                else -> formatter(DISPLAY_DATE_FORMAT).format(parsed)
            }
        }

        /** The time when it is today, the date and time otherwise. */
        @JvmStatic
        fun getFormattedTime(date: String?): String {
            val parsed = parseServer(date) ?: return ""
            val then = Calendar.getInstance().apply { time = parsed }
            return if (daysBetween(then, Calendar.getInstance()) == 0L) formatter("hh:mm a").format(parsed)
            else formatter("$DISPLAY_DATE_FORMAT hh:mm a").format(parsed)
        }

        /** A task's date: "Updated …" or the due date, in the device's time pattern. */
        @JvmStatic
        fun getDateFromTaskDetails(date: String, context: Context?, isUpdatedDate: Boolean): String {
            val text = getDateByFormat("EEE, MMM d, yyyy " + getTimePostfix(context), date, context)
            return if (isUpdatedDate && text.isNotEmpty()) "Updated $text" else text
        }

        /** Whole days from that server instant to now (negative when it is ahead). */
        @JvmStatic
        fun getDaysAfterDate(date: String?): Long {
            val parsed = parseServer(date) ?: parse("MM/dd/yyyy", date) ?: parse(DISPLAY_DATE_FORMAT, date)
            ?: return 0L
            return daysBetween(Calendar.getInstance().apply { time = parsed }, Calendar.getInstance())
        }

        private fun daysBetween(from: Calendar, to: Calendar): Long {
            val a = (from.clone() as Calendar).apply { clearTime() }
            val b = (to.clone() as Calendar).apply { clearTime() }
            return Math.round((b.timeInMillis - a.timeInMillis).toDouble() / TimeUnit.DAYS.toMillis(1))
        }

        private fun Calendar.clearTime() {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /** Each day from start to end, both included (null when either is missing). */
        @JvmStatic
        fun getDaysBetweenDates(startDate: Date?, endDate: Date?): ArrayList<Date>? {
            if (startDate == null || endDate == null) return null
            val days = ArrayList<Date>()
            val cursor = Calendar.getInstance().apply { time = startDate; clearTime() }
            val end = Calendar.getInstance().apply { time = endDate; clearTime() }
            while (!cursor.after(end)) {
                days.add(cursor.time)
                cursor.add(Calendar.DATE, 1)
            }
            return days
        }

        @JvmStatic
        fun getDifferenceMsBetweenToDate(firstDate: Date, secondDate: Date): Long =
            firstDate.time - secondDate.time

        /** Both server instants fall on the same day in the device's zone. */
        @JvmStatic
        fun isSameDate(context: Context?, startDate: String, endDate: String): Boolean {
            val a = parseServer(startDate) ?: return false
            val b = parseServer(endDate) ?: return false
            val f = formatter(REQUEST_DATE_FORMAT)
            return f.format(a) == f.format(b)
        }

        /** True when both name the same day ("yyyy-MM-dd…"). */
        @JvmStatic
        fun compareDates(firstDate: String, secondDate: String): Boolean =
            firstDate.take(10) == secondDate.take(10)

        @JvmStatic
        fun isStartDateBeforeEndDate(startDate: String?, endDate: String?): Boolean {
            val formats = listOf(SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss", REQUEST_DATE_FORMAT)
            val start = formats.firstNotNullOfOrNull { parse(it, startDate, UTC) } ?: return false
            val end = formats.firstNotNullOfOrNull { parse(it, endDate, UTC) } ?: return false
            return start.before(end)
        }

        @JvmStatic
        fun isDatePassed(date: Date?): Boolean = date != null && date.before(Date())

        /** A "yyyy-MM-dd HH:mm" slot that has already begun. */
        @JvmStatic
        fun isPastDate(date: String?): Boolean =
            parse(FORMAT_DATE_TIME, date)?.before(Date()) ?: false

        /** A "yyyy-MM-dd HH:mm" slot whose hour has passed today. */
        @JvmStatic
        fun isPastInRange(date: String?): Boolean {
            val slot = parse(FORMAT_DATE_TIME, date) ?: return false
            return slot.time + TimeUnit.HOURS.toMillis(1) <= System.currentTimeMillis()
        }

        /** The same checks for a calendar Date. */
        @JvmStatic
        fun isPastDate(date: Date?): Boolean = date?.before(Date()) ?: false

        @JvmStatic
        fun isPastInRange(date: Date?): Boolean =
            date != null && date.time + TimeUnit.HOURS.toMillis(1) <= System.currentTimeMillis()

        // endregion

        // region now

        @JvmStatic
        fun GetCurrentTime(format: String): String = formatter(format).format(Date())

        @JvmStatic
        fun getTodayByFormat(format: String): String = formatter(format).format(Date())

        @JvmStatic
        @JvmOverloads
        fun getCurrentDateWithFormat(format: String, timeZone: String? = null): String =
            formatter(format, zoneOf(timeZone)).format(Date())

        /** Today as "yyyy-MM-dd'T'HH:mm:ss" where the user is. */
        @JvmStatic
        fun getCurrentDateStringInPropertyTimeZone(): String =
            formatter("yyyy-MM-dd'T'HH:mm:ss").format(Date())

        /** Now in that zone, as a server string. */
        @JvmStatic
        fun getCurrentTimeStringInPropertyTimeZone(zone: String?): String =
            formatter("yyyy-MM-dd'T'HH:mm:ss.SSS", zoneOf(zone)).format(Date()) + "Z"

        /** Today's date at the current time of day, read back with that pattern. */
        @JvmStatic
        fun getDateInMills(format: String): Long {
            val f = formatter(format)
            return try {
                f.parse(f.format(Date()))?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }

        @JvmStatic
        fun getCurrentDayOfWeekInEnglish(): String =
            SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

        /** The name of a Calendar.DAY_OF_WEEK (1 = Sunday) in the app's language. */
        @JvmStatic
        fun getCurrentDayOfWeek(context: Context?, day: Int): String {
            val calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day) }
            return formatter("EEEE").format(calendar.time)
        }

        /** A weekday given by its number (0 Sunday … 6 Saturday) in the app's language. */
        @JvmStatic
        fun getDayOfWeek(context: Context?, day: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, (day % 7) + Calendar.SUNDAY)
            return formatter("EEEE").format(calendar.time)
        }

        /** A weekday given by its English name ("monday") in the app's language. */
        @JvmStatic
        fun getDayOfWeek(context: Context?, day: String): String {
            val parsed = try {
                SimpleDateFormat("EEEE", Locale.ENGLISH).parse(day)
            } catch (e: ParseException) {
                null
            } ?: return day
            return formatter("EEEE").format(parsed)
        }

        @JvmStatic
        fun getDayOfMonthSuffix(day: Int): String {
            if (day in 11..13) return "${day}th"
            return when (day % 10) {
                1 -> "${day}st"
                2 -> "${day}nd"
                3 -> "${day}rd"
                else -> "${day}th"
            }
        }

        // endregion

        // region milliseconds and durations

        @JvmStatic
        fun msToFormat(ms: Long, format: String): String = formatter(format).format(Date(ms))

        @JvmStatic
        fun msToServerFormat(ms: Long): String = formatter(SERVER_FORMAT, UTC).format(Date(ms))

        /** A task's completion instant, as the server takes it (without milliseconds). */
        @JvmStatic
        fun msToServerFormatCompleteTask(ms: Long): String =
            formatter("yyyy-MM-dd'T'HH:mm:ss'Z'", UTC).format(Date(ms))

        @JvmStatic
        fun getStringTimeStampWithDate(format: String, date: Date): String = formatter(format).format(date)

        /** "mm:ss" left on a countdown. */
        @JvmStatic
        fun getCountDownTime(millisUntilFinished: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            return String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }

        /** "1 hr 30 min", "45 min", "2 hr". */
        @JvmStatic
        fun getHoursAndMinutesFromMinutes(context: Context?, minutes: Int): String {
            val hours = minutes / 60
            val rest = minutes % 60
            return when {
                hours > 0 && rest > 0 -> "$hours hr $rest min"
                hours > 0 -> "$hours hr"
                else -> "$rest min"
            }
        }

        @JvmStatic
        fun getHoursAndMinutesFromTotalMinutes(context: Context?, minutes: Int): String =
            getHoursAndMinutesFromMinutes(context, minutes)

        /** "1h 30m". */
        @JvmStatic
        fun getHoursMinutesFromMinutes(context: Context?, minutes: Int): String {
            val hours = minutes / 60
            val rest = minutes % 60
            return if (hours > 0) "${hours}h ${rest}m" else "${rest}m"
        }

        // endregion

        // region arithmetic

        /** "yyyy-MM-dd" plus days. */
        @JvmStatic
        fun addDaysToDate(dateString: String?, days: Int): String = addDaysToDate(dateString, REQUEST_DATE_FORMAT, days)

        @JvmStatic
        fun addDaysToDate(dateString: String?, format: String, days: Int): String {
            val parsed = parse(format, dateString, UTC) ?: return ""
            val calendar = Calendar.getInstance(UTC).apply { time = parsed; add(Calendar.DATE, days) }
            return formatter(format, UTC).format(calendar.time)
        }

        /** A server instant moved by that many minutes. */
        @JvmStatic
        fun addMinutesToTime12h(minutes: Int, time: String): String {
            val parsed = parseServer(time) ?: return time
            return formatter(SERVER_FORMAT, UTC).format(Date(parsed.time + TimeUnit.MINUTES.toMillis(minutes.toLong())))
        }

        // endregion
    }
}
