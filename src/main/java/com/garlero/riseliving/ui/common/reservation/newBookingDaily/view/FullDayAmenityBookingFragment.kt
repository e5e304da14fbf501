/*
 * Books an amenity over one or more calendar days, either as whole days or between the check-in
 * and check-out times of the shared reservation item. When the view is created, the fragment reads
 * the amenity id, sets the book button to disabled, builds a multi-day calendar controller and
 * loads date availability for the shown month. Later month changes load availability again. Each
 * date selection resets the price and cancels the pending cost request; when booking is allowed,
 * it builds timeFrom and timeTo and asks for the cost, whose result goes to
 * FullDayBookingCostObserver. The base class reads the booking through the overridden getters.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentFulldayBookingBinding
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.resident.reservations.booked.FullDayBookingCostObserver
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil

/**
 * Fills in the AmenityBookingBaseFragment hooks for a booking that is counted in days rather than
 * in time slots.
 */
class FullDayAmenityBookingFragment : AmenityBookingBaseFragment() {

    // Variable Declaration
    var fragmentNewBookingBinding: FragmentFulldayBookingBinding? = null
    private var amenityId: String? = null
    private var calendarController: CalendarMultiDayDynamicController? = null
    private val dailyAmenityViewModel: DailyAmenityViewModel by viewModels()
    private var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Reset to 0.0 on every date selection and returned by getBookingTotalCost.
     */
    var totalPrice: Double = 0.0
    /**
     * These four values are filled only for items that are not full-day bookings; otherwise they
     * stay 0.
     */
    private var checkInHours: Int = 0
    private var checkInMinutes: Int = 0
    private var checkOutHours: Int = 0
    private var checkOutMinutes: Int = 0
    /**
     * Written only while the cost request is built; if a time conversion throws, both keep their
     * earlier values.
     */
    var timeFrom: String? = null
    var timeTo: String? = null


    companion object {
        fun newInstance(args: Bundle) = FullDayAmenityBookingFragment().apply { arguments = args }
    }

    /**
     * Returns fixed values here and in the next two overrides.
     */
    override fun isBookingStartingOnNextDay(): Boolean {
        return false
    }

    override fun isBookingEndingOnNextDay(): Boolean {
        return false
    }

    override fun getTotalTime(): String? {
        return null
    }

    /**
     * The number of days booked is the count of selected calendar dates, or 0 once the view is
     * gone.
     */
    override fun getTotalBookingDay(): Int {
        return fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size ?: 0
    }

    override fun getBookingTotalCost(): Double {
        return totalPrice
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    /**
     * No time slot applies to a daily booking.
     */
    override fun getBookingSlot(): SlotDetail? {
        return null
    }

    override fun getFormattedStartDate(): String? {
        return timeFrom
    }

    override fun getFormattedEndDate(): String? {
        return timeTo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amenity id arrives in the "service_id" argument.
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem
        // Comparing with false skips a null item, so check-in and check-out are parsed only for a
        // known item that is not a full-day booking.
        if (availableReservationsItem?.isFulldayBooking == false) {
            checkInHours =
                TimeUtil.getHourFromDate(availableReservationsItem?.checkinTime, mDataManager = dataManager)
            checkInMinutes =
                TimeUtil.getMinuteFromDate(
                    availableReservationsItem?.checkinTime,
                    mDataManager = dataManager
                )
            checkOutHours =
                TimeUtil.getHourFromDate(availableReservationsItem?.checkoutTime, mDataManager = dataManager)
            checkOutMinutes =
                TimeUtil.getMinuteFromDate(
                    availableReservationsItem?.checkoutTime,
                    mDataManager = dataManager
                )
        }
        fragmentNewBookingBinding?.ivBack?.setOnClickListener { activity?.finish() }
        // Passes the "FullDayDaily" tag to the base booking handler.
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            handleReservationBooking("FullDayDaily")
        }
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.gone()
        // A full-day item that costs 0 per day shows Confirm, and any other cost shows the payment
        // label. If costPerDay is null, the layout's text stays. Items that are not full-day
        // always show Confirm.
        if (availableReservationsItem?.isFulldayBooking == true) {
            availableReservationsItem?.costPerDay?.let {
                if (it.toDouble() == 0.0) {
                    fragmentNewBookingBinding?.tvBook?.text =
                        context?.resources?.getString(R.string.common_confirm)
                } else {
                    fragmentNewBookingBinding?.tvBook?.text =
                        context?.resources?.getString(R.string.reservation_continue_to_payment)
                }
            }
        } else {
            fragmentNewBookingBinding?.tvBook?.text =
                context?.resources?.getString(R.string.common_confirm)
        }
        // The button starts disabled and grey until a date selection enables a booking.
        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let { fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText)) }
        setObservers()

        // The second argument is true for items that are not full-day bookings. The controller is
        // built only when both the binding and the context exist.
        calendarController = fragmentNewBookingBinding?.let { binding ->
            context?.let {
                CalendarMultiDayDynamicController(
                    it, availableReservationsItem?.isFulldayBooking == false,
                    true, binding.mcvCalendar,
                    object : CalendarMultiDayDynamicController.Listener {
                        override fun onDateSelected(
                            isBookingEnable: Boolean,
                            onSameDateSelected: Boolean
                        ) {
                            // Drops the previous price and asks the view model to cancel an
                            // outstanding cost request before the views are reset for the new
                            // selection.
                            totalPrice = 0.0
                            dailyAmenityViewModel.cancelRequest()
                            enableDisableBooking(isBookingEnable)
                        }

                        override fun onMonthChange(displayMonthYear: String, fromLoad: Boolean) {
                            fragmentNewBookingBinding?.tvMonthYear?.text = displayMonthYear
                            // When fromLoad is true, nothing is fetched here, because availability
                            // for the first month is loaded at the end of onViewCreated.
                            if (!fromLoad) {
                                fetchDatesAvailabilityList()
                            }
                        }

                        // Selecting the same date again runs the selection path only while the
                        // price view is hidden.
                        override fun onSameDateSelected() {
                            if (fragmentNewBookingBinding?.clPriceView?.isGone() == true) {
                                onDateSelected(true, true)
                            }
                        }
                    })
            }
        }
        // The calendar must be initialised before its selected year, month and day are read for
        // the header.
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
     * Resets the booking views and, when booking is enabled, requests the cost for the selected dates
     */
    private fun enableDisableBooking(isBookingEnable: Boolean) {
        // Every call first hides the amounts and check-in/out rows and disables the button,
        // whether or not booking is allowed.
        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let {
            fragmentNewBookingBinding?.tvBook?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.slotButtonDisableText
                )
            )
        }
        fragmentNewBookingBinding?.clDateAmount?.gone()
        fragmentNewBookingBinding?.viewSaprator?.gone()
        fragmentNewBookingBinding?.clDateCheckin?.gone()
        fragmentNewBookingBinding?.clDateCheckout?.gone()

        if (isBookingEnable) {
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()

            // Inside apply, the bare timeFrom and timeTo are the request's own fields. Both are
            // computed first, then copied into the fragment's fields so that the date getters
            // return the same values.
            dailyAmenityViewModel.observeOnBookingCostPriceResponse(
                GetBookingCostPriceRequest().apply {
                    this.amenityId = this@FullDayAmenityBookingFragment.amenityId
                    try {
                        // Full-day bookings run from the start of the first selected date to the
                        // end of the last one in the property time zone. Other bookings use the
                        // parsed check-in time on the first date and the check-out time on the
                        // last.
                        if (availableReservationsItem?.isFulldayBooking == true) {
                            timeFrom = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                                calendarController?.dateFrom, dataManager.propertyTimezone
                            )
                            timeTo = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                                calendarController?.dateTo, dataManager.propertyTimezone
                            )
                            this@FullDayAmenityBookingFragment.timeFrom = timeFrom
                            this@FullDayAmenityBookingFragment.timeTo = timeTo
                        } else {
                            timeFrom = TimeUtilsPropertyTimeZone.getTimeWithDate(
                                calendarController?.dateFrom,
                                checkInHours, checkInMinutes, dataManager
                            )
                            timeTo = TimeUtilsPropertyTimeZone.getTimeWithDate(
                                calendarController?.dateTo,
                                checkOutHours, checkOutMinutes, dataManager
                            )
                            this@FullDayAmenityBookingFragment.timeFrom = timeFrom
                            this@FullDayAmenityBookingFragment.timeTo = timeTo
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )?.observe(
                this@FullDayAmenityBookingFragment,
                FullDayBookingCostObserver(this@FullDayAmenityBookingFragment)
            )
            // Full-day bookings hide the time rows. Other bookings show the chosen times in
            // 12-hour form, such as 09:30 AM, and a null time is passed as an empty string.
            if (availableReservationsItem?.isFulldayBooking == true) {
                fragmentNewBookingBinding?.clDateCheckin?.gone()
                fragmentNewBookingBinding?.clDateCheckout?.gone()
            } else {
                fragmentNewBookingBinding?.clDateCheckin?.visible()
                fragmentNewBookingBinding?.clDateCheckout?.visible()
                fragmentNewBookingBinding?.tvCheckinTime?.text =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        outputFormat = "hh:mm a",
                        date = timeFrom.orEmpty()
                    )

                fragmentNewBookingBinding?.tvCheckoutTime?.text =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        outputFormat = "hh:mm a",
                        date = timeTo.orEmpty()
                    )
            }
        } else {
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
        }
    }

    /**
     * Starting a content load also fetches availability again.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        fetchDatesAvailabilityList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNewBookingBinding = FragmentFulldayBookingBinding.inflate(
            inflater, container, false
        )
        if (context == null) return fragmentNewBookingBinding?.root
        return fragmentNewBookingBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller and the binding so they do not outlive the view.
        calendarController = null
        fragmentNewBookingBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The screen-view analytics event is named by whether the user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingFullDayDaily)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingFullDayDaily)
        }
    }

    private fun fetchDatesAvailabilityList() {
        // Without a connection, no request is sent and a snackbar asks the user to enable the
        // internet.
        if (checkConnection(context)) {
            showProgress()
            dailyAmenityViewModel.observeOnDateAvailabilityResponse(
                GetSlotAvailabilityRequest().apply {
                    amenityId = this@FullDayAmenityBookingFragment.amenityId
                    try {
                        calendarController?.let {
                            // Both bounds come from the controller's selected day, month and year
                            // in the property time zone.
                            startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                                it.selectedDay,
                                it.selectedMonth,
                                it.selectedYear,
                                dataManager
                            )
                            endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                                it.selectedDay,
                                it.selectedMonth,
                                it.selectedYear,
                                dataManager
                            )
                            // Year Y and month M become "Y-M" with no zero padding. The response
                            // returns this value, which tells the calendar which month the result
                            // belongs to.
                            loadedMonthYearString =
                                "${it.selectedYear}-" + "${it.selectedMonth}"
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            )?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * Observer -  DataAvailability response
     */
    private val datesAvailabilityResponseObserver =
        Observer<AmenityDateAvailabilityResponse?> { response ->
            hideProgress()
            // The loaded month's holidays and bookings are marked on the calendar; a failure
            // shows its message.
            if (response?.dateAvailabilityList != null) {
                // A non-null list marks holidays and bookings for the month named in the response;
                // otherwise the response's message is shown, and a null response shows a null
                // message.
                calendarController?.setHolidaysAndBookings(response.loadedMonthYearString, response.dateAvailabilityList)
            } else {
                displayError(response?.message)
            }
        }

}
