/*
 * Wraps one captured object and reuses it for five unrelated callbacks. The behaviour is picked by
 * which interface method is called: a number-picker label lookup, the hourly booking calendar's
 * date handler, two BLE callbacks, and a LiveData mapping that counts unread notifications. Each
 * method casts f$0 to the type it expects, so an instance only works for the callback it was built
 * for; any other method throws ClassCastException. The date handler drives the time picker
 * controller in a fixed order: set the date, reset positions, fill the available times, apply the
 * booked times, then show the grid.
 */
package app.db.notification

import android.bluetooth.BluetoothDevice
import android.widget.LinearLayout
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.MaterialNumberPicker
import com.garlero.riseliving.utils.TimeUtil
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.SuccessCallback

class SyntheticLambda0 : OnDateSelectedListener, MaterialNumberPicker.Formatter, SuccessCallback, BleManagerHandler.CallbackRunnable, Function<Any?, Any?> {
    @JvmField
    val `f$0`: Any?

    override fun format(value: Int): String {
        // The picker value is used directly as an index, so it must lie within the list or
        // IndexOutOfBoundsException is thrown.
        val values = `f$0` as ArrayList<String>
        return values[value]
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val bookingVendorServiceHourlyActivity = `f$0` as BookingVendorServiceHourlyActivity
        // Switches the calendar to a one-week strip on every selection, before its top bar is
        // hidden.
        bookingVendorServiceHourlyActivity.binding.mcvCalendar.state().edit().setFirstDayOfWeek(1).setCalendarDisplayMode(CalendarMode.WEEKS).commit()
        // The calendar's top bar is only reachable through reflection
        val topbar = MaterialCalendarView::class.java.getDeclaredField("topbar")
        topbar.isAccessible = true
        // Reading the private field throws NoSuchFieldException if the calendar library stops
        // declaring topbar.
        val obj = topbar[bookingVendorServiceHourlyActivity.binding.mcvCalendar] as LinearLayout
        obj.gone()
        // CalendarDay months are zero-based, hence the +1. Month index 0 with day 5 gives
        // year-1-5, unpadded, which is then reformatted into the long weekday label.
        bookingVendorServiceHourlyActivity.dateView = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "EEEE, MMM d, yyyy", date.year.toString() + "-" + (date.month + 1) + "-" + date.day)
        // The server date is zero-padded, so month index 0 with day 7 gives year-01-07.
        bookingVendorServiceHourlyActivity.timePickerController.setDateServer(date.year.toString() + "-" + String.format("%02d", date.month + 1) + "-" + String.format("%02d", date.day))
        val vendorService = bookingVendorServiceHourlyActivity.vendorService
        if (vendorService != null) {
            val maxTimeAllowed = vendorService.maxTimeAllowed
            if (maxTimeAllowed != null) {
                // Converts minutes to fractional hours, so 90 becomes 1.5. A null service or null
                // limit keeps the previous maxHours; minHours below follows the same rule.
                bookingVendorServiceHourlyActivity.maxHours = maxTimeAllowed.toInt() / 60.0
            }
        }
        val vendorService2 = bookingVendorServiceHourlyActivity.vendorService
        if (vendorService2 != null) {
            val minTimeAllowed = vendorService2.minTimeAllowed
            if (minTimeAllowed != null) {
                bookingVendorServiceHourlyActivity.minHours = minTimeAllowed.toInt() / 60.0
            }
        }
        // Start and end positions are reset before the time list is rebuilt for the new date.
        bookingVendorServiceHourlyActivity.timePickerController.setStartTimePosition(255)
        bookingVendorServiceHourlyActivity.timePickerController.setEndTimePosition(255)
        val timePickerAdapter = bookingVendorServiceHourlyActivity.timePickerController.timePickerAdapter
        if (timePickerAdapter != null) {
            timePickerAdapter.notifyDataSetChanged()
        }
        var isSpecDay = false
        // fillTimeListForSpecificDate runs for every matching specific day, with no break after
        // the first match.
        for (pair in bookingVendorServiceHourlyActivity.specificWorkingDaysWithBusinessSpecDay) {
            for (specificDay in pair.second) {
                if (DateUtils.isEqualsTwoDatesWithoutTimes(specificDay.date, date.date)) {
                    bookingVendorServiceHourlyActivity.timePickerController.fillTimeListForSpecificDate(pair.first)
                    isSpecDay = true
                }
            }
        }
        // Only when no specific day matched is the list filled from the vendor service's regular
        // schedule.
        if (!(isSpecDay)) {
            bookingVendorServiceHourlyActivity.timePickerController.fillTimeList(date, bookingVendorServiceHourlyActivity.vendorService)
        }
        // Booked slots are applied after the available times, so they act on whichever list was
        // just filled.
        bookingVendorServiceHourlyActivity.timePickerController.fillTimeBookedList(bookingVendorServiceHourlyActivity.bookingListResponse, bookingVendorServiceHourlyActivity.vendorService)
        bookingVendorServiceHourlyActivity.binding.gvTime.visible()
        bookingVendorServiceHourlyActivity.binding.gvTime.requestFocus()
        bookingVendorServiceHourlyActivity.binding.llMaximumTime.visible()
        bookingVendorServiceHourlyActivity.binding.llMinimumTime.visible()
    }

    override fun onRequestCompleted(p0: BluetoothDevice) {
        val bleManager = `f$0` as BleManager
        // Only writes a log entry; the device argument is ignored.
        bleManager.log(4, "Battery Level notifications disabled")
    }

    override fun apply(input: Any?): Any {
        val data = `f$0` as MutableLiveData<Resource<Int>>

        val source = input as Resource<List<Notification>>
        val notifications: List<Notification>? = source.data
        // An error gives 0 with the source message. Any other status, loading included, is
        // reported as success with the unread count. For example, three notifications with one
        // read gives 2, and null data gives 0.
        data.value = if (source.status === Status.ERROR) {
            Resource.error<Int>(source.message, 0, source.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else {
            Resource.success(if (notifications == null) 0 else notifications.count { !it.read })
        }
        // Returns the same LiveData it wrote into, as the mapping result.
        return data
    }

    constructor(obj: Any?) {
        this.`f$0` = obj
    }

    override fun run(p0: BleManagerCallbacks) {
        // Passes the captured device to the callbacks' link-loss handler.
        p0.onLinkLossOccurred(`f$0` as BluetoothDevice)
    }
}
