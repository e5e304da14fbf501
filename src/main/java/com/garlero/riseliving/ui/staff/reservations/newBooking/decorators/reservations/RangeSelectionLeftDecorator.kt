/*
 * One fixed date is matched by comparing its calendar day with each shown day, and that cell gets
 * the caller's drawable in place of the normal selection background.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Date

/**
 * Left part of a selected range: this day gets the given selection drawable and white text.
 */
class RangeSelectionLeftDecorator(private val context: Context, private val date: Date, private val drawable: Drawable) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The Date is turned into a CalendarDay on each call, so only the day counts: any time on
        // that date matches.
        return CalendarDay.from(date) == day
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
        // White text so the number stays readable over the selection drawable.
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)))
    }
}
