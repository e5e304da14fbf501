/*
 * Disables and reddens calendar days whose weekday is marked as a holiday in the vendor's business
 * hours, unless some specific-date entry sets the flag that keeps the day open. Weekday names are
 * matched ignoring case, and non-holiday entries count only when their single date or range covers
 * the day.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil

import java.util.Date

class SpecificHolidaysDecorator(
    private val vendorService: VendorService?,
    private val context: Context
) : DayViewDecorator {

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The pattern EEEE yields the full weekday name, such as Monday, and the !! throws if
        // formatting returns null.
        val dayName = DateUtils.getDateToFormat("EEEE", day.date)!!
        // No vendor, no matching weekday entry or a null flag all count as not a holiday.
        val isHoliday = vendorService?.businessHours
            ?.firstOrNull { item -> item.day.equals(dayName, ignoreCase = true) }?.isHoliday ?: false

        // Working weekdays are never disabled here, whatever the specific dates hold.
        if (!isHoliday) return false

        val useDate: Date = day.date
        var specificDatesHoliday = false
        // A range entry or single date sets the flag when it holds the day; holiday entries set it
        vendorService?.businessSpecificDates?.forEach { businessSpecificDate: BusinessSpecificDate ->
            if (businessSpecificDate.isHoliday != true) {
                val businessSpecificDateFormat = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.date)
                if (businessSpecificDate.endDate != null) {
                    val businessSpecificEndDateFormat = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecificDate.endDate)
                    TimeUtil.getDaysBetweenDates(businessSpecificDateFormat, businessSpecificEndDateFormat)?.let {
                        if (it.contains(useDate)) specificDatesHoliday = true
                    }
                    // return@forEach only moves on to the next entry, so a range never reaches the
                    // assignment below.
                    return@forEach
                }
                if (!DateUtils.isEqualsTwoDatesWithoutTimes(businessSpecificDateFormat, useDate)) return@forEach
            }
            specificDatesHoliday = true
        }

        // Returning true here disables the day, which happens only when no entry set the flag.
        return !specificDatesHoliday
    }
}
