/*
 * Holds two captured values and serves either as a range-selection listener for the multi-day
 * reservation calendar, or as a LiveData function that starts loading notification preferences.
 * The range handler builds yyyy-MM-dd bounds from the first and last selected days. It accepts the
 * range only if it avoids disabled days and avoids partial check-in or check-out days, unless the
 * matching end of the range is itself such a partial day. Given a successful response, the
 * function chains on the current residency id through NotificationPreferenceDefaultsFunction,
 * which then runs SyntheticLambda9 on the network executor.
 */
package app.db.notification

import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.NotificationPreference
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationRangeDayDecorator
import com.garlero.riseliving.utils.TimeUtil
import timber.log.Timber
import java.util.Collections
import api.ApiError
import api.ApiResponse
import api.ApiSuccess
import kotlin.jvm.internal.Ref

class SyntheticLambda5 : OnRangeSelectedListener, Function<Any?, Any?> {
    @JvmField
    val `f$0`: Any?
    @JvmField
    val `f$1`: Any?

    override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
        val calendarMultiDayDynamicController = `f$0` as CalendarMultiDayDynamicController
        val reservationRangeDayDecorator = `f$1` as ReservationRangeDayDecorator

        Timber.d("setOnRangeSelectedListener: dates: $dates")

        val checkedOutPartial = calendarMultiDayDynamicController.checkedOutPartial
        // True when, in a check-in/out booking, the range's last day is one of the partially
        // checked-out days. That lets the range pass the checked-out test below. z2 does the same
        // for the first day and partial check-in days.
        val z = calendarMultiDayDynamicController.isCheckInOutBooking && checkedOutPartial != null && checkedOutPartial.isNotEmpty() && checkedOutPartial.contains(
            dates[dates.size - 1]
        )
        val checkedInPartial = calendarMultiDayDynamicController.checkedInPartial
        val z2 = calendarMultiDayDynamicController.isCheckInOutBooking && checkedInPartial != null && checkedInPartial.isNotEmpty() && checkedInPartial.contains(
            dates[0]
        )
        // An empty dates list throws here, so the listener expects at least one day. Months are
        // zero-based: month index 8 with day 4 gives year-9-4, which the next line reformats with
        // the same pattern on both sides.
        calendarMultiDayDynamicController.dateFrom = dates[0].year.toString() + "-" + (dates[0].month + 1) + "-" + dates[0].day
        calendarMultiDayDynamicController.dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", calendarMultiDayDynamicController.dateFrom)
        calendarMultiDayDynamicController.dateTo = dates[dates.size - 1].year.toString() + "-" + (dates[dates.size - 1].month + 1) + "-" + dates[dates.size - 1].day
        calendarMultiDayDynamicController.dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", calendarMultiDayDynamicController.dateTo)
        // If z2 or z is true, it waives its whole test, not just the end day. A range whose first
        // day is a partial check-in day passes even if a later day is also one.
        if (Collections.disjoint(dates, calendarMultiDayDynamicController.disabledDays) && (Collections.disjoint(dates, calendarMultiDayDynamicController.checkedInPartial) || z2) && (Collections.disjoint(dates, calendarMultiDayDynamicController.checkedOutPartial) || z)) {
            // Reselecting the same bounds only notifies the listener, and the decorations are left
            // as they are.
            if (calendarMultiDayDynamicController.currentSelectedDateFrom == calendarMultiDayDynamicController.dateFrom && calendarMultiDayDynamicController.currentSelectedDateTo == calendarMultiDayDynamicController.dateTo) {
                calendarMultiDayDynamicController.listener.onSameDateSelected()
            } else {
                reservationRangeDayDecorator.clear(calendarMultiDayDynamicController.mcvCalendar)
                // The old decoration is cleared first, so only the new range is highlighted.
                reservationRangeDayDecorator.applyForSelection(calendarMultiDayDynamicController.mcvCalendar, ArrayList(dates.map { it.date }))
                calendarMultiDayDynamicController.updateCurrentSelectedDates(false)
                calendarMultiDayDynamicController.listener.onDateSelected(true, true)
            }
            return
        }
        // A rejected range is cleared from the calendar and its decoration. The stored selection
        // is updated with true, the listener gets false and false, and a toast reports the range
        // as unavailable.
        calendarMultiDayDynamicController.mcvCalendar.clearSelection()
        reservationRangeDayDecorator.clear(calendarMultiDayDynamicController.mcvCalendar)
        calendarMultiDayDynamicController.updateCurrentSelectedDates(true)
        calendarMultiDayDynamicController.listener.onDateSelected(false, false)
        Toast.makeText(calendarMultiDayDynamicController.context, calendarMultiDayDynamicController.context.resources.getString(R.string.reservation_selected_range_not_available), Toast.LENGTH_SHORT).show()
    }

    override fun apply(input: Any?): Any? {
        val repository = `f$0` as NotificationRepositoryImpl
        val data = `f$1` as MutableLiveData<Resource<List<NotificationPreference>>>

        var mediatorLiveData: LiveData<*> = data
        val apiResponse = input as ApiResponse<*>
        // Only an ApiSuccess starts the chain. The response is kept so the defaults job can merge
        // in the resident's saved preferences.
        if (apiResponse is ApiSuccess) {
            // A new flag is made for each successful response, so each response can start at most
            // one defaults fetch.
            val defaultsLoaded = Ref.BooleanRef()
            mediatorLiveData = Transformations.switchMap(
                repository.unitRepository.getCurrentResidencyId(),
                NotificationPreferenceDefaultsFunction(data, repository, defaultsLoaded, apiResponse)
            )
        } else if (apiResponse is ApiError) {
            // An ApiError posts its message with an empty list. Any other response type leaves the
            // LiveData untouched.
            data.value = Resource.error(apiResponse.errorMessage, emptyList(), SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return mediatorLiveData
    }

    constructor(obj: Any?, obj2: Any?) {
        `f$0` = obj

        `f$1` = obj2
    }
}
