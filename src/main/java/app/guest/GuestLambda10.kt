/*
 * Serves three callbacks that share two untyped fields: a switchMap function chosen by classId, a
 * calendar range listener for the vendor daily booking screen, and a time picker listener for an
 * event end date. Each callback casts first and second to the types it needs, so an instance only
 * works for the callback it was built for.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.routine.RecentRoutinesFetcher
import app.routine.RoutineRepositoryImpl
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity
import com.garlero.riseliving.ui.resident.events.addEvent.TimeDatePickerController
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.TimeZone

class GuestLambda10(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
) : OnRangeSelectedListener, TimePickerDialog.OnTimeSetListener, Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        when (classId) {
            // Maps a guest update result to the guest id. Any status other than ERROR with
            // non-null data becomes success(guestId), so LOADING with data counts as success and
            // LOADING without data becomes an error. The value is set synchronously, so this must
            // run on the main thread.
            0 -> {
                val data = first as MutableLiveData<Any?>
                val guestId = second as Long
                val resource = input as Resource<Boolean>
                val updated = resource.data
                val result: Resource<*>
                if (resource.status != Status.ERROR && updated != null) {
                    result = Resource.success(guestId)
                } else {
                    result = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                data.value = result
                return data
            }
            else -> {
                val data = first as MutableLiveData<Any?>
                var result: LiveData<Any?> = data
                val repository = second as RoutineRepositoryImpl
                val resource = input as Resource<Long>
                val id = resource.data
                if (resource.status == Status.SUCCESS && id != null) {
                    val provider = repository.executorProvider
                    result = RecentRoutinesFetcher(repository, id, provider).asLiveData()
                } else if (resource.status == Status.ERROR) {
                    data.value = Resource.error(resource.message, null, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return result
            }
        }
    }

    /**
     * The list must not be empty and must run from the first day to the last, because the first
     * and last elements are read without checks.
     */
    override fun onRangeSelected(view: MaterialCalendarView, list: List<CalendarDay>) {
        val activity = first as BookingVendorServiceDailyActivity
        val decorator = second as RangeDayDecorator
        // Builds year-month-day text. One is added to the month, and month and day are padded to
        // two digits, so month 0 and day 5 produce -01-05 after the year.
        activity.dateFrom = list[0].year.toString() + "-" + "%02d".format(list[0].month + 1) + "-" +
                "%02d".format(list[0].day)
        activity.dateTo = list[list.size - 1].year.toString() + "-" +
                "%02d".format(list[list.size - 1].month + 1) + "-" +
                "%02d".format(list[list.size - 1].day)
        // Each pass overwrites the flag, so after the loop it only tells whether the final day of
        // the range is booked.
        var lastDayBooked = false
        for (day in list) {
            lastDayBooked = activity.bookedDays.contains(day)
        }
        // A range touching a non-working holiday or a booked day is cleared.
        var hasHoliday = 0
        for (day in list) {
            // Field 7 of java.util.Calendar is DAY_OF_WEEK, so holidays holds weekday numbers. A
            // day on such a weekday is still allowed when that exact day is listed in
            // specificWorkingDays.
            if (activity.holidays.contains(day.calendar.get(7)) && !activity.specificWorkingDays.contains(day)) {
                hasHoliday = 1
            }
        }
        var hasBookedDay = 0
        for (day in list) {
            for (bookedDay in activity.bookedDays) {
                if (day == bookedDay) {
                    hasBookedDay = 1
                }
            }
        }
        // Only an accepted range gets its first and last days decorated, its day count refreshed
        // from the calendar selection, and its price recalculated. dateFrom and dateTo have
        // already been set, even when the selection is cleared.
        if (hasHoliday == 0 && hasBookedDay == 0) {
            if (!lastDayBooked) {
                val startDay = list[0]
                val endDay = list[list.size - 1]
                decorator.addFirstAndLast(startDay, endDay)
                activity.binding.mcvCalendar.invalidateDecorators()
                activity.countSelectedDays = activity.binding.mcvCalendar.selectedDates.size
                activity.calculatePrice()
            }
        } else {
            activity.binding.mcvCalendar.clearSelection()
        }
    }

    /**
     * ref.element must already hold the date part in displayFormat's weekday, month, day and year
     * layout. The time is appended to it and the combined text is parsed again, and
     * DateFormat.parse throws ParseException when the text does not match.
     */
    override fun onTimeSet(dialog: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val controller = first as TimeDatePickerController
        val ref = this.second as Ref.ObjectRef<String>
        val helper = LocaleHelper
        val timeParser = SimpleDateFormat("HH:mm", helper.appLocale)
        val timeFormat = SimpleDateFormat("hh:mm a", helper.appLocale)
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", helper.appLocale)
        val displayFormat = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", helper.appLocale)
        // Hour and minute are joined without padding. For example, 9 and 5 give 9:5, which the
        // HH:mm parser reads as 09:05; it is then written as 09:05 followed by the locale's AM/PM
        // marker.
        val date = timeParser.parse(hourOfDay.toString() + ":" + minute)
        if (date != null) {
            val element = ref.element
            val time = timeFormat.format(date)
            val dateTime = element + "  " + time
            ref.element = dateTime
            controller.binding.tvEndDate.setText(dateTime)
            controller.endtDateView = ref.element
            // The entered text is read in the property time zone stored under loginData and then
            // written in UTC for the server. TimeZone.getTimeZone falls back to GMT for an empty
            // or unknown id.
            displayFormat.timeZone = TimeZone.getTimeZone(
                controller.context.getSharedPreferences("loginData", 0).getString("property_timezone", "")
            )
            val endDate = displayFormat.parse(ref.element)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            if (endDate != null) {
                val serverDate = serverFormat.format(endDate)
                controller.endtDateServer = serverDate
            }
            // The check runs only after both end-date fields are stored, and the listener, if
            // there is one, is notified after that.
            controller.checkTimeLowerMaximum()
            val onDateSelectListener = controller.onDateSelectListener
            if (onDateSelectListener != null) {
                onDateSelectListener.onDateSelected()
            }
        }
    }
}
