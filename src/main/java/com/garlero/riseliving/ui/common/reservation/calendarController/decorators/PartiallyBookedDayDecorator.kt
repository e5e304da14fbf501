/*
 * Makes each day of the given collection selectable and colours it orange. Like the free-day
 * decorator, it must be added after any decorator that disabled those days.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * The partly booked days of the availability answer: selectable, drawn in their own colour.
 */
class PartiallyBookedDayDecorator(private val context: Context, days: Collection<CalendarDay>) : DayViewDecorator {
    /**
     * Copied into a hash set, so each drawn day is a fast lookup and later changes to the given
     * collection are not seen.
     */
    private val dates: HashSet<CalendarDay> = HashSet(days)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(false)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.statusOrange)))
    }
}
