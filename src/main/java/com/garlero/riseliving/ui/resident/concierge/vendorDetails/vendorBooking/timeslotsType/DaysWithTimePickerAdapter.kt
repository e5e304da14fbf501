/*
 * Builds a vertical list of upcoming days, one row per VendorService entry, where row N stands for
 * today plus N days, and fills each open row with a horizontal list of bookable start times. For
 * each bound row, onBindViewHolder uses the weekly business hours and any business-specific dates
 * to decide whether the day is closed. Closed rows collapse to zero height; open rows get an
 * opening window that is passed to getTimePickerItemList. That method cuts the window into slots
 * of minTimeAllowed minutes and drops start times that match a pending reservation read through
 * DBHelper. Each row's TimePickerAdapter is kept in a shared list so onTimeSlotSelected can reset
 * them all, and a hosting VendorServiceBookingDetailsStep1 is told to hide its time slots once
 * every position has been recorded as closed.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import java.util.Date
import java.util.TimeZone

import timber.log.Timber

/**
 * The adapter position doubles as a day offset from today, so the order of data fixes which
 * service entry describes which calendar day; binding also writes isHoliday back into those
 * entries.
 */
class DaysWithTimePickerAdapter(
    val data: ArrayList<VendorService>,
    val context: Context,
    val activity: BaseActivity,
    val dbHelper: DBHelper
) : RecyclerView.Adapter<DaysWithTimePickerAdapter.ViewHolder>() {

    /**
     * Holds the TimePickerAdapter of each row that bound with at least one slot; when a holder's
     * adapter is replaced, the old one is removed from here first.
     */
    private val timePickerAdapterList = ArrayList<TimePickerAdapter>()
    /**
     * Positions found closed; each is added at most once and never removed, so a row that later
     * binds as open still counts toward the all-closed check at the end of onBindViewHolder.
     */
    private val positionArrayList = ArrayList<Int>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(
                R.layout.item_day_with_time_picker,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Time slot generation for day
        val service = data[position]
        // Position 3, for example, gives the date three days after today.
        val currentDay =
            DateUtils.addDays(DateUtils.getTodayDate(), position)
        // The weekday name is matched against businessHours day text ignoring case; a day with no
        // matching entry counts as open.
        val day: String = DateUtils.getDateToFormat("EEEE", currentDay)!!
        val isHoliday = service.businessHours?.firstOrNull {
            it.day.equals(day, ignoreCase = true)
        }?.isHoliday ?: false

        // A closed weekday reopens when a business-specific date not marked holiday covers
        // currentDay; the result overwrites service.isHoliday, which drives row visibility below.
        if (isHoliday) {
            var hasSpecialDay = false

            // Check if the current date matches any business-specific date
            service.businessSpecificDates?.forEach { businessDate ->
                val businessDateStart =
                    DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.date)
                // With an endDate, every day from getDaysBetweenDates is compared by date only;
                // without one, only the start date is compared.
                if (businessDate.endDate != null) {
                    val businessDateEnd =
                        DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.endDate)
                    val datesBetween: ArrayList<Date>? =
                        TimeUtil.getDaysBetweenDates(businessDateStart, businessDateEnd)

                    datesBetween?.forEach { dateBetween ->
                        if (DateUtils.isEqualsTwoDatesWithoutTimes(
                                dateBetween,
                                currentDay
                            ) && businessDate.isHoliday != true
                        ) {
                            hasSpecialDay = true
                        }
                    }
                } else if (
                    DateUtils.isEqualsTwoDatesWithoutTimes(
                        businessDateStart,
                        currentDay
                    ) && businessDate.isHoliday != true
                ) {
                    hasSpecialDay = true
                }
            }

            // Use service.isHoliday to determine visibility
            service.isHoliday = !hasSpecialDay
        } else {
            // Set service.isHoliday to false if this is not a holiday
            service.isHoliday = false
        }

        // Row height:
        // 0 - hidden
        // -2 - wrap content
        if (service.isHoliday) {
            // Zero height hides the row but keeps it in the item count, so later positions still
            // line up with their days.
            holder.layoutDateTime?.layoutParams?.height = 0
            if (!positionArrayList.contains(position)) {
                positionArrayList.add(position)
            }
        } else {
            // Wrap content restores a row that this recycled holder may have collapsed on an
            // earlier bind.
            holder.layoutDateTime?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            var isSpecialTimeSlot = false

            var specialTimeFrom = ""
            var specialTimeTo = ""

            // Check if the current date matches any business-specific date
            if (service.businessSpecificDates != null) {
                // First pass: non-holiday special dates covering currentDay supply the window; a
                // later matching entry overwrites an earlier one, and a null timefrom or timeto
                // keeps the previous value.
                service.businessSpecificDates?.forEach { businessDate ->
                    if (businessDate.isHoliday != true) {
                    val businessDateStart =
                        DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.date)
                    if (businessDate.endDate != null) {
                        val businessDateEnd =
                            DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.endDate)
                        val datesBetween: ArrayList<Date>? =
                            TimeUtil.getDaysBetweenDates(businessDateStart, businessDateEnd)

                        datesBetween?.forEach { dateBetween ->
                            if (DateUtils.isEqualsTwoDatesWithoutTimes(dateBetween, currentDay)) {
                                specialTimeFrom = businessDate.timefrom ?: specialTimeFrom
                                specialTimeTo = businessDate.timeto ?: specialTimeTo
                            }
                        }
                    } else if (
                        DateUtils.isEqualsTwoDatesWithoutTimes(
                            businessDateStart,
                            currentDay
                        )
                    ) {
                        specialTimeFrom = businessDate.timefrom ?: specialTimeFrom
                        specialTimeTo = businessDate.timeto ?: specialTimeTo
                    }
                    }
                }

                // This pass runs second, so a matching special date marked holiday overrides any
                // window from the first pass and flags the slots as special; for example, a
                // non-holiday entry of 09:00–17:00 and a holiday entry of 10:00–12:00 on the same
                // day leave 10:00–12:00.
                service.businessSpecificDates?.forEach { businessDate ->
                    if (businessDate.isHoliday == true) {
                        val businessDateStart =
                            DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.date)
                        if (businessDate.endDate != null) {
                            val businessDateEnd =
                                DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.endDate)
                            val datesBetween: ArrayList<Date>? =
                                TimeUtil.getDaysBetweenDates(businessDateStart, businessDateEnd)

                            datesBetween?.forEach { dateBetween ->
                                if (DateUtils.isEqualsTwoDatesWithoutTimes(dateBetween, currentDay)) {
                                    specialTimeFrom = businessDate.timefrom ?: specialTimeFrom
                                    specialTimeTo = businessDate.timeto ?: specialTimeTo
                                    isSpecialTimeSlot = true
                                }
                            }
                        } else if (
                            DateUtils.isEqualsTwoDatesWithoutTimes(
                                businessDateStart,
                                currentDay
                            )
                        ) {
                            specialTimeFrom = businessDate.timefrom ?: specialTimeFrom
                            specialTimeTo = businessDate.timeto ?: specialTimeTo
                            isSpecialTimeSlot = true
                        }
                    }
                }
            }

            // Set Day and Date
            holder.tvDay?.text = DateUtils.getDateToFormat("EEE, MMMM d", currentDay)

            // Set time picker data by day
            var dayNumber =
                DateUtils.getNumberDayOfWeek(DateUtils.addDays(DateUtils.getTodayDate(), position)) - 2
            // Traced: 1 becomes -1, then 6, then 7, then 0; 2 becomes 0, then 1; 7 becomes 5, then
            // 6; so a value n in 1..7 ends as n − 1, which is then used as an index into
            // businessHours.
            if (dayNumber < 0) dayNumber = 6
            dayNumber += 1
            if (dayNumber == 7) dayNumber = 0
            // The special window is used only when both ends are non-empty; otherwise the
            // businessHours entry at index dayNumber supplies the times and its isHoliday becomes
            // the holiday flag.
            val list: ArrayList<TimePickerItem> = if (specialTimeFrom.isNotEmpty() && specialTimeTo.isNotEmpty()) {
                getTimePickerItemList(
                    dayNumber,
                    specialTimeFrom,
                    specialTimeTo,
                    service,
                    position,
                    isSpecialTimeSlot
                )
            } else {
                getTimePickerItemList(
                    dayNumber,
                    service.businessHours?.get(dayNumber)?.timefrom,
                    service.businessHours?.get(dayNumber)?.timeto,
                    service,
                    position,
                    service.businessHours?.get(dayNumber)?.isHoliday
                )
            }

            // An empty list, from unparseable times, a zero or missing minTimeAllowed, or every
            // slot already reserved, shows the no-slot message instead of the slot strip.
            if (list.isEmpty()) {
                holder.rvData?.gone()
                holder.tvNoAvailableSlot?.visible()
            } else {
                holder.tvNoAvailableSlot?.gone()
                holder.rvData?.visible()
                // The child adapter gets this row's service and this adapter instance.
                val adapter =
                    TimePickerAdapter(
                        list,
                        data[holder.adapterPosition],
                        context,
                        activity,
                        this
                    )
                val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                (holder.rvData?.adapter as? TimePickerAdapter)?.let { timePickerAdapterList.remove(it) }
                holder.rvData?.adapter = adapter
                holder.rvData?.layoutManager = layoutManager
                timePickerAdapterList.add(adapter)
            }
        }

        // Runs only while binding the last position, and requires every position to have been
        // recorded as closed.
        if (
            position == data.size - 1 &&
            positionArrayList.size == data.size &&
            context is VendorServiceBookingDetailsStep1
        ) {
            context.hideTimeSlots()
        }
    }

    fun getTimePickerItemList(
        dayNumber: Int,
        timeFrom: String?,
        timeTo: String?,
        service: VendorService,
        position: Int,
        holiday: Boolean?
    ): ArrayList<TimePickerItem> {
        val datePatternUTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // If either bound fails to parse, an empty list is returned and the row shows the no-slot
        // message.
        val from: Date = DateUtils.getDateByFormat(datePatternUTC, timeFrom) ?: return ArrayList()
        val to: Date = DateUtils.getDateByFormat(datePatternUTC, timeTo) ?: return ArrayList()
        // The millisecond difference is divided by 60,000 to get whole minutes.
        val timeDifferenceInMinutes = TimeUtil.getDifferenceMsBetweenToDate(to, from) / (1000 * 60)
        val minTimeAllowed = service.minTimeAllowed?.toInt() ?: 0
        // A 09:00–17:00 window gives 480 minutes: with minTimeAllowed 30 that is 16 slots, with 45
        // it is 10 because integer division drops the last 30 minutes; a negative difference
        // leaves the loop range empty.
        val count = if (minTimeAllowed != 0) timeDifferenceInMinutes / minTimeAllowed else 0L
        val list = ArrayList<TimePickerItem>()
        val dateToFormat = DateUtils.addDays(DateUtils.getTodayDate(), position)
        // The row's calendar day, later joined with each slot's time of day.
        val date = DateUtils.getDateToFormat("yyyy-MM-dd", dateToFormat)
        // Get already reserved list
        val repository = dbHelper.getObjectListByClass(VendorServiceReservation())
        val serviceReservationsList = repository?.filterIsInstance<VendorServiceReservation>()
        var reservationList: List<VendorServiceReservation>? = null
        // reservationList is set only when every stored object passed the type filter; otherwise
        // it stays null.
        if (serviceReservationsList?.size == repository?.size) {
            reservationList = serviceReservationsList
        }
        for (i in 0..<count) {
            if (timeFrom != null) {
                val timeFromSelectedTimezone = TimeUtil
                    .convertFormatToFormatWithTimezone(
                        datePatternUTC,
                        datePatternUTC,
                        timeFrom,
                        TimeZone.getTimeZone("UTC"),
                        TimeZone.getTimeZone("UTC")
                    )
                // Slot i starts i × minTimeAllowed minutes after the window start, so 09:00 with
                // 30-minute slots gives 09:00, 09:30, 10:00, formatted with the pattern from
                // getTimePostfix.
                val startTime =
                    if (i.toLong() == 0L) {
                        val from1 = DateUtils.getDateByFormat(datePatternUTC, timeFromSelectedTimezone)
                        DateUtils.getDateToFormat(
                            TimeUtil.getTimePostfix(context), from1
                        )
                    } else {
                        if (service.minTimeAllowed != null) {
                            val from1 = DateUtils.getDateByFormat(datePatternUTC, timeFromSelectedTimezone)
                            val date1 = DateUtils.addMinutes(
                                from1,
                                (i * service.minTimeAllowed!!.toInt()).toInt()
                            )
                            DateUtils.getDateToFormat(
                                TimeUtil.getTimePostfix(context), date1
                            )
                        } else ""
                    }

                // This pattern must match the one startTime was written with, so the joined date
                // and time parse back.
                val timePickerFormat: String = "yyyy-MM-dd " + TimeUtil.getTimePostfix(context)

                val dateTimeWithT = date + " " + startTime
                // The row date plus start time is read in the service's named timezone, or with a
                // null zone when none is set, and rewritten in the UTC pattern so it can be
                // compared with stored reservation times.
                val timeInUTCFormat = TimeUtil
                    .convertFormatToFormatWithTimezone(
                        timePickerFormat,
                        datePatternUTC,
                        dateTimeWithT,
                        if (service.timezone != null && service.timezone?.name != null)
                            TimeZone.getTimeZone(service.timezone?.name) else null,
                        TimeZone.getTimeZone("UTC")
                    )

                // Check if date exists in reservation list with time and status
                val isAlreadyReserved: Boolean? = if (reservationList?.isEmpty() == true) {
                    false
                } else {
                    reservationList?.any { it.timeFrom == timeInUTCFormat && it.status == "pending" }
                }

                Timber.d("time in listView $timeInUTCFormat")
                // Only an explicit false adds a slot; a null result, which occurs when
                // reservationList is null, adds nothing, and a service without an id or slot
                // length also adds nothing.
                if (isAlreadyReserved == false) {
                    val slotMinutes = service.minTimeAllowed
                    if (slotMinutes != null) {
                        val serviceId = service.id
                        if (serviceId != null) {
                            list.add(
                                TimePickerItem(
                                    startTime!!,
                                    dayNumber,
                                    service.businessHours,
                                    slotMinutes.toInt(),
                                    serviceId,
                                    date!!,
                                    isAlreadyReserved,
                                    holiday
                                )
                            )
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Clears the selection in every tracked adapter, that is, in each row whose holder last bound
     * with slots.
     */
    fun onTimeSlotSelected() {
        timePickerAdapterList.forEach {
            it.resetSelectedItems()
        }
    }

    /**
     * Each view is looked up with a safe cast, so a missing id or a different view type yields
     * null, and every use in onBindViewHolder is null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutDateTime: ConstraintLayout? = itemView.findViewById<View>(R.id.layoutDateTime) as? ConstraintLayout
        val tvDay: TextView? = itemView.findViewById<View>(R.id.tvDay) as? TextView
        val tvNoAvailableSlot: TextView? = itemView.findViewById<View>(R.id.tvNoAvailableSlot) as? TextView
        val rvData: RecyclerView? = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
    }
}
