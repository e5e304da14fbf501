/*
 * Computes the Monday-to-Sunday week windows for the classes screen: the current week from now,
 * the week after a given window, or the week before it, which is clamped so it never starts before
 * now. The current time is read in the property timezone held by DataManager, falling back to the
 * device zone. Each result holds start and end as yyyy-MM-dd'T'HH:mm:ss strings plus an uppercase
 * label from getDateLabel, and getComingSunday sets every end date.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class StartAndEndDateUseCase @Inject constructor(
    val manager: DataManager
) : IStartAndEndDateUseCase {

    /**
     * Null comes back when date is null for PREVIOUS or NEXT, or when PREVIOUS is asked for a
     * window that already starts before now, so null means there is no window to move to.
     */
    override fun getDates(dateMode: DateMode, date: ClassesDate?): ClassesDate? {
        when (dateMode) {
            DateMode.PREVIOUS -> {
                date?.let {
                    // True when the shown window starts before now, meaning it is already the
                    // current week and there is nothing earlier to show.
                    val isCurrentWeekStartCurrentDate = TimeUtil.isStartDateBeforeEndDate(
                        date.startDate,
                        TimeUtil.getCurrentDateWithFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            manager.propertyTimezone ?: TimeZone.getDefault().id
                        )
                    )
                    if (!isCurrentWeekStartCurrentDate) {
                        // previous() is strict: a Wednesday start goes back to that week's Monday
                        // and a Monday start goes to the Monday a week earlier, with the time of
                        // day kept.
                        val updatedStartDate = LocalDateTime.parse(
                            date.startDate,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                        ).with(TemporalAdjusters.previous(DayOfWeek.MONDAY))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                        val currentDate = TimeUtil.getCurrentDateWithFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            manager.propertyTimezone ?: TimeZone.getDefault().id
                        )
                        val updatedEndDate = getComingSunday(updatedStartDate)
                        val isCurrentWeekStartCurrentDate2 = TimeUtil.isStartDateBeforeEndDate(
                            updatedStartDate,
                            currentDate
                        )
                        // If that Monday has already passed, the window starts at the current
                        // moment instead, so only classes from now on are covered.
                        return if (isCurrentWeekStartCurrentDate2) {
                            val startDate = currentDate
                            val endDate = updatedEndDate
                            val dateLabel = getDateLabel(startDate, endDate)
                            ClassesDate(startDate, endDate, dateLabel)
                        } else {
                            val startDate = updatedStartDate
                            val endDate = updatedEndDate
                            val dateLabel = getDateLabel(startDate, endDate)
                            ClassesDate(startDate, endDate, dateLabel)
                        }
                    }
                }
            }

            DateMode.NEXT -> {
                date?.let {
                    // next() is also strict, so a window ending on Sunday moves to the following
                    // day, which is the next Monday.
                    val updatedStartDate = LocalDateTime.parse(
                        date.endDate,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    ).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                    val updatedEndDate = getComingSunday(updatedStartDate)
                    val startDate = updatedStartDate
                    val endDate = updatedEndDate
                    val dateLabel = getDateLabel(startDate, endDate)
                    return ClassesDate(startDate, endDate, dateLabel)
                }
            }

            // Starts at the current moment rather than at Monday and ends on the coming Sunday.
            DateMode.DEFAULT -> {
                val startDate = TimeUtil.getCurrentDateWithFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    manager.propertyTimezone ?: TimeZone.getDefault().id
                )
                val endDate = getComingSunday(startDate)
                val dateLabel = getDateLabel(startDate, endDate)
                return ClassesDate(startDate, endDate, dateLabel)
            }
        }
        return null
    }

    companion object {
        /**
         * nextOrSame leaves a Sunday input unchanged and moves a Wednesday to the Sunday four days
         * later, keeping its time of day; parse uses the ISO local format, which the pattern used
         * here matches.
         */
        private fun getComingSunday(dateTime: String): String {
            return LocalDateTime.parse(
                dateTime
            ).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                .format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
        }

        /**
         * Formats both ends as MMM dd, joins them with " - " and uppercases the result with
         * Locale.ROOT so the case change does not depend on the device locale.
         */
        private fun getDateLabel(startDate: String, endDate: String): String {
            return ("${
                TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMM dd",
                    startDate
                )
            }" + " - " + "${
                TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMM dd",
                    endDate
                )
            }").uppercase(Locale.ROOT)
        }
    }
}
