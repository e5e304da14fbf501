/*
 * Drives a MaterialCalendarView for amenity booking: it sets formatters and decorators, turns
 * single-day and range picks into yyyy-MM-dd strings in dateFrom and dateTo, and reports them
 * through Listener. Unpadded month keys such as "2024-3" in currentMonthLoadedHolidayList record
 * which months already have availability data. Month changes use these keys to tell the listener
 * whether to fetch data, and the range listener only notifies for a month that is already loaded.
 * setHolidaysAndBookings turns the fetched day details into colour decorators. initCalendar must
 * run first, because it installs every listener and sets the selection mode.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckInBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckOutBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationRangeDayDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import org.threeten.bp.LocalDate
import timber.log.Timber

class CalendarMultiDayDynamicController(
    val context: Context,
    val isCheckInOutBooking: Boolean,
    private val isRangeSelectionRequired: Boolean,
    val mcvCalendar: MaterialCalendarView,
    val listener: Listener,
) {

    /**
     * Set once in init from LocalDate, whose months run from 1 to 12; nothing in this class
     * changes it afterwards.
     */
    private var currentMonth: Int
    private var currentYear: Int
    var selectedDay: Int
    var selectedMonth: Int
    var selectedYear: Int
    /**
     * Keys are "year-month" with no zero padding. init adds today's month, and
     * setHolidaysAndBookings adds each monthString it is given, so callers must pass the same
     * unpadded form that onMonthChange sends.
     */
    private var currentMonthLoadedHolidayList: ArrayList<String> = ArrayList<String>()
    /**
     * Unlike the per-call lists in setHolidaysAndBookings, these three lists grow across calls, so
     * days from every loaded month stay decorated.
     */
    var disabledDays: ArrayList<CalendarDay> = ArrayList<CalendarDay>()
    var checkedInPartial: ArrayList<CalendarDay> = ArrayList<CalendarDay>()
    var checkedOutPartial: ArrayList<CalendarDay> = ArrayList<CalendarDay>()


    /**
     * The last selection the listener was told about; the date-change callback compares against it
     * to detect a repeated tap on the same day.
     */
    var currentSelectedDateFrom = ""
    var currentSelectedDateTo = ""
    /**
     * Working pick in yyyy-MM-dd form; dateTo equals dateFrom for a single day.
     */
    var dateFrom = ""
    var dateTo = ""

    init {
        val today = LocalDate.now()
        currentMonth = today.monthValue
        currentYear = today.year
        selectedDay = today.dayOfMonth
        selectedMonth = currentMonth
        selectedYear = currentYear
        // Marks today's month as loaded, so the first month change back to it reports isNewMonth
        // false.
        currentMonthLoadedHolidayList.add("$selectedYear-${selectedMonth}")
        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }

    /**
     * Expects a 1-based month. For example, (2024, 3, 5) becomes "2024-3-5", is rewritten with the
     * yyyy-MM-dd pattern, and is then formatted as a short month plus year, such as "Mar 2024".
     */
    fun getCurrentMonthString(year: Int?, month: Int?, day: Int?): String {
        val dateString = "$year-$month-$day"
        val dateString1 = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            "yyyy-MM-dd",
            "yyyy-MM-dd",
            dateString
        )
        val outputDateString2 = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            "yyyy-MM-dd",
            "MMM yyyy",
            dateString1
        )
        return outputDateString2
    }

    fun initCalendar() {
        mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months)))
        mcvCalendar.setWeekDayFormatter((ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays))))

        // This decorator is never added to the calendar here; each selection callback only calls
        // clear on it.
        val reservationRangeDayDecorator = ReservationRangeDayDecorator(
            context, ContextCompat.getDrawable(context, R.drawable.left_drawable),
            ContextCompat.getDrawable(context, R.drawable.middle_drawable),
            ContextCompat.getDrawable(context, R.drawable.right_drawable)
        )

        val decorator = SelectorDecorator(context)
        mcvCalendar.addDecorator(decorator)

        mcvCalendar.addDecorator(EventPassedDayDecorator(context))

        mcvCalendar.addDecorator(FutureDisableDayDecorator(context))

        // The code adds one to date.month, treating it as zero-based, so a tap on 5 March yields
        // "2024-3-5" before it is reformatted.
        mcvCalendar.setOnDateChangedListener { widget, date, selected ->
            Timber.d("setOnDateChangedListener: selectedDate: " + mcvCalendar.selectedDate)

            reservationRangeDayDecorator.clear(mcvCalendar)

            dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "yyyy-MM-dd",
                "${date.year}-${date.month + 1}-${date.day}"
            )
            dateTo = dateFrom

            // A second tap on the already stored day keeps a selection and matches both stored
            // strings, so only onSameDateSelected fires and the stored pair is not changed.
            if (mcvCalendar.selectedDate != null && currentSelectedDateFrom == "${dateFrom}" && currentSelectedDateTo == "${dateTo}") {
                listener.onSameDateSelected()
            } else {
                // A null selectedDate means the tap deselected the day, so the stored pair is
                // cleared rather than set.
                updateCurrentSelectedDates(mcvCalendar.selectedDate == null)
                listener.onDateSelected(
                    isRangeSelected = if (isCheckInOutBooking || mcvCalendar.selectedDate == null) false else true,
                    isFromStartDate = false
                )
            }

        }

        mcvCalendar.setOnMonthChangedListener { widget, date ->
            val month = date.month + 1
            // For example, moving to April 2024 sends "2024-4" and isNewMonth true until
            // setHolidaysAndBookings has recorded "2024-4".
            listener.onMonthChange("${date.year}-${month}", !currentMonthLoadedHolidayList.contains("${date.year}-${month}"))
        }

        if (isRangeSelectionRequired) {
            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            mcvCalendar.setOnRangeSelectedListener { view, dates ->
                reservationRangeDayDecorator.clear(mcvCalendar)
                if (dates != null) {
                    // Only this branch updates the stored selection and notifies the listener, and
                    // only when the range's first month has availability data and the booking is
                    // not check-in/out.
                    if (!isCheckInOutBooking && currentMonthLoadedHolidayList.contains("${dates[0].year}-${dates[0].month + 1}")) {
                        dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates[0].year}-${dates[0].month + 1}-${dates[0].day}"
                        )
                        // The range ends on its last day, and the screen is told (as the app's
                        // range listener SyntheticLambda5 tells it) so that the range's slots load.
                        dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates.last().year}-${dates.last().month + 1}-${dates.last().day}"
                        )
                        updateCurrentSelectedDates(false)
                        listener.onDateSelected(isRangeSelected = true, isFromStartDate = true)
                    } else if (!isCheckInOutBooking && dates.size > 1) {
                        dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates[0].year}-${dates[0].month + 1}-${dates[0].day}"
                        )
                        dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates.last().year}-${dates.last().month + 1}-${dates.last().day}"
                        )
                        mcvCalendar.selectRange(dates.first(), dates.last())
                        // Ends pending transitions on the calendar so the redrawn range shows at
                        // once.
                        TransitionManager.endTransitions(mcvCalendar)
                    } else {
                        // Covers check-in/out bookings and single-day picks in a month that is not
                        // loaded; like the branch above, it sends no callback.
                        dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates[0].year}-${dates[0].month + 1}-${dates[0].day}"
                        )
                        dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                            "yyyy-MM-dd",
                            "yyyy-MM-dd",
                            "${dates.last().year}-${dates.last().month + 1}-${dates.last().day}"
                        )

                        mcvCalendar.selectRange(dates.first(), dates.last())
                        TransitionManager.endTransitions(mcvCalendar)
                    }
                }
            }
        } else mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

    }

    /**
     * monthString may be null, in which case no month is marked as loaded but the day details are
     * still decorated.
     */
    fun setHolidaysAndBookings(monthString: String?, bookedDaysList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?) {
        if (monthString != null) {
            currentMonthLoadedHolidayList.add(monthString)
        }

        val format = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale)
        val reservedDateList = ArrayList<CalendarDay>()
        val bookedDateList = ArrayList<CalendarDay>()
        if (bookedDaysList != null) {
            for (bookedDay in bookedDaysList) {
                try {
                    // A null date becomes an empty string, which fails to parse; the catch below
                    // then skips that entry.
                    val utilDate = format.parse(bookedDay.date ?: "")
                    // A holiday or a fully reserved day is disabled whatever its other flags are.
                    if (bookedDay.isHoliday == true || bookedDay.reservedPercentage == 100) {
                        disabledDays.add(CalendarDay.from(utilDate))
                    } else {

                        // In check-in/out mode a half-reserved day goes to the check-in and/or
                        // check-out list by its flags, and to neither list if both flags are
                        // false.
                        if (isCheckInOutBooking && bookedDay.reservedPercentage == 50) {
                            if (bookedDay.isCheckinAvailable == true) {
                                checkedInPartial.add(CalendarDay.from(utilDate))
                            }
                            if (bookedDay.isCheckoutAvailable == true) {
                                checkedOutPartial.add(CalendarDay.from(utilDate))
                            }
                        } else {
                            // Any other percentage, such as 50 outside check-in/out mode or 30 in
                            // it, is treated as partly booked; only 0 counts as available.
                            if (bookedDay.reservedPercentage == 0) {
                                reservedDateList.add(CalendarDay.from(utilDate))
                            } else {
                                bookedDateList.add(CalendarDay.from(utilDate))
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A bad entry is logged and skipped, and the remaining days are still
                    // processed.
                    ex.printStackTrace()
                }
            }
        }

        // Added on every call, even when empty, and over the whole accumulated disabledDays list.
        mcvCalendar.addDecorator(
            HolidayDecorator(
                context,
                disabledDays
            )
        )
        if (checkedInPartial.isNotEmpty()) {
            mcvCalendar.addDecorator(
                ReservationCheckInBookedDecorator(
                    checkedInPartial,
                    context,
                    false
                )
            )
        }
        if (checkedOutPartial.isNotEmpty()) {
            mcvCalendar.addDecorator(
                ReservationCheckOutBookedDecorator(
                    checkedOutPartial,
                    context,
                    false
                )
            )
        }
        if (reservedDateList.isNotEmpty()) {
            mcvCalendar.addDecorator(
                AvailableDayDecorator(
                    context,
                    reservedDateList
                )
            )
        }
        if (bookedDateList.isNotEmpty()) {
            mcvCalendar.addDecorator(
                PartiallyBookedDayDecorator(
                    context,
                    bookedDateList
                )
            )
        }
    }

    /**
     * Both modes start the week on Sunday; the default argument switches to week view.
     */
    fun switchCalenderMode(isWeekMode: Boolean = true) {
        if (isWeekMode) {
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

        // Moves the view to the first selected day so it stays visible, which matters most after
        // narrowing to a single week.
        if (mcvCalendar.selectedDates.isNotEmpty()) {
            mcvCalendar.setCurrentDate(mcvCalendar.selectedDates[0])
        }
    }


    /**
     * Clears the picked days and the stored selection, as when no day is chosen yet.
     */
    fun resetSelections() {
        mcvCalendar.clearSelection()
        dateFrom = ""
        dateTo = ""
        // Clearing the stored pair lets the next tap on the same day count as a new selection.
        updateCurrentSelectedDates(true)
    }

    /**
     * true empties the stored pair; false copies the current dateFrom and dateTo into it, so set
     * those two fields before calling.
     */
    fun updateCurrentSelectedDates(isReset: Boolean) {
        if (isReset) {
            currentSelectedDateFrom = ""
            currentSelectedDateTo = ""
        } else {
            currentSelectedDateFrom = dateFrom
            currentSelectedDateTo = dateTo
        }
    }

    /**
     * Callbacks run from the calendar's listeners; onMonthChange gets the unpadded "year-month"
     * key and whether data must still be fetched for it.
     */
    interface Listener {
        fun onDateSelected(isRangeSelected: Boolean, isFromStartDate: Boolean)

        fun onSameDateSelected()

        fun onMonthChange(monthString: String, isNewMonth: Boolean)
    }

}
