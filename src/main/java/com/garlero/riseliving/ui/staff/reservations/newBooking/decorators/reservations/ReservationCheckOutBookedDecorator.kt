/*
 * Colors the text of the given check-out days with the passed-date color on a
 * MaterialCalendarView, leaving their selection background as it is. Only days in the set copied
 * from the constructor list are decorated, so later edits to that list have no effect.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class ReservationCheckOutBookedDecorator(
    checkOutBookedlList: ArrayList<CalendarDay>,
    private val context: Context,
    var isDisabled: Boolean = true,
) : DayViewDecorator {
    private val dates: HashSet<CalendarDay> = HashSet(checkOutBookedlList)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.passed_date_color
                )
            )
        )
    }
}
