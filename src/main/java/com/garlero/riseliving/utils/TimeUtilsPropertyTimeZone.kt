/*
 * Converts calendar dates and clock times seen in a property's time zone into UTC instant strings
 * in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. Most methods resolve the zone through getTimeZone,
 * build a local date-time (start of a day, end of a day, a given hour and minute, or a month
 * boundary), attach the zone, shift to UTC and format. The zone id comes either as a parameter,
 * from a DataManager argument, or from App.dataManager. Dates arrive as ISO yyyy-MM-dd text, as
 * day/month/year ints, or as java.util.Date.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.Date

object TimeUtilsPropertyTimeZone {

        /**
         * A null id or one ZoneId.of cannot parse throws, which is caught here, so callers
         * silently get the device's default zone instead of a failure.
         */
        @JvmStatic
        fun getTimeZone(zone: String?): ZoneId {
            return try {
                ZoneId.of(zone)
            } catch (e: Exception) {
                e.printStackTrace()
                ZoneId.systemDefault()
            }
        }

        fun getCurrentTimeWithDate(zone: String?): String {
            // Reads the clock in the property zone, so the instant is the current one whatever
            // the device's zone.
            val zonedDateTime = ZonedDateTime.now(getTimeZone(zone))
            // Shifting to UTC drops the zone, so the result names the same instant for any valid
            // zone.
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            // 'Z' is a quoted literal rather than an offset field, so the text is only correct
            // because the value was moved to UTC first; SSS keeps milliseconds and drops finer
            // digits.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }


        /**
         * Produces the same text as getCurrentTimeWithDate.
         */
        fun getCurrentZoneDateTime(zone: String?): String {
            val zonedDateTime = ZonedDateTime.now(getTimeZone(zone))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        /**
         * Zone-free: parses ISO yyyy-MM-dd and returns the last day of that month in the same
         * form, so a date in a 30-day month yields day 30 of it.
         */
        fun getEndDateOfMonth(dateValue: String?): String {
            val date = LocalDate.parse(dateValue)
            val endDate = date.withDayOfMonth(date.lengthOfMonth())
            return endDate.toString()
        }

        /**
         * LocalTime.MAX is 23:59:59.999999999 and prints as .999; in a zone at UTC+2 that local
         * end of day becomes 21:59:59.999Z on the same date.
         */
        fun getEndTimeOfDate(dateValue: String?, zone: String?): String {
            val localDate = LocalDate.parse(dateValue)
            val localDateTime = LocalDateTime.of(localDate, LocalTime.MAX)
            val zonedDateTime = localDateTime.atZone(getTimeZone(zone))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        /**
         * The month comes from the device clock's zone, while its first midnight is then placed in
         * the property zone before conversion.
         */
        fun getFirstDateOfTheMonth(zone: String?): String {
            val firstDateTime =
                LocalDateTime.now().with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN)
            val zoneDateTime = firstDateTime.atZone(getTimeZone(zone))
            val utcOffsetTime = zoneDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        /**
         * Like getFirstDateOfTheMonth, the month is read from the device clock, and 23:59:59.999
         * of its last day is placed in the property zone.
         */
        fun getLastDateOfTheMonth(zone: String?): String {
            val lastDateTime =
                LocalDateTime.now().with(TemporalAdjusters.lastDayOfMonth()).with(LocalTime.MAX)
            val lastZoneDateTime = lastDateTime.atZone(getTimeZone(zone))
            val utcOffsetTime = lastZoneDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        fun getStartTimeOfDate(dateValue: String?, zone: String?): String {
            val localDate = LocalDate.parse(dateValue)
            // atStartOfDay uses the first valid time of the day, so a zone whose midnight falls in
            // a daylight-saving gap still gives a result; at UTC-5 this is 05:00:00.000Z.
            val zonedDateTime = localDate.atStartOfDay(getTimeZone(zone))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        fun getTimeWithDate(dateValue: String?, hour: Int, minute: Int, dataManager: DataManager): String {
            val localDate = LocalDate.parse(dateValue)
            // hour must be 0 to 23 and minute 0 to 59, or LocalTime.of throws.
            val localTime = LocalTime.of(hour, minute, 0)
            val localDateTime = LocalDateTime.of(localDate, localTime)
            // A local time inside a daylight-saving gap is moved forward by the gap; one in an
            // overlap takes the earlier offset.
            val zonedDateTime = localDateTime.atZone(getTimeZone(dataManager.getPropertyTimezone()))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }


        /** The same for a Date: its calendar day (on this device) in the given zone. */
        fun getStartTimeOfDate(date: Date?, zone: String?): String = getStartTimeOfDate(dayOf(date), zone)

        /**
         * A null Date gives a null day string, which LocalDate.parse then rejects.
         */
        fun getEndTimeOfDate(date: Date?, zone: String?): String = getEndTimeOfDate(dayOf(date), zone)

        /**
         * SimpleDateFormat uses the device's default zone, so the day is the device's calendar day
         * for that Date, not the property's.
         */
        private fun dayOf(date: Date?): String? =
            date?.let { java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(it) }

        /**
         * Same as the two-argument form but reads the property zone from App.dataManager.
         */
        fun getEndTimeOfDate(dateValue: String?): String {
            val localDate = LocalDate.parse(dateValue)
            val localDateTime = LocalDateTime.of(localDate, LocalTime.MAX)
            val zonedDateTime = localDateTime.atZone(getTimeZone(App.dataManager.getPropertyTimezone()))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        fun getStartTimeOfDate(day: Int, month: Int, year: Int, dataManager: DataManager): String {
            // The text is built unpadded, so month 3 and day 5 appear as 3 and 5; LocalDate.parse
            // would not take that directly, so it goes through DateUtils with yyyy-MM-dd first.
            val dateByFormat: Date = DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day")
            var str: String = DateUtils.getDateToFormat("yyyy-MM-dd", dateByFormat)
            val localDate = LocalDate.parse(str)
            val zonedDateTime = localDate.atStartOfDay(getTimeZone(dataManager.getPropertyTimezone()))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        /**
         * time is minutes after midnight; 1500 is at least 1440, so it becomes 60 on the following
         * day, giving 01:00 there.
         */
        fun getTimeWithDate(dateValue: String?, time: Int, dataManager: DataManager): String {
            var src: String? = dateValue
            var time1 = time
            // Only one day is subtracted, so values of 2880 or more leave an hour of 24 or above
            // and LocalTime.of throws.
            if (time1 >= NEXT_DAY_TIME_IN_MINUTES) {
                time1 -= NEXT_DAY_TIME_IN_MINUTES
                src = TimeUtil.addDaysToDate(src, 1)
            }
            val hour: Int = time1 / 60
            val minute: Int = time1 % 60
            val localDate = LocalDate.parse(src)
            val localTime = LocalTime.of(hour, minute, 0)
            val localDateTime = LocalDateTime.of(localDate, localTime)
            val zonedDateTime = localDateTime.atZone(getTimeZone(dataManager.getPropertyTimezone()))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }

        /**
         * Returns the end of the month containing the given day, not of that day, since the date
         * is moved to the month's last day before LocalTime.MAX is applied.
         */
        fun getEndTimeOfDate(day: Int, month: Int, year: Int, dataManager: DataManager): String {
            val dateByFormat: Date = DateUtils.getDateByFormat("yyyy-MM-dd", "$year-$month-$day")
            val stringBuilder: String = DateUtils.getDateToFormat("yyyy-MM-dd", dateByFormat)

            val endDate: String? = getEndDateOfMonth(stringBuilder)
            val localDate = LocalDate.parse(endDate)
            val localDateTime = LocalDateTime.of(localDate, LocalTime.MAX)
            val zonedDateTime = localDateTime.atZone(getTimeZone(dataManager.getPropertyTimezone()))
            val utcOffsetTime = zonedDateTime.toOffsetDateTime()
                .withOffsetSameInstant(
                    ZoneOffset.UTC
                )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return utcOffsetTime.format(formatter)
        }
}
