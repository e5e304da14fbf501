/*
 * Draws a selection background on just the two endpoint days of a range, not the days between
 * them. The drawable is picked once at construction: calendarTypeEnum "PACKAGE" gives the package
 * full-day background, any other value the in-between background. Callers set the endpoints with
 * addFirstAndLast, and the change shows only once the calendar re-runs its decorators.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.lang.ref.WeakReference
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

class RangeDayDecorator(
    context: Context,
    val calendarTypeEnum: String = "OTHER"
) : DayViewDecorator {
    private var drawable: Drawable? =
        ContextCompat.getDrawable(
            context,
            if (calendarTypeEnum == "PACKAGE") R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday_between
        )
    private val list: ArrayList<CalendarDay> = ArrayList()

    /**
     * The calendar the range is drawn on; a null reference once the selection is cleared.
     */
    var arrayWidgetRef: WeakReference<MaterialCalendarView?> = WeakReference(null)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }

    fun addFirstAndLast(first: CalendarDay, last: CalendarDay) {
        // Clearing first keeps the list to the current pair; if first equals last, the same day is
        // stored twice and only that one day is decorated.
        list.clear()
        list.apply {
            add(first)
            add(last)
        }
    }
}
