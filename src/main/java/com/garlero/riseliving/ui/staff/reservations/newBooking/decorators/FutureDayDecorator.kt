/*
 * Every day after today is matched by shouldDecorate and made unpickable in the passed-date colour
 * by decorate.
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
 * Days after today can't be picked and are drawn in the passed-date colour.
 */
class FutureDayDecorator(private val context: Context) : DayViewDecorator {
    /**
     * Fixed when the decorator is built; a calendar left open past midnight keeps comparing with
     * that day.
     */
    private val today = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Strictly after: with today the 10th, the 11th is disabled while the 10th stays pickable.
        return day.isAfter(today)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
    }
}
