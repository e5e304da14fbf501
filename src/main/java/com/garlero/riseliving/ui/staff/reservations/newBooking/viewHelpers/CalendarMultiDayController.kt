/*
 * Drives a MaterialCalendarView used to pick one day or a range of days, and reports each choice
 * through its Listener. initCalendar sets the month and weekday labels, the selector and range
 * decorators and range mode. It also installs tap and range listeners that write
 * countSelectedDays, dateFrom and dateTo and then call onDateSelected, or else call
 * onInvalidDateSelected. setBookedList fills bookedDays and the partial check-in and check-out
 * lists, which the range listener reads each time a range is chosen, so they should be loaded
 * before the user picks. The other methods only add day and holiday decorators to the same
 * calendar.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers

import android.annotation.SuppressLint
import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventFutureDayDecorator
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.HolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.CheckInBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.CheckOutBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.FutureDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.utils.LocaleHelper
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import timber.log.Timber

/**
 * isCheckInOutBooking only changes how setBookedList reads its list: when true, half-reserved days
 * are kept as well.
 */
class CalendarMultiDayController(
    val mcvCalendar: MaterialCalendarView,
    val context: Context,
    val availableReservationsItem: AvailableReservationsItem?,
    val listener: Listener,
    var isCheckInOutBooking: Boolean = false,
) {

    var currentYear: Int? = null
    /**
     * Number of days in the last tap or range handed to the listeners: 1 for a single tap,
     * dates.size for a range.
     */
    var countSelectedDays = 0
    /**
     * dateFrom and dateTo hold the chosen ends as yyyy-MM-dd strings in the app locale; both are
     * empty until the first valid tap or range, and they are equal for a single day.
     */
    var dateFrom = ""
    var dateTo = ""

    /**
     * Fully reserved, non-holiday days from setBookedList; the range listener refuses a range that
     * starts, ends or, past two days, runs across one of them.
     */
    val bookedDays = arrayListOf<CalendarDay>()
    /**
     * yyyy-MM-dd strings of half-reserved days with check-in available; a booked day inside a
     * range is let through when its string is in this list.
     */
    val checkedInPartialDates = arrayListOf<String>()
    val checkedOutPartialDates = arrayListOf<String>()

    private val checkedInPartial = arrayListOf<CalendarDay>()
    private val checkedOutPartial = arrayListOf<CalendarDay>()
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Day numbers built by setHolidays; each call appends, so repeated calls repeat entries.
     */
    var holidays = arrayListOf<Int>()
    @SuppressLint("Range")
    fun initCalendar(context: Context, calendarTypeEnum: String = "OTHER") {
        mcvCalendar.setTitleFormatter(
            MonthArrayTitleFormatter(
                context.resources.getTextArray(
                    R.array.custom_months
                )
            )
        )
        mcvCalendar.setWeekDayFormatter(
            ArrayWeekDayFormatter(
                context.resources.getTextArray(
                    R.array.custom_weekdays
                )
            )
        )
        val decorator = SelectorDecorator(context, calendarTypeEnum)
        mcvCalendar.addDecorator(decorator)
        val rangeDayDecorator = RangeDayDecorator(context, calendarTypeEnum)
        mcvCalendar.addDecorator(rangeDayDecorator)


        mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE


        // A tap on a day before today is refused; today itself passes, since isBefore is false for
        // the same day.
        mcvCalendar.setOnDateChangedListener { _, date, _ ->
            if (date.isBefore(CalendarDay.today())) {
                listener.onInvalidDateSelected()
                return@setOnDateChangedListener
            }
            // A day tapped on its own is a range of that one day: the listener reads its ends and
            // count (as the range listener below sets them).
            countSelectedDays = 1
            dateFrom = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale()).format(date.calendar.time)
            dateTo = dateFrom
            listener.onDateSelected()
        }

        // The month listener is registered only for types other than PACKAGE and EVENT, and it
        // only logs.
        if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT")
            mcvCalendar.setOnMonthChangedListener { _, date ->
                if (bookedDays.isNotEmpty())
                    Timber.d("today ${date.month + 1}/$currentYear")
            }

        mcvCalendar.setOnRangeSelectedListener(
            OnRangeSelectedListener { widget, dates ->
                if (dates.size > 1 && widget.selectionMode == MaterialCalendarView.SELECTION_MODE_RANGE) {
                    Timber.d("$dateFrom - $dateTo")
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())

                    // The decorator holds the widget through a weak reference, so it does not keep
                    // the view alive.
                    rangeDayDecorator.arrayWidgetRef = WeakReference(widget)
                    // the listener receives every day of the selected range
                    countSelectedDays = dates.size
                    dateFrom = dateFormat.format(dates[0].calendar.time)
                    dateTo = dateFormat.format(dates[dates.size - 1].calendar.time)

                    // PACKAGE and EVENT calendars skip the booking checks, so they accept any
                    // range of two or more days.
                    if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT")
                        // Rejects the range when its first day is booked (matched by formatted
                        // date), its last day is booked (matched by CalendarDay equality), its
                        // first day is later than its last, or, once more than two days are
                        // selected, any selected day inside it is booked and not a partial
                        // check-in day. Example: with the 12th booked and not in
                        // checkedInPartialDates, a range from the 10th to the 14th is cleared and
                        // reported invalid.
                        if (
                            bookedDays.find { dateFormat.format(it.calendar.time) == dateFormat.format(dates[0].calendar.time) } != null ||
                            bookedDays.any { it == dates[dates.size - 1] } ||
                            dates[0].calendar.time.time > dates[dates.size - 1].calendar.time.time ||
                            dates.any {
                                (bookedDays.any { book ->
                                    dateFormat.format(book.calendar.time) == dateFormat.format(it.calendar.time)
                                }) && widget.selectedDates.size > 2 && widget.selectedDates.find { date ->
                                    dateFormat.format(date.calendar.time) == dateFormat.format(it.calendar.time) && !checkedInPartialDates.any { item -> item == dateFormat.format(it.calendar.time) }
                                } != null
                            }
                        ) {
                            widget.clearSelection()
                            listener.onInvalidDateSelected()
                            return@OnRangeSelectedListener
                        }
                    // The widget already shows the range that was checked: it selects each day before
                    // it calls this listener (its selectRange would call this listener again).
                    listener.onDateSelected()

                } else {
                    // Reset path: drops the widget reference, removes every decorator from the
                    // widget, including those this class added, redraws and clears the selection;
                    // only a one-day range is reported invalid, an empty one is silent.
                    rangeDayDecorator.arrayWidgetRef = WeakReference(null)
                    widget.removeDecorators()
                    widget.invalidateDecorators()
                    widget.clearSelection()
                    if (dates.size == 1)
                        listener.onInvalidDateSelected()
                }

            }
        )
    }

    fun setBookedList(
        bookedList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?
    ) {
        // A null list adds no days, but the decorators below are still added.
        if (bookedList != null) {
            Timber.d("isCheckInOutBooking $isCheckInOutBooking")
            if (isCheckInOutBooking) {
                // An entry whose date is null or fails to parse throws inside the try and is
                // skipped silently.
                bookedList.forEach lit@{
                    try {
                        if (!it.isHoliday && it.reservedPercentage == 100) {
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd",
                                LocaleHelper.getAppLocale()
                            ).parse(it.date)
                            bookedDays.add(CalendarDay.from(date))
                        } else if (!it.isHoliday && it.reservedPercentage == 50) {
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd",
                                LocaleHelper.getAppLocale()
                            ).parse(it.date)
                            if (it.isCheckinAvailable == true) {
                                checkedInPartial.add(CalendarDay.from(date))
                                it.date?.let { it1 -> checkedInPartialDates.add(it1) }

                            }
                            if (it.isCheckoutAvailable == true) {
                                checkedOutPartial.add(CalendarDay.from(date))
                                it.date?.let { it1 -> checkedOutPartialDates.add(it1) }
                            }
                        }
                    } catch (e: Exception) {

                    }

                }
            } else {
                bookedList.forEach lit@{
                    try {
                        if (!it.isHoliday && it.reservedPercentage == 100) {
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd",
                                LocaleHelper.getAppLocale()
                            ).parse(it.date)
                            bookedDays.add(CalendarDay.from(date))
                        }
                    } catch (e: Exception) {

                    }
                }
            }


        }

        // The booked decorator is added even for an empty list; each call adds another set of
        // decorators and appends to the lists without clearing them.
        var decorator: DayViewDecorator = BookedDayDecorator(bookedDays, context)
        mcvCalendar.addDecorator(decorator)

        if (checkedInPartial.isNotEmpty()) {
            decorator = CheckInBookedDecorator(checkedInPartial, context, false)

            mcvCalendar.addDecorator(decorator)
        }
        if (checkedOutPartial.isNotEmpty()) {
            decorator = CheckOutBookedDecorator(checkedOutPartial, context, false)
            mcvCalendar.addDecorator(decorator)
        }
        decorator = PassedDayDecorator(context)
        mcvCalendar.addDecorator(decorator)
    }

    /**
     * Adds only past and future day decorators and reads no booking data.
     */
    fun setDatesDecorator() {
        var decorator: DayViewDecorator = PassedDayDecorator(context)
        mcvCalendar.addDecorator(decorator)
        decorator = FutureDayDecorator(context)
        mcvCalendar.addDecorator(decorator)
    }

    /**
     * Same as setDatesDecorator, but with the event variants of the two decorators.
     */
    fun setEventDatesDecorator() {
        var decorator: DayViewDecorator = EventPassedDayDecorator(context)
        mcvCalendar.addDecorator(decorator)
        decorator = EventFutureDayDecorator(context)
        mcvCalendar.addDecorator(decorator)
    }

    /**
     * Unlike setBookedList, a holiday string that fails to parse throws ParseException out of this
     * method, and then no holiday decorator is added.
     */
    @Throws(ParseException::class)
    fun setHolidays() {
        // Nothing is added when the item or its days list is null, not even the holiday decorator.
        availableReservationsItem?.days?.let {
            for (i in 0 until it.size) {
                availableReservationsItem.days?.get(i)?.isHoliday?.let {
                    if (it) {
                        // model field alignment to Calendar for Sunday
                        if (i >= 6) {
                            holidays.add(i - 7 + 2)
                        } else {
                            holidays.add(i + 2)
                        }
                    }
                }
            }
            // Stays null when the item has no holiday list, and the decorator is then built with
            // null.
            var holidayDates: ArrayList<CalendarDay>? = null
            availableReservationsItem.holidays?.let { list ->
                val dates = arrayListOf<CalendarDay>()
                list.forEach {
                    dates.add(
                        CalendarDay.from(
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                LocaleHelper.getAppLocale()
                            ).parse(it)
                        )
                    )
                }
                holidayDates = dates
            }
            val decorator = HolidaysDecorator(holidays, holidayDates, context)
            mcvCalendar.addDecorator(decorator)
        }
    }


    /**
     * onDateSelected comes after dateFrom, dateTo and countSelectedDays are set;
     * onInvalidDateSelected comes after a refused tap or range.
     */
    interface Listener {
        fun onInvalidDateSelected()
        fun onDateSelected()
    }

}
