/*
 * Builds up to three decorators for a selected date range, one from the first date, one from the
 * dates between, and one from the last date, and adds them to a MaterialCalendarView. Each
 * applyForSelection removes the group added last time, so repeated selections do not stack.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Date

class ReservationRangeDayDecorator(var context:Context,val leftDrawable: Drawable?,val middleDrawable: Drawable?,val rightDrawable: Drawable?) {

    private var previousDecorators: List<DayViewDecorator> = emptyList()
    fun applyForSelection(calendar: MaterialCalendarView, selectedDates: List<Date>) {
        clear(calendar)
        // first() throws on an empty list, so at least one date is required; with a single date,
        // first and last match and the in-between set is empty.
        val first = selectedDates.first()
        val last = selectedDates.last()
        val inWeek = selectedDates.subtract(listOf(first, last))

        val decorators = mutableListOf<DayViewDecorator>()
        // A null drawable skips its piece, so that part of the range gets no decorator.
        if (leftDrawable!=null) {
            decorators.add(RangeSelectionLeftDecorator(context, first, leftDrawable))
        }
        if (middleDrawable!=null) {
            decorators.add(RangeSelectionMiddleDecorator(context, inWeek, middleDrawable));
        }
        if (rightDrawable!=null) {
            decorators.add(RangeSelectionRightDecorator(context, last, rightDrawable));
        }
        calendar.addDecorators(decorators)
        previousDecorators = decorators
    }
    fun clear(calendar:MaterialCalendarView) {
        previousDecorators.forEach { calendar.removeDecorator(it) }
    }
}
