/*
 * Gives every day of a MaterialCalendarView the same selection background, since shouldDecorate
 * accepts all days. The drawable is fixed at construction: the package full-day background when
 * calendarTypeEnum is "PACKAGE", otherwise the full-day selector.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(
    context: Context,
    val calendarTypeEnum: String = "OTHER"
) : DayViewDecorator {
    private var selector: Drawable? =
        ContextCompat.getDrawable(
            context,
            if (calendarTypeEnum == "PACKAGE") R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday
        )

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        // If the drawable resource resolves to null, the day's default selection look is left
        // unchanged.
        selector?.let { view.setSelectionDrawable(it) }
    }
}
