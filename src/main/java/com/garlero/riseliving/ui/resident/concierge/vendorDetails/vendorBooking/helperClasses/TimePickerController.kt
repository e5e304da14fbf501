/*
 * Builds a four-column grid of bookable time slots for one day and turns a tapped start and end
 * slot into display labels and UTC timestamps for a vendor booking. Callers set dateServer to a
 * yyyy-MM-dd day, fill the slots from weekday business hours or from a specific date, and then
 * call fillTimeBookedList so existing reservations mark slots as booked. Each fill rebuilds
 * timeList, so the booked pass must come after it. Taps update startTimePosition and
 * endTimePosition, which hold 1-based slot numbers or 255 for none. The inner adapter reads those
 * two fields on every redraw to paint the range, and the listener is told after each accepted tap.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimePickerController(
    context: Context,
    gvTime: GridView,
    mVendorService: VendorService?,
    listener: TimePickerControllerListener
) {
    var context: Context = context
    /**
     * Slot objects shown by the grid. The adapter holds this same list, so the fills clear and
     * refill it in place rather than replacing it.
     */
    private var timeList = ArrayList<Time>()
    /**
     * Formatted slot labels in display order. Each fill rebuilds this list and then builds
     * timeList from it one to one.
     */
    var times = ArrayList<String>()
    /**
     * Start and end of the selection as UTC yyyy-MM-dd'T'HH:mm:ss.SSS'Z' strings, written on a tap
     * that leaves that end chosen.
     */
    var timeFromServer = ""
    var timeToServer = ""
    /**
     * Slot labels of the chosen start and end, exactly as the grid shows them.
     */
    var startTimeView = ""
    var endTimeView = ""
    /**
     * Day of the slots as yyyy-MM-dd. Taps prepend it to slot labels before parsing, and
     * fillTimeBookedList compares reservation days against it, so it must be set before either
     * runs.
     */
    var dateServer = ""
    private var mVendorService: VendorService? = mVendorService
    var mListener: TimePickerControllerListener = listener

    // 255 marks a position that is not selected
    var startTimePosition = 255
    /**
     * Like the start, this is a 1-based slot number, and its slot is included in the range.
     */
    var endTimePosition = 255
    var timePickerAdapter: TimePickerAdapter? = null

    companion object {
        const val LOG_TAG = "TimePickerController"
    }

    /**
     * Wires the adapter and a tap handler to the grid. Taps on booked slots are ignored and never
     * reach the listener.
     */
    init {
        timePickerAdapter = TimePickerAdapter(this.context, timeList)
        with(gvTime) {
            adapter = timePickerAdapter
            numColumns = 4
            isNestedScrollingEnabled = true
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    if (!timeList[position].isBooked) {
                        // A tap on another slot while a start exists sets the end, or clears it if
                        // that slot is already the end. Any other tap toggles the start.
                        if (startTimePosition != 255 && startTimePosition != position + 1) {
                            if (endTimePosition == position + 1) {
                                endTimePosition = 255
                            } else {
                                endTimePosition = position + 1
                            }
                        } else {
                            startTimePosition =
                                if (startTimePosition == position + 1) {
                                    255
                                } else {
                                    position + 1
                                }
                        }
                        // Keeps start before end. With start 5, tapping slot 2 gives end 2, and
                        // the swap yields start 2 and end 5.
                        if (startTimePosition > endTimePosition && startTimePosition != 255) {
                            val temp = startTimePosition
                            startTimePosition = endTimePosition
                            endTimePosition = temp
                        }
                        // This swap handles a cleared start. With start 3 and end 6, tapping 3
                        // sets start to 255; since 255 > 6, the 6 moves into start and end becomes
                        // 255, so a lone choice sits in start.
                        if (startTimePosition > endTimePosition && endTimePosition != 255) {
                            val temp = startTimePosition
                            startTimePosition = endTimePosition
                            endTimePosition = temp
                        }
                        if (endTimePosition == 0) {
                            timeList[position].state = !timeList[position].state
                        }
                        // Slot labels are read as wall time in the vendor's time zone, or the
                        // device zone when the vendor has none, and rewritten in UTC. The 12- or
                        // 24-hour pattern follows the device setting, and labels must match it for
                        // parse to succeed.
                        val formatFrom: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                        formatFrom.timeZone = TimeZone.getTimeZone("UTC")
                        var formatTo: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd hh:mm a", LocaleHelper.appLocale)
                        if (android.text.format.DateFormat.is24HourFormat(this@TimePickerController.context)) {
                            formatTo = SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleHelper.appLocale)
                        }
                        if (mVendorService?.timezone?.name != null) {
                            formatTo.timeZone = TimeZone.getTimeZone(mVendorService?.timezone?.name)
                        }
                        if (startTimePosition != 255) {
                            // Subtracting 1 turns the 1-based slot number into a list index.
                            startTimeView = timeList[startTimePosition - 1].value
                            val timeFrom: Date? = formatTo.parse(dateServer + " " + timeList[startTimePosition - 1].value)
                            if (timeFrom != null) timeFromServer = formatFrom.format(timeFrom)
                        }
                        if (endTimePosition != 255) {
                            endTimeView = timeList[endTimePosition - 1].value
                            val timeTo: Date? = formatTo.parse(dateServer + " " + timeList[endTimePosition - 1].value)
                            if (timeTo != null) timeToServer = formatFrom.format(timeTo)
                        }
                        // A range that covers any booked slot, ends included, is dropped by
                        // resetting both positions to 255.
                        if (startTimePosition != 255 && endTimePosition != 255 && startTimePosition <= endTimePosition) {
                            for (i in startTimePosition..endTimePosition) {
                                if (timeList[i - 1].isBooked) {
                                    startTimePosition = 255
                                    endTimePosition = 255
                                    break
                                }
                            }
                        }
                        // The grid redraws and the listener is called on every accepted tap,
                        // including one that cleared the selection.
                        timePickerAdapter?.notifyDataSetChanged()
                        mListener.onTimeTimePicked()
                    }
                }
        }
    }

    /**
     * Marks slots covered by reservations on dateServer as booked, skipping declined ones and any
     * without both times. Start and end are converted from UTC into the service's time zone using
     * the same label format as the slots, then matched to slots by exact label text.
     */
    @SuppressLint("SimpleDateFormat")
    fun fillTimeBookedList(list: ArrayList<VendorServiceReservation>?, service: VendorService?) {
        if (list != null && list.size != 0) {
            for (reservation in list) {
                if (reservation.status != "declined" && reservation.timeFrom != null && reservation.timeTo != null && TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "yyyy-MM-dd",
                        reservation.timeFrom!!
                    ) == dateServer) {
                    val bookio = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        TimeUtil.getTimePostfix(context),
                        reservation.timeTo!!,
                        TimeZone.getTimeZone("UTC"),
                        if (service != null && service.timezone != null && service.timezone!!.name != null) {
                            TimeZone.getTimeZone(service.timezone!!.name)
                        } else {
                            null
                        }
                    )
                    val bookfrom = TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        TimeUtil.getTimePostfix(context),
                        reservation.timeFrom!!,
                        TimeZone.getTimeZone("UTC"),
                        if (service != null && service.timezone != null && service.timezone!!.name != null) {
                            TimeZone.getTimeZone(service.timezone!!.name)
                        } else {
                            null
                        }
                    )
                    // The range is half-open: a reservation from index 2 to index 5 books indices
                    // 2, 3 and 4, leaving its end slot free. indexOfFirst gives -1 for a label
                    // with no slot, so an unmatched end marks nothing, and an unmatched start
                    // marks every slot before the end.
                    val fromPosition = timeList.indexOfFirst { it.value == bookfrom }
                    val toPosition = timeList.indexOfFirst { it.value == bookio }
                    for ((index, value) in timeList.withIndex()) {
                        if (fromPosition <= index && index <= toPosition - 1) {
                            value.isBooked = true
                        }
                    }
                    timePickerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Rebuilds the slots from the selected weekday's business hours. Slots are spaced by the
     * service's timeSlotIncrement, run from the opening time through the closing time, and clear
     * any previous selection of booked flags.
     */
    @SuppressLint("SimpleDateFormat")
    fun fillTimeList(date: CalendarDay, service: VendorService?) {
        timeList.clear()
        times.clear()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so businessHours is indexed with
        // Sunday at 0 and Saturday at 6.
        var day = date.calendar[Calendar.DAY_OF_WEEK] - 1
        if (day < 0) {
            day = 6
        }
        // With no opening or closing time for that day, the method returns with both lists left
        // cleared.
        if (service?.businessHours?.get(day)?.timeto == null || service.businessHours?.get(day)?.timefrom == null) {
            return
        }
        // The quoted 'Z' is literal text and no zone is set, so these stamps are read in the
        // device's default time zone.
        var startTimeAtFirstBusinessHour = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            LocaleHelper.appLocale
        ).parse(service.businessHours?.get(day)?.timefrom!!)
        val endTimeAtLastBusinessHour = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            LocaleHelper.appLocale
        ).parse(service.businessHours?.get(day)?.timeto!!)
        // The do-while loop always emits at least one slot and includes the closing time. For
        // example, 09:00 to 10:00 in 15-minute steps gives 09:00, 09:15, 09:30, 09:45 and 10:00.
        do {
            times.add(
                DateUtils.getDateToFormat(TimeUtil.getTimePostfix(context), startTimeAtFirstBusinessHour)
            )
            // Without an increment the slots are 15 minutes apart, the 4 slots an hour that
            // BookingVendorServiceHourlyActivity.calculatePrice prices such a service at.
            startTimeAtFirstBusinessHour =
                DateUtils.addMinutes(startTimeAtFirstBusinessHour, service.timeSlotIncrement ?: 15)
        } while (startTimeAtFirstBusinessHour!! <= endTimeAtLastBusinessHour)

        // At each add, timeList.size + 1 equals i + 1, which numbers the slots 1 to n to match the
        // 1-based start and end positions.
        for (i in times.indices) {
            timeList.add(Time(times[i], false, timeList.size + 1, i, false))
        }
        timePickerAdapter?.notifyDataSetChanged()
    }

    /**
     * Works like fillTimeList but takes its hours from one dated entry. The step comes from the
     * service given to the constructor, not a parameter. A null date or a missing time leaves both
     * lists cleared.
     */
    @SuppressLint("SimpleDateFormat")
    fun fillTimeListForSpecificDate(date: BusinessSpecificDate?) {
        times.clear()
        timeList.clear()
        if (date?.timeto != null && date.timefrom != null) {
            var startTimeAtFirstBusinessHour = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                LocaleHelper.appLocale
            ).parse(date.timefrom!!)
            val endTimeAtLastBusinessHour = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                LocaleHelper.appLocale
            ).parse(date.timeto!!)
            do {
                times.add(
                    DateUtils.getDateToFormat(
                        TimeUtil.getTimePostfix(
                            context
                        ), startTimeAtFirstBusinessHour
                    )
                )
                startTimeAtFirstBusinessHour =
                    DateUtils.addMinutes(startTimeAtFirstBusinessHour, mVendorService?.timeSlotIncrement ?: 15)
            } while (startTimeAtFirstBusinessHour!! <= endTimeAtLastBusinessHour)

            for (i in times.indices) {
                timeList.add(Time(times[i], false, timeList.size + 1, i, false))
            }
            timePickerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Holds a cell's looked-up views in the cell's tag, so a recycled cell skips findViewById.
     */
    class ViewHolder {
        var text: TextView? = null
        var layout: RelativeLayout? = null
        var ivStart: ImageView? = null
        var ivEnd: ImageView? = null
    }

    /**
     * Renders each slot from the shared list and the controller's start and end positions. The
     * class is inner so it reads those fields directly.
     */
    inner class TimePickerAdapter(
        val context: Context,
        val list: ArrayList<Time>
    ) : BaseAdapter() {

        private val mInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the Time at that position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertViewTemp = convertView
            val time = list[position]
            val holder: ViewHolder
            if (convertViewTemp == null) {
                convertViewTemp = mInflater.inflate(R.layout.item_booking_time, parent, false)
                holder = ViewHolder()
                if (convertViewTemp != null) {
                    with(holder) {
                        text = convertViewTemp.findViewById<View>(R.id.tvText) as TextView
                        layout = convertViewTemp.findViewById<View>(R.id.layout) as RelativeLayout
                        ivStart = convertViewTemp.findViewById<View>(R.id.ivStart) as ImageView
                        ivEnd = convertViewTemp.findViewById<View>(R.id.ivEnd) as ImageView
                    }
                }
                convertViewTemp!!.tag = holder
            } else {
                holder = convertViewTemp.tag as ViewHolder
            }
            holder.text?.text = time.value
            if (time.isBooked) holder.text?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.residentTomatoTwo
                )
            ) else holder.text?.setTextColor(
                ContextCompat.getColor(context, R.color.textColorPrimary)
            )
            // Every bind resets the triangles and background, because GridView reuses cells that
            // may still show an earlier selection.
            holder.ivStart?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            holder.ivEnd?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            holder.ivStart?.gone()
            holder.ivEnd?.gone()
            holder.layout?.background =
                ContextCompat.getDrawable(context, R.drawable.item_time_background)
            // The range background appears only when both ends are set. For example, start 3 and
            // end 6 tint cells 3 through 6.
            if (startTimePosition != 255 && endTimePosition != 255) {
                if (startTimePosition <= time.position && time.position <= endTimePosition) {
                    holder.layout?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.item_time_booking_background
                    )
                }
            }

            // Triangles go on the inner neighbours of each end. Start 3 and end 6 put the start
            // triangle on 4 and the end triangle on 5; start 3 and end 4 put them on 4 and 3.
            if (time.position == startTimePosition + 1 && endTimePosition != 255) {
                holder.ivStart?.visible()
            }
            if (time.position == endTimePosition - 1 && startTimePosition != 255) {
                holder.ivEnd?.visible()
            }
            // The endpoint background is applied last, so it replaces the range background on the
            // start and end cells. A lone start also gets it.
            if (time.position == startTimePosition && startTimePosition != 255) {
                holder.layout?.background =
                    ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
            }
            if (time.position == endTimePosition && endTimePosition != 255) {
                holder.layout?.background =
                    ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
            }
            return convertViewTemp
        }
    }

    /**
     * Called after each accepted tap, so the host can read the positions, labels and UTC strings
     * again.
     */
    interface TimePickerControllerListener {
        fun onTimeTimePicked()
    }

}
