/*
 * Marks the given check-in days on a MaterialCalendarView with a left-partial selection background
 * and primary-colored text. The calendar asks shouldDecorate about each visible day and applies
 * decorate only to days found in the set copied at construction.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class CheckInBookedDecorator(
    checkInBookedlList: ArrayList<CalendarDay>,
    private val context: Context,
    var isDisabled: Boolean = true,
) : DayViewDecorator {
    /**
     * Copied into a set so each per-day lookup is constant time; later edits to the caller's list
     * are not seen here.
     */
    private val dates: HashSet<CalendarDay> = HashSet(checkInBookedlList)
    private var checkInBookedBg: Drawable? = ContextCompat.getDrawable(
        context, R.drawable.calender_left_partial_selected_date
    )

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        checkInBookedBg?.let { view.setSelectionDrawable(it) }
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
    }
}
