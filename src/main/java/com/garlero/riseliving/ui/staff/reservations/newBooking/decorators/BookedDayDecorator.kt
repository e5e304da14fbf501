/*
 * Days found in the booked set are disabled and coloured red, each shown day being tested by
 * shouldDecorate and the matches getting decorate's settings.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * Fully booked days can't be picked and are drawn in the booked (red) colour.
 */
class BookedDayDecorator(bookedDays: Collection<CalendarDay>, private val context: Context) : DayViewDecorator {
    /**
     * Copied into a HashSet, so each per-day lookup is constant time, duplicates collapse and
     * later changes to the caller's collection are not seen; an empty collection decorates no day.
     */
    private val dates: HashSet<CalendarDay> = HashSet(bookedDays)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Equality is by calendar day, so any CalendarDay with the same year, month and day
        // matches.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.statusRed)))
    }
}
