/*
 * Drives a MaterialCalendarView used to pick one reservation day, and keeps the chosen day, month
 * and year in public fields the screen reads back. initCalendar installs the formatters, the
 * selection rules and the month-change hook. Selection changes reach Listener.onDateSelected after
 * selectedDate is set. Month changes reach Listener.onMonthChange with a flag saying whether that
 * month's data was already loaded. setHolidaysAndBookings records a month as loaded and marks
 * holiday, free and partly booked days with decorators.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import android.widget.LinearLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarOneDayDynamicController(
    val context: Context,
    val mcvCalendar: MaterialCalendarView,
    val listener: Listener
) {

    var selectedDate = ""
    var dateView = ""
    var selectedDay: Int
    private var currentMonth: Int
    private var currentYear: Int

    var selectedMonth: Int
    var selectedYear: Int

    /**
     * Keys of loaded months, written as year and month without zero padding, such as "Y-3" for
     * March. The month-change hook tests this exact form, so keys added by setHolidaysAndBookings
     * match only if the caller uses it too.
     */
    private val currentMonthLoadedHolidayList = ArrayList<String>()

    init {
        val currentDate: LocalDate = LocalDate.now()

        currentMonth = currentDate.monthValue
        currentYear = currentDate.year
        selectedDay = currentDate.dayOfMonth

        selectedMonth = currentMonth
        selectedYear = currentYear

        // The current month counts as loaded from the start, so returning to it reports true
        // before any data arrives.
        currentMonthLoadedHolidayList.add("$selectedYear-$selectedMonth")

        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }


    /**
     * Parts may be unpadded: year, 3 and 1 give "year-3-1". The first conversion rewrites that as
     * yyyy-MM-dd, and the second turns it into the short month name and year, such as "Mar"
     * followed by the year.
     */
    fun getCurrentMonthString(year: Int?, month: Int?, day: Int?): String {
        val input = "$year-$month-$day"
        val formatOne = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            "yyyy-MM-dd",
            "yyyy-MM-dd",
            input
        )
        return TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            "yyyy-MM-dd",
            "MMM yyyy",
            formatOne
        )
    }

    /**
     * Reads the calendar's private topbar field by reflection and hides it. A missing field only
     * prints the exception, and a value that is not a LinearLayout casts to null, so nothing is
     * hidden.
     */
    fun hideTopBar() {
        try {
            val field = MaterialCalendarView::class.java.getDeclaredField("topbar")
            field.isAccessible = true

            val linearLayout = (field.get(mcvCalendar) as? LinearLayout)
            linearLayout?.gone()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * No selection or month-change callbacks fire until this runs. Decorators from
     * setHolidaysAndBookings are added on top of the three set here.
     */
    fun initCalendar() {

        // set month and day abbreviation of material calendar
        mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months)))
        mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays)))

        mcvCalendar.addDecorator(SelectorDecorator(context))
        mcvCalendar.addDecorator(EventPassedDayDecorator(context))
        mcvCalendar.addDecorator(FutureDisableDayDecorator(context))

        mcvCalendar.setOnDateChangedListener { _, day, selected ->
            Timber.d("CHECKED")
            // Starts as the tapped day and is swapped for today wherever the selection is moved
            // back to today below.
            var reportedDay = day
            // On selection, a day where isPastInRange is false stays selected. A day where both
            // isPastInRange and isPastDate hold is replaced by today. If only isPastInRange holds,
            // nothing changes and the tapped day is reported.
            if (selected) {
                if (!TimeUtil.isPastInRange(day.date)) {
                    mcvCalendar.setSelectedDate(day.date)
                } else if (TimeUtil.isPastDate(day.date)) {
                    mcvCalendar.setSelectedDate(CalendarDay.today().date)
                    reportedDay = CalendarDay.today()
                }
            } else {
                if (!TimeUtil.isPastInRange(day.date)) {
                    mcvCalendar.setSelectedDate(CalendarDay.today().date)
                    reportedDay = CalendarDay.today()
                }
            }
            // The day left selected is reported unless the tapped day formats the same as the
            // current time. In that case CalendarDay.today() is sent instead.
            if (TimeUtil.convertAnyFormatToAnyFormatWithoutAnyTimezones(
                    TimeUtil.FORMAT_DATE_TIME, TimeUtil.FORMAT_DATE_TIME_AM_PM, day.date
                ) == TimeUtil.convertAnyFormatToAnyFormatWithoutAnyTimezones(
                    TimeUtil.FORMAT_DATE_TIME, TimeUtil.FORMAT_DATE_TIME_AM_PM, TimeUtil.GetCurrentTime(
                        TimeUtil.FORMAT_DATE_TIME
                    )
                )
            ) {
                selectedDate = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).format(CalendarDay.today().date)
                listener.onDateSelected(CalendarDay.today())
            } else {
                // The screen reads the reported day back as selectedDate (yyyy-MM-dd).
                selectedDate = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).format(reportedDay.date)
                listener.onDateSelected(reportedDay)
            }
        }

        mcvCalendar.setOnMonthChangedListener { _, date ->
            mcvCalendar.setTitleFormatter {
                selectedYear = date.year
                selectedMonth = date.month + 1
                getCurrentMonthString(selectedYear, selectedMonth, 1) }
            // The screen shows the month title and requests the dates of selectedYear and
            // selectedMonth, so both are set first; a month already loaded is not requested again.
            selectedYear = date.year
            // CalendarDay.month counts from 0, so a value of 2 becomes 3, and the title is built
            // from day 1 of that month.
            selectedMonth = date.month + 1
            // The second argument is true when a key such as "Y-3" is already in
            // currentMonthLoadedHolidayList.
            listener.onMonthChange(getCurrentMonthString(selectedYear, selectedMonth, 1),
                currentMonthLoadedHolidayList.contains("$selectedYear-$selectedMonth"))
        }
    }

    /**
     * Sorts one batch of availability entries into three day lists and adds one decorator per
     * list. A null list still adds an empty holiday decorator.
     */
    fun setHolidaysAndBookings(
        requestedDate: String?,
        bookedDayList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?,
    ) {
        // Stored as given as a loaded-month key; null leaves the list unchanged.
        if (requestedDate != null) {
            currentMonthLoadedHolidayList.add(requestedDate)
        }
        val holidayDateList = ArrayList<CalendarDay>()

        val availableDayList = ArrayList<CalendarDay>()
        val bookedDayListDates = ArrayList<CalendarDay>()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale)

        bookedDayList?.let {
            bookedDayList.forEach {
                // Entries with a null date are skipped, and so are dates that fail to parse as
                // yyyy-MM-dd; the rest of the batch is still processed.
                try {
                    val dateString = it.date
                    if (dateString != null) {
                        val date: Date = simpleDateFormat.parse(dateString)

                        // isHoliday is checked before the percentage, so a holiday with bookings
                        // is shown only as a holiday; any percentage other than 0 counts as partly
                        // booked.
                        if (it.isHoliday) {
                            holidayDateList.add(CalendarDay.from(date))
                        } else if (it.reservedPercentage == 0) {
                            availableDayList.add(CalendarDay.from(date))
                        } else {
                            bookedDayListDates.add(CalendarDay.from(date))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Added even when the list is empty, unlike the two decorators below.
        mcvCalendar.addDecorator(HolidayDecorator(context, holidayDateList))

        if (availableDayList.isNotEmpty()) {
            mcvCalendar.addDecorator(AvailableDayDecorator(context, availableDayList))
        }

        if (bookedDayListDates.isNotEmpty()) {
            mcvCalendar.addDecorator(PartiallyBookedDayDecorator(context, bookedDayListDates))
        }
    }

    /**
     * true applies CalendarMode.WEEKS and false applies CalendarMode.MONTHS. Both keep Sunday as
     * the first day of the week, and commit applies the new state.
     */
    fun switchCalenderMode(monthMode: Boolean = true) {
        if (monthMode) {
            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit()
        } else {
            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
        }
    }

    interface Listener {
        fun onDateSelected(date: CalendarDay)
        fun onMonthChange(requestedMonth: String, weekMode: Boolean)
    }
}
