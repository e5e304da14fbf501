/*
 * MaterialCalendarView asks shouldDecorate for each shown day and applies what decorate sets to
 * every day that answered true; here past days are re-enabled and recoloured.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * Days before today stay selectable in the date filter and are drawn in the primary text colour.
 */
class PassedDayEnableDayDecorator(private val context: Context) : DayViewDecorator {
    /**
     * Captured once at construction, so a decorator kept past midnight still compares against the
     * day it was built on.
     */
    private val today = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Strictly before: with today the 10th, the 9th is decorated and the 10th is not.
        return day.isBefore(today)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(false)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
    }
}
