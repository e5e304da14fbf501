/*
 * Marks closed calendar days red and disables them. The calendar asks shouldDecorate for each day
 * and applies decorate to the matches, which are days whose weekday is in the holidays list or
 * whose date equals a given specific day.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Calendar

import timber.log.Timber

class HolidaysDecorator(
    private val holidays: ArrayList<Int>,
    specificWorkingDays: Collection<CalendarDay>?,
    private val context: Context
): DayViewDecorator {

    private var specificWorkingDays: HashSet<CalendarDay>?

    init {
        // An empty or null collection is kept as null, so the safe call later skips the lookup and
        // no specific day matches.
        this.specificWorkingDays = if (specificWorkingDays.isNullOrEmpty()) {
            null
        } else {
            HashSet(specificWorkingDays)
        }
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day.let { calendarDay ->
            Timber.d("day ${calendarDay.date}")
            Timber.d("DAY_OF_WEEK ${calendarDay.calendar[Calendar.DAY_OF_WEEK]}")
            // Holidays hold Calendar.DAY_OF_WEEK values, so a list of [1, 7] disables every Sunday
            // and Saturday.
            val weekDay = holidays.firstOrNull { it == calendarDay.calendar[Calendar.DAY_OF_WEEK] } != null
            if (weekDay) {
                true
            } else {
                val specificDay = specificWorkingDays?.firstOrNull { it.date == calendarDay.date } != null
                specificDay
            }

        }
    }
}
