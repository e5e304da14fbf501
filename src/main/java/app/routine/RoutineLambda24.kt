/*
 * Holds three untyped captures whose meaning depends on which entry point is called. As a LiveData
 * mapping function they are a shared flag, an output MutableLiveData and the repository. As a
 * calendar range listener they are the multi-day controller, a calendar type string and the range
 * decorator. The mapping path hands the first successful list to a disk-IO task and latches the
 * flag. The range path writes the chosen bounds to the controller, clears ranges that touch
 * holidays, booked days or partial days, and reports the selected day count.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import kotlin.jvm.internal.Ref

/**
 * Each capture is cast where it is used, so calling a method whose expected capture types differ
 * from what was passed fails with ClassCastException.
 */
class RoutineLambda24(private val first: Any, private val second: Any, private val third: Any) : OnRangeSelectedListener, Function<Any?, Any?> {
    public override fun apply(input: Any?): Any? {
        val refBoolean = first as Ref.BooleanRef
        val liveData = second as MutableLiveData<*>
        val repository = third as RoutineRepositoryImpl

        val createResourceResponse = input as Resource<*>
        var data: List<*>?

        if (!refBoolean.element) {
            data = createResourceResponse.data as List<*>?
            if (createResourceResponse.status == Status.SUCCESS && data != null) {
                // The flag is set before the task is queued, so a later SUCCESS emission is not
                // dispatched a second time. Once set, every later emission is ignored, including
                // errors.
                refBoolean.element = true
                repository.executorProvider.diskIO().execute(RoutineLambda30(data, liveData, repository))
            } else if (createResourceResponse.status == Status.ERROR) {
                // An ERROR before any success posts an empty list with the response's error code,
                // or UNKNOWN_ERROR_CODE when it has none. LOADING leaves the value unchanged.
                @Suppress("UNCHECKED_CAST")
                (liveData as MutableLiveData<Any?>).value =
                    Resource.Companion.error<Any>(
                        createResourceResponse.message,
                        listOf<Any>(),
                        createResourceResponse.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }
        }
        // The same LiveData is returned for every input, so a switchMap using this function keeps
        // observing one source.
        return liveData
    }

    public override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
        val controller = first as CalendarMultiDayController
        val calendarType = second as String
        val rangeDayDecorator = third as RangeDayDecorator

        var isBooked = false
        var selectedCount = 0
        // The list must be non-empty, because its first and last elements are read as the range
        // bounds. An empty list throws IndexOutOfBoundsException.
        val startDate = dates[0].date
        val endDate = dates[dates.size - 1].date

        // The month is incremented by one and then each part is zero-padded to two digits. For
        // example, month 0 and day 5 become "01" and "05" in a year-month-day string joined with
        // dashes.
        val month = String.format("%02d", *arrayOf<Any?>(dates[0].month + 1))
        val day = String.format("%02d", *arrayOf<Any?>(dates[0].day))
        controller.dateFrom = dates[0].year.toString() + "-" + month + "-" + day

        val lastMonth = String.format("%02d", *arrayOf<Any?>(dates[dates.size - 1].month + 1))
        val lastDay = String.format("%02d", *arrayOf<Any?>(dates[dates.size - 1].day))
        controller.dateTo = dates[dates.size - 1].year.toString() + "-" + lastMonth + "-" + lastDay

        var hasHoliday = false
        var isCheckOutPartial = false
        var isCheckInPartial = false
        var hasBookedDay = false
        // PACKAGE and EVENT calendars skip every check, so any range they select is kept.
        if (calendarType == "PACKAGE" || calendarType == "EVENT") {
            hasHoliday = false
            isCheckOutPartial = false
            isCheckInPartial = false
            hasBookedDay = false
        } else {
            isBooked = false
            for (calendarDay in dates) {
                isBooked = controller.bookedDays.contains(calendarDay)
            }
            hasHoliday = false
            for (calendarDay2 in dates) {
                // 7 is Calendar.DAY_OF_WEEK
                if (controller.holidays.contains(calendarDay2.calendar.get(7))) {
                    hasHoliday = true
                }
            }
            // Every selected day is compared with every booked day, which costs dates × bookedDays
            // comparisons. The result only records whether any overlap exists.
            var overlapsBooking = false
            for (calendarDay3 in dates) {
                for (calendarDay4 in controller.bookedDays) {
                    if (calendarDay3 == calendarDay4) {
                        overlapsBooking = true
                    }
                }
            }
            // Partial check-out on the first day and partial check-in on the last day count only
            // for check-in/out bookings. They are matched against the dateFrom and dateTo strings
            // built above.
            if (controller.isCheckInOutBooking) {
                isCheckOutPartial = controller.checkedOutPartialDates.contains(controller.dateFrom)
                isCheckInPartial = controller.checkedInPartialDates.contains(controller.dateTo)
                hasBookedDay = overlapsBooking
            } else {
                isCheckOutPartial = false
                isCheckInPartial = false
                hasBookedDay = overlapsBooking
            }
        }

        // Any holiday, booked overlap or partial day clears the selection. Otherwise the first and
        // last days are decorated, and the count is taken from the calendar's current selection.
        if (!hasHoliday && !hasBookedDay && !isCheckOutPartial && !isCheckInPartial) {
            if (isBooked || isCheckOutPartial || isCheckInPartial) {
                controller.mcvCalendar.clearSelection()
            } else {
                rangeDayDecorator.addFirstAndLast(dates[0], dates[dates.size - 1])
                controller.mcvCalendar.invalidateDecorators()
                selectedCount = controller.mcvCalendar.selectedDates.size
            }
        } else {
            controller.mcvCalendar.clearSelection()
        }
        // The count stays 0 whenever the selection was cleared, and the listener is notified in
        // every case.
        controller.countSelectedDays = selectedCount
        controller.listener.onDateSelected()
    }
}
