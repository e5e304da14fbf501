/*
 * Converts between dates and the server's date, date-time and time strings, and builds default
 * guest routine start and end times from the current hour. Formatters are built per call with the
 * device locale.
 */
package com.sollarix.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object TimeUtils {

    private const val FORMAT_SERVER_DATE: String = "yyyy-MM-dd"
    private const val FORMAT_SERVER_DATE_TIME: String = "yyyy-MM-dd'T'HH:mm:ss"
    private const val FORMAT_START_END_SERVER_TIME: String = "HH:mm:ss"
    private const val ROUTINE_GUEST_START_END_TIME_FORMAT: String = "HH:mm:ss"

    fun formatTimeToServerString(hourOfDay: Int, minute: Int, second: Int? = 0): String {

        // Values 0 to 9 get a leading zero, so 9, 5 and the default second give 09:05:00.
        val hourValue = if (hourOfDay in 0..9) "0$hourOfDay" else hourOfDay.toString()
        val minutesValue = if (minute in 0..9) "0$minute" else minute.toString()
        val secondValue = if (second in 0..9) "0$second" else second.toString()

        return "$hourValue:$minutesValue:$secondValue"
    }

    fun formatDateToServerDateString(date: Date): String {

        return SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).format(date)
    }

    fun formatDateToServerDateTimeString(date: Date): String {

        return SimpleDateFormat(FORMAT_SERVER_DATE_TIME, Locale.getDefault()).format(date)
    }

    fun formatServerDateStringToDate(serverDate: String): Date? {
        // Parses in the device's default time zone, unlike the date-time parser below, which reads
        // UTC.
        return SimpleDateFormat(FORMAT_SERVER_DATE, Locale.getDefault()).parse(serverDate)
    }

    @Throws(ParseException::class)
    fun formatServerDateTimeStringToDate(serverDateTime: String): Date? {
        return SimpleDateFormat(
            FORMAT_SERVER_DATE_TIME,
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(serverDateTime)
    }

    @Throws(ParseException::class)
    fun formatServerTimeStringToDate(serverTime: String): Date? {
        return SimpleDateFormat(
            FORMAT_START_END_SERVER_TIME, Locale.getDefault()
        ).parse(serverTime)
    }

    fun initGuestRoutineDefaultEndTime(): String {
        // Zeroes the minutes and adds an hour, so at 14:37 the hour shows 15, and at hour 23 it
        // rolls to 00.
        return DateTime.now().withMinuteOfHour(0).plusHours(1)
            .toString(DateTimeFormat.forPattern(ROUTINE_GUEST_START_END_TIME_FORMAT))
    }

    fun initGuestRoutineDefaultStartTime(): String {
        // Uses the same current hour with minutes zeroed, so the start is one hour before the
        // default end.
        return DateTime.now().withMinuteOfHour(0)
            .toString(DateTimeFormat.forPattern(ROUTINE_GUEST_START_END_TIME_FORMAT))
    }
}
