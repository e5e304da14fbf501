/*
 * Days in the given collection are matched by set lookup and get three settings at once: disabled,
 * struck through and recoloured.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * Holidays and fully reserved days can't be picked; they are drawn struck through in the
 * passed-date colour.
 */
class HolidayDecorator(private val context: Context, holidays: Collection<CalendarDay>) : DayViewDecorator {
    /**
     * A HashSet copy gives constant-time checks per shown day and ignores duplicates or later
     * changes to the caller's collection; an empty collection matches nothing.
     */
    private val dates: HashSet<CalendarDay> = HashSet(holidays)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
        // Both spans are added to the same facade, so matched days are struck through and coloured
        // together.
        view.addSpan(StrikethroughSpan())
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
    }
}
