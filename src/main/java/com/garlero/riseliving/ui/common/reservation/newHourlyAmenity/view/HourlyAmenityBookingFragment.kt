/*
 * Runs an hourly amenity booking screen: the user picks a date, or a date range when the full-day
 * flag is set, on a calendar, then a start and an end slot. Loading is a chain.
 * fetchDatesAvailabilityList marks holidays and bookings on the calendar, then calls getTimeSlot,
 * whose observer fills hourlySlotsList for the adapter. A completed slot pick is checked against
 * the item's min and max minutes, then priced by getReservationCost. Its observer sets totalPrice
 * and the time range and enables Book. totalPrice and the next-day flags are reset on every slot
 * click and date selection, and the switch button's tag records month or week mode.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import timber.log.Timber

class HourlyAmenityBookingFragment : AmenityBookingBaseFragment() {

    /**
     * Stays null when there is no context or no arguments at view creation, so every use goes
     * through ?. and quietly does nothing then.
     */
    var hourlySlotAdapter: HourlySlotAdapter? = null
    private var amenityId: String? = null
    /**
     * Set in getReservationCost when the picked or dropped slot's minute value is 1440 or more;
     * cleared again on each slot click and each date selection.
     */
    private var isBookingStartingOnNextDay: Boolean = false
    private var isBookingEndingOnNextDay: Boolean = false
    /**
     * Written only by getReservationCost from the cost request it builds, then handed to the
     * booking flow through getFormattedStartDate and getFormattedEndDate.
     */
    private var timeFrom: String? = null
    private var timeTo: String? = null
    /**
     * Stays 0.00 until a price response carries a present, non-NaN totalCost; reset to 0.00 on
     * every slot click and date selection.
     */
    private var totalPrice: Double = 0.00
    var calendarController: CalendarMultiDayDynamicController? = null
    /**
     * The adapter is handed this same list object, so it is always cleared and refilled in place
     * and then notifyDataSetChanged is called; assigning a new list here would leave the adapter
     * showing the old one.
     */
    val hourlySlotsList: ArrayList<SlotDetail> = arrayListOf()
    private var availableReservationsItem: AvailableReservationsItem? = null
    private val hourlyAmenityViewModel: HourlyAmenityViewModel by viewModels()

    /**
     * Set to null in onDestroyView, so every access uses ?. and becomes a no-op while no view
     * exists.
     */
    var fragmentNewBookingBinding: FragmentNewBookingBinding? = null

    companion object {
        /**
         * The args bundle is where onViewCreated reads "service_id" and where onViewCreated,
         * onResume and onDateSelected read "IS_FULL_DAY_HOURLY".
         */
        fun newInstance(args: Bundle): HourlyAmenityBookingFragment {
            return HourlyAmenityBookingFragment().apply {
                arguments = args
            }
        }
    }

    override fun getBookingTotalCost(): Double {
        return totalPrice
    }

    // timeFrom and timeTo will have yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
    override fun getFormattedStartDate(): String? {
        return timeFrom
    }

    // timeFrom and timeTo will have yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
    override fun getFormattedEndDate(): String? {
        return timeTo
    }

    override fun getTotalBookingDay(): Int {
        // Counts the dates currently selected on the calendar view, for example 3 for a three-day
        // range; it is 0 when the binding or the selectedDates list is null.
        return if (fragmentNewBookingBinding?.mcvCalendar?.selectedDates == null) {
            0
        } else {
            fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size!!
        }
    }

    override fun isBookingStartingOnNextDay(): Boolean {
        return isBookingStartingOnNextDay
    }

    override fun isBookingEndingOnNextDay(): Boolean {
        return isBookingEndingOnNextDay
    }

    /**
     * Returns whatever text the price observer last wrote: the slot times on one line and the date
     * or date range on the next.
     */
    override fun getTotalTime(): String? {
        return fragmentNewBookingBinding?.tvBookingTimeRange?.text?.toString()
    }

    /**
     * Returns null because this screen does not pick a single SlotDetail; the chosen range is
     * given through the start and end times instead.
     */
    override fun getBookingSlot(): SlotDetail? {
        return null
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // When the controller is null or lacks either end of a range, the whole chain restarts
        // from month availability, which calls getTimeSlot itself; with a full range only the
        // slots are fetched again.
        if (calendarController?.dateFrom.isNullOrEmpty() || calendarController?.dateTo.isNullOrEmpty()) {
            fetchDatesAvailabilityList()
        } else {
            getTimeSlot()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentNewBookingBinding = FragmentNewBookingBinding.inflate(inflater, container, false)
        // Both branches return the same root, so this line does not change the result.
        context ?: return fragmentNewBookingBinding?.root
        return fragmentNewBookingBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentNewBookingBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Chooses one of four analytics screen names from two things: the full-day flag and
        // whether the user is a resident or staff.
        if (arguments?.getBoolean("IS_FULL_DAY_HOURLY", false) == true) {
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingFullDayHourly)
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingFullDayHourly)
            }
        } else {
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingHourly)
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingHourly)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view; if the key is absent, amenityId stays null and is sent like that in
        // every request below.
        amenityId = arguments?.getString("service_id")

        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        fragmentNewBookingBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        fragmentNewBookingBinding?.tvError?.gone()

        // Booking goes on to the confirmation screen (the click handling the app ships with).
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            handleReservationBooking("HourlyBooking")
        }

        // The tag holds the current mode and starts as month. On click, any tag other than WEEK
        // asks the controller for week mode, then the tag flips. For example, MONTH leads to
        // switchCalenderMode(isWeekMode = true), the tag becomes WEEK, and
        // updateCalenderModeStatus shows the Month label.
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.apply {
            tag = "TAG_CURRENT_MODE_MONTH"
            bringToFront()
            setOnClickListener {
                calendarController?.switchCalenderMode(isWeekMode = getTag() != "TAG_CURRENT_MODE_WEEK")
                tag = if (getTag() == "TAG_CURRENT_MODE_WEEK") "TAG_CURRENT_MODE_MONTH" else "TAG_CURRENT_MODE_WEEK"
                updateCalenderModeStatus()
            }
        }

        // Four columns. Date header rows span all four and each slot takes one cell, so a header
        // followed by six slots fills a full header row, a row of four slots and a row of two.
        val gridLayoutManager = WrapContentGridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (hourlySlotAdapter?.getItemViewType(position) == hourlySlotAdapter?.viewTypeSlotDateHeader) {
                    4
                } else {
                    1
                }
            }
        }
        fragmentNewBookingBinding?.rvSlot?.layoutManager = gridLayoutManager
        // A zero change duration means rebinding after notifyDataSetChanged swaps cells at once,
        // with no cross-fade.
        fragmentNewBookingBinding?.rvSlot?.itemAnimator?.changeDuration = 0
        context?.let {
            // The full-day flag is passed to the adapter as isMultiDayBooking. If arguments is
            // null, getBoolean yields null, the let block is skipped and the adapter stays null.
            hourlySlotAdapter =
                arguments?.getBoolean("IS_FULL_DAY_HOURLY", false)
                    ?.let { it1 ->
                        HourlySlotAdapter(
                            context = it,
                            data = hourlySlotsList,
                            isMultiDayBooking = it1,
                            listener = object : TimeSlotClickListener {
                                override fun onTimeSlotClicked(
                                    pickedSlot: SlotDetail?,
                                    droppedSlot: SlotDetail?
                                ) {
                                    // A null slot counts as minute 0. For example, a picked slot
                                    // at 540 and a dropped slot at 630 give a span of 90.
                                    val bookingSlotTimeSpanMins =
                                        (droppedSlot?.timeInMinutes ?: 0) - (pickedSlot?.timeInMinutes
                                            ?: 0)
                                    // Each click first clears the previous price and flags and
                                    // disables Book, so a selection that fails validation can
                                    // never book with a stale price.
                                    totalPrice = 0.00
                                    isBookingStartingOnNextDay = false
                                    isBookingEndingOnNextDay = false

                                    // Called before any new price request is made for this click.
                                    hourlyAmenityViewModel.cancelRequest()

                                    fragmentNewBookingBinding?.clPriceView?.gone()
                                    fragmentNewBookingBinding?.tvError?.let { tvError ->
                                        AnimUtil.hideDownView(tvError, it)
                                    }

                                    // DISABLE Book button
                                    ViewUtil.setClickableTextView(
                                        fragmentNewBookingBinding?.tvBook,
                                        it,
                                        false
                                    )

                                    // A null dropped slot means the selection is only a start
                                    // point or has been cleared, so no validation or price request
                                    // follows.
                                    if (droppedSlot == null) {
                                        // Resetting Everything
                                        fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
                                    } else {
                                        // A null min or max limit counts as 0. With min 60 and a
                                        // span of 30, the min-time error shows 60 minutes
                                        // formatted by getHoursAndMinutesFromTotalMinutes. With a
                                        // null max, any positive span shows the max-time error.
                                        if (bookingSlotTimeSpanMins < availableReservationsItem?.minTimeAllowed ?: 0) {
                                            fragmentNewBookingBinding?.tvError?.let { tvError ->
                                                AnimUtil.showUpTextView(
                                                    tvError,
                                                    "${resources.getString(R.string.reservation_min_time)} ${
                                                        TimeUtil.getHoursAndMinutesFromTotalMinutes(
                                                            it, availableReservationsItem?.minTimeAllowed ?: 0
                                                        )
                                                    }",
                                                    it
                                                )
                                            }
                                        } else if (bookingSlotTimeSpanMins > availableReservationsItem?.maxTimeAllowed ?: 0) {
                                            fragmentNewBookingBinding?.tvError?.let { tvError ->
                                                AnimUtil.showUpTextView(
                                                    tvError,
                                                    "${resources.getString(R.string.reservation_max_time)} ${
                                                        TimeUtil.getHoursAndMinutesFromTotalMinutes(
                                                            it, availableReservationsItem?.maxTimeAllowed ?: 0
                                                        )
                                                    }",
                                                    it
                                                )
                                            }
                                        } else {
                                            // A price request goes out only when the span falls
                                            // within [min, max] inclusive.
                                            getReservationCost(pickedSlot, droppedSlot)
                                        }
                                    }
                                }
                            })
                    }
        }
        fragmentNewBookingBinding?.rvSlot?.adapter = hourlySlotAdapter
        setObservers()

        // Range selection is enabled only in full-day mode. The controller stays null when the
        // context, the arguments or the calendar view is missing, and every later call goes
        // through ?.
        context?.let { context ->
            calendarController = arguments?.getBoolean("IS_FULL_DAY_HOURLY", false)
                ?.let { it ->
                    fragmentNewBookingBinding?.mcvCalendar?.let { mcv ->
                        CalendarMultiDayDynamicController(
                            context,
                            false, isRangeSelectionRequired = it,
                            mcvCalendar = mcv,
                            listener = object : CalendarMultiDayDynamicController.Listener {

                                // Every tap clears the slot grid, the price, the error and the
                                // flags, and disables Book. If the tap is not switchable, nothing
                                // more happens. If it is, in full-day mode a tap that is not a
                                // double tap returns here with no slot fetch. Otherwise the
                                // calendar switches to week mode and slots are fetched for the new
                                // dateFrom to dateTo range.
                                override fun onDateSelected(isCalenderModeSwitchable: Boolean, isDoubleTapped: Boolean) {
                                        fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone() // Hide progress bar
                                        fragmentNewBookingBinding?.clPriceView?.gone() // Hide View
                                        fragmentNewBookingBinding?.tvError?.gone() // Hide Error Text
                                        fragmentNewBookingBinding?.rvSlot?.gone()
                                        ViewUtil.setClickableTextView(
                                            fragmentNewBookingBinding?.tvBook, context, false
                                        ) // DISABLE Book button

                                        totalPrice = 0.00
                                        isBookingStartingOnNextDay = false
                                        isBookingEndingOnNextDay = false

                                        hourlySlotsList.clear()
                                        // The shared list is emptied and the adapter notified
                                        // before its selection is reset, so the adapter never
                                        // binds slots from the old date.
                                        hourlySlotAdapter?.notifyDataSetChanged()

                                        hourlySlotAdapter?.resetSlotSelection()
                                        hourlyAmenityViewModel.cancelRequest()

                                        if (isCalenderModeSwitchable) {
                                            if (arguments?.getBoolean("IS_FULL_DAY_HOURLY", false) == true
                                                && !isDoubleTapped
                                            ) {
                                                return
                                            } else {
                                                calendarController?.switchCalenderMode()
                                                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                                                    "TAG_CURRENT_MODE_WEEK"
                                                updateCalenderModeStatus()
                                                getTimeSlot()
                                            }
                                        }
                                }

                                // skipFetch lets the controller change the visible month without a
                                // new availability request; otherwise the new month's holidays and
                                // bookings are loaded, which then fetches slots again.
                                override fun onMonthChange(currentMonthString: String, skipFetch: Boolean) {
                                    fragmentNewBookingBinding?.tvMonthYear?.text =
                                        currentMonthString
                                    if (!skipFetch) {
                                        fetchDatesAvailabilityList()
                                    }
                                }

                                // Tapping the same date again goes back to week mode. If no slots
                                // are loaded, onDateSelected(true, true) is run; passing true for
                                // the double-tap flag keeps full-day mode from returning before
                                // getTimeSlot.
                                override fun onSameDateSelected() {
                                    calendarController?.switchCalenderMode()
                                    fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                                        "TAG_CURRENT_MODE_WEEK"
                                    updateCalenderModeStatus()
                                    if (hourlySlotsList.isEmpty()) {
                                        onDateSelected(true, true)
                                    }
                                }

                            })
                    }
                }
        }
        // initCalendar runs before selectedYear, selectedMonth and selectedDay are read for the
        // header text, and the availability fetch at the end starts the loading chain.
        calendarController?.initCalendar()
        fragmentNewBookingBinding?.mcvCalendar?.setTopbarVisible(false)
        fragmentNewBookingBinding?.tvMonthYear?.text = calendarController?.getCurrentMonthString(
           calendarController?.selectedYear,
            calendarController?.selectedMonth,
           calendarController?.selectedDay
        )

        fetchDatesAvailabilityList()
    }

    /**
     * The button label names the mode the user can switch to. In month mode the slot grid is
     * hidden; in week mode it is shown only when slots are loaded.
     */
    fun updateCalenderModeStatus() {
        val currentMode = fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag
        if (currentMode == "TAG_CURRENT_MODE_MONTH") {
            fragmentNewBookingBinding?.tvSwitchCalenderMode?.text =
                resources.getString(R.string.common_week)
            fragmentNewBookingBinding?.rvSlot?.gone()
        } else {
            fragmentNewBookingBinding?.tvSwitchCalenderMode?.text = resources.getString(R.string.common_month)
            if (hourlySlotsList.isNotEmpty()) {
                fragmentNewBookingBinding?.rvSlot?.visible()
            }
        }
    }

    /**
     * Asks for hourly slots from the start of dateFrom, in the property time zone, to the end of
     * dateTo, with dateForOvernight set one day after dateTo. If a conversion throws, the fields
     * it did not reach stay unset and the request is still observed. The observer is bound to the
     * fragment's lifecycle, not the view's.
     */
    fun getTimeSlot() {
        fragmentNewBookingBinding?.pbLoader?.visible()
        val request = GetSlotAvailabilityRequest()
        request.amenityId = amenityId
        request.isHourlyTimeSlotRequest = true

        try {
            request.dateForOvernight = TimeUtil.addDaysToDate(dateString = calendarController?.dateTo, 1)
            request.startDate =
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(calendarController?.dateFrom, dataManager.propertyTimezone)
            request.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarController?.dateTo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        hourlyAmenityViewModel.observeOnHourlySlotAvailabilityResponse(request)?.observe(
            this,
            slotAvailabilityResponseObserver,
        )
    }


    /**
     * Without a connection, only a snackbar is shown and no request is made.
     */
    fun fetchDatesAvailabilityList() {
        if (checkConnection(context)) {
            showProgress()
            val request = GetSlotAvailabilityRequest()
            request.amenityId = amenityId

            try {
                // Start, end and loadedMonthYearString all come from the controller's selected
                // day, month and year; with no controller the request carries only the amenity id.
                // The response's loadedMonthYearString goes to setHolidaysAndBookings.
                calendarController?.let {
                    request.startDate =
                        TimeUtilsPropertyTimeZone.getStartTimeOfDate(it.selectedDay, it.selectedMonth, it.selectedYear, dataManager)
                    request.endDate =
                        TimeUtilsPropertyTimeZone.getEndTimeOfDate(it.selectedDay, it.selectedMonth, it.selectedYear, dataManager)
                    request.loadedMonthYearString = "${it.selectedYear}-${it.selectedMonth}"
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            hourlyAmenityViewModel.observeOnDateAvailabilityResponse(request)?.observe(
                viewLifecycleOwner,
                datesAvailabilityResponseObserver
            )
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * Builds and sends a price request for the picked and dropped slots. It shows a loader, sets
     * the next-day flags and the start and end times, and observes a response that either fills
     * the price panel and enables Book or shows an error.
     */
    private fun getReservationCost(
        pickedSlot: SlotDetail?,
        droppedSlot: SlotDetail?
    ) {

        fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()
        val timeInMinutesFrom = pickedSlot?.timeInMinutes
        val timeInMinutesTo = droppedSlot?.timeInMinutes
        val getBookingCostPriceRequest = GetBookingCostPriceRequest()

        try {
            getBookingCostPriceRequest.amenityId = amenityId

            // 1440 minutes = one full day
            isBookingStartingOnNextDay = (timeInMinutesFrom ?: 0) >= 1440
            // For example, a dropped slot at 1500 minutes is 60 minutes past the day boundary, so
            // the end is flagged as the next day, while a start at 1380 is not.
            isBookingEndingOnNextDay = (timeInMinutesTo ?: 0) >= 1440

            // The start time combines dateFrom with the picked slot's minutes and the end time
            // combines dateTo with the dropped slot's minutes, so a range spanning several days
            // uses the first and last selected days.
            getBookingCostPriceRequest.timeFrom = TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateFrom, timeInMinutesFrom ?: 0, dataManager)
            getBookingCostPriceRequest.timeTo = TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateTo, timeInMinutesTo ?: 0, dataManager)

            // Stored before the flag fields are copied, so if the time conversion throws,
            // getFormattedStartDate and getFormattedEndDate keep their earlier values.
            timeFrom = getBookingCostPriceRequest.timeFrom
            timeTo = getBookingCostPriceRequest.timeTo

            // These Timber lines only log the times formatted as weekday and date; nothing below
            // depends on them.
            context?.let {
                Timber.d("Time From: ${TimeUtil.getDateByFormat("EEEE, MMM d", timeFrom, it)}")
                Timber.d("Time To: ${TimeUtil.getDateByFormat("EEEE, MMM d", timeTo, it)}")
            }

            Timber.d(
                "Time From convertFormatToFormatWithoutAnyTimezones: ${
                    TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE, MMM d",
                        timeFrom
                    )
                }"
            )

            Timber.d(
                "Time To convertFormatToFormatWithoutAnyTimezones: ${
                    TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "EEEE, MMM d",
                        timeTo
                    )
                }"
            )

            // If anything above throws, the request keeps whatever fields were set and is still
            // sent below.
            getBookingCostPriceRequest.isStartingOnNextDay = isBookingStartingOnNextDay
            getBookingCostPriceRequest.isEndingOnNextDay = isBookingEndingOnNextDay
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Observed against the fragment's lifecycle. The loader is hidden on every response,
        // whether or not it succeeded.
        hourlyAmenityViewModel.observeOnBookingCostPriceResponse(
            getBookingCostPriceRequest
        )?.observe(this) { bookingCostPriceResponse: BookingCostPriceResponse? ->
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone() // Hide progress bar

            // Accept only a present, non-NaN total cost
            if (bookingCostPriceResponse?.costData?.totalCost?.isNaN() == false) {
                bookingCostPriceResponse?.costData?.totalCost?.let {
                    totalPrice = it
                    fragmentNewBookingBinding?.tvBookingAmount?.apply {
                        // The amount shown is a dollar sign followed by totalPrice rounded to 2
                        // places by MathUtil.roundAndShowDouble.
                        text = "\$" + MathUtil.roundAndShowDouble(
                            totalPrice, 2
                        )
                    }
                    val startDateText = TimeUtil.getDateByFormat("MMM d", timeFrom ?: "", context)
                    val endDateText = TimeUtil.getDateByFormat("MMM d", timeTo ?: "", context)
                    fragmentNewBookingBinding?.tvBookingTimeRange?.apply {
                        var dateTimeString = ""

                        // The first line is the picked slot's hourlySlotTime, a dash, then the
                        // dropped slot's. The second line is the start date as MMM d, followed by
                        // " - " and the end date only when the two formatted dates differ.
                        dateTimeString = if (startDateText != endDateText) {
                            pickedSlot?.hourlySlotTime + " - " + droppedSlot?.hourlySlotTime + "\n" + startDateText + " - " + endDateText
                        } else {
                            pickedSlot?.hourlySlotTime + " - " + droppedSlot?.hourlySlotTime + "\n" + startDateText
                        }
                        text = dateTimeString
                    }

                    context?.let { context ->
                        fragmentNewBookingBinding?.clPriceView?.let { clPriceView ->
                            AnimUtil.showUpView(clPriceView, context)
                        }
                        // Only place the Book button is enabled, so booking needs a successful
                        // price for the current selection.
                        ViewUtil.setClickableTextView(fragmentNewBookingBinding?.tvBook, context, true)
                    }

                }
            } else {
                // A missing response, missing cost data or a NaN total all take this branch, with
                // the response message passed as-is, possibly null.
                displayError(bookingCostPriceResponse?.message)
            }
        }
    }

    /**
     * Any response with a non-null list, even an empty one, leads on to getTimeSlot. A null list
     * shows the message if one is present and stops the chain.
     */
    private val datesAvailabilityResponseObserver =
        Observer { slotAvailabilityResponse: AmenityDateAvailabilityResponse? ->
            if (slotAvailabilityResponse?.dateAvailabilityList != null) {
                // The loaded month's holidays and bookings are marked on the calendar. Slots are
                // then fetched for the current range.
                calendarController?.setHolidaysAndBookings(slotAvailabilityResponse.loadedMonthYearString, slotAvailabilityResponse.dateAvailabilityList)
                getTimeSlot()
            } else {
                slotAvailabilityResponse?.message?.let { displayError(it) }
            }
        }

    /**
     * The slot grid loader is hidden for every response, including ones with a null slot list.
     */
    private val slotAvailabilityResponseObserver =
        Observer { reservationAvailableSlotsResponse: ListSlotAvailabilityResponse? ->
            fragmentNewBookingBinding?.pbLoader?.gone()
            if (reservationAvailableSlotsResponse?.slotsList != null) {
                // Checks that neither dateFrom nor dateTo has become a disabled day, comparing the
                // days as yyyy-MM-dd. A null result, when there is no controller, skips the reset.
                val isSelectedDateInAvailabilityList = calendarController?.disabledDays?.none { disabledDay ->
                        TimeUtil.getDateByFormat("yyyy-MM-dd", TimeUtil.getFormattedDate(disabledDay.date), context) == TimeUtil.getDateByFormat("yyyy-MM-dd", calendarController?.dateFrom, context) ||
                        TimeUtil.getDateByFormat("yyyy-MM-dd", TimeUtil.getFormattedDate(disabledDay.date), context) == TimeUtil.getDateByFormat("yyyy-MM-dd", calendarController?.dateTo, context)
                }

                // Only false, meaning a disabled day matches dateFrom or dateTo, resets the
                // selection and reloads month availability, which calls getTimeSlot again. Null,
                // when there is no controller, or true goes on to show the slots.
                if (isSelectedDateInAvailabilityList == false) {
                    calendarController?.resetSelections()
                    fetchDatesAvailabilityList()
                    return@Observer
                } else {
                    // The list is refilled in place for the shared adapter. A null slotsList
                    // cannot reach here, so the empty fallback never applies.
                    hourlySlotsList.clear()
                    hourlySlotsList.addAll(
                        reservationAvailableSlotsResponse.slotsList ?: arrayListOf()
                    )
                    hourlySlotAdapter?.notifyDataSetChanged()
                    fragmentNewBookingBinding?.rvSlot?.visible()
                    // Only the tag is set to week here; the button label keeps whatever
                    // updateCalenderModeStatus last wrote.
                    fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                        "TAG_CURRENT_MODE_WEEK"
                    // The header text changes only when the controller and all three selected
                    // parts are non-null; otherwise the old text stays.
                    calendarController?.selectedYear?.let {
                        calendarController?.selectedMonth?.let { it1 ->
                            calendarController?.selectedDay?.let { it2 ->
                                calendarController?.getCurrentMonthString(
                                    it, it1, it2
                                )
                            }
                        }
                    }?.let {
                        fragmentNewBookingBinding?.tvMonthYear?.text =
                            it
                    }
                }
            } else {
                // A null slot list clears the calendar selection and the grid and sets the tag
                // back to month, so the next date tap starts from a clean state; the message is
                // shown only if one is present.
                calendarController?.resetSelections()
                hourlySlotsList.clear()
                hourlySlotAdapter?.notifyDataSetChanged()
                fragmentNewBookingBinding?.rvSlot?.gone()
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                    "TAG_CURRENT_MODE_MONTH"
                calendarController?.selectedYear?.let {
                    calendarController?.selectedMonth?.let { it1 ->
                        calendarController?.selectedDay?.let { it2 ->
                            calendarController?.getCurrentMonthString(
                                it, it1, it2
                            )
                        }
                    }
                }?.let {
                    fragmentNewBookingBinding?.tvMonthYear?.text =
                        it
                }

                reservationAvailableSlotsResponse?.message?.let { displayError(it) }
            }
        }
}
