/*
 * Gives every calendar day the same selection drawable, because shouldDecorate returns true for
 * all days.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(context: Context) : DayViewDecorator {

    private var selector: Drawable? = ContextCompat.getDrawable(context, R.drawable.calendar_day_selector)

    override fun shouldDecorate(day: CalendarDay) = true

    override fun decorate(view: DayViewFacade) {
        // If the drawable resource lookup returned null, days keep the calendar's default
        // selection look.
        selector?.let { view.setSelectionDrawable(it) }
    }
}
