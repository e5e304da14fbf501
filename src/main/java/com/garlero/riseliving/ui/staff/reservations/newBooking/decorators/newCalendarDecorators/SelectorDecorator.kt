/*
 * Applies one selection background and white text to every day of a MaterialCalendarView, because
 * shouldDecorate returns true for all days.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(private val context: Context) : DayViewDecorator {
    private var selector: Drawable? =
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selector_bg_seconday_color
        )

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        selector?.let { view.setSelectionDrawable(it) }
        // The span is added to every covered day, so all day labels turn white, not only the
        // selected ones.
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)))
    }
}
