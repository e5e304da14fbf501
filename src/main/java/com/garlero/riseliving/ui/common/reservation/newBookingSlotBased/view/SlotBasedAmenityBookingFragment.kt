/*
 * Shows an amenity's bookable time slots for one chosen day and requests the price of the slot the
 * user reserves. onViewCreated reads the amenity id and reservation item, then builds the slot
 * list, pull-to-refresh and the calendar controller. Month changes fetch date availability. A date
 * selection either reuses cached slots or calls checkSlotDetails. A Reserve tap stores the slot
 * and calls handleReserveClick to request its cost. slotsList is the single list the adapter
 * renders, and reserveSlotDetail and totalCost feed the base-class booking getters.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSlotBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.events.list.view.DatesAvailabilityObserver
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarOneDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.BackClickListener
import com.garlero.riseliving.visible
import com.stripe.android.stripe3ds2.views.ChallengeActivityObserver
import com.stripe.android.stripe3ds2.views.ChallengeFragmentExternalSyntheticLambda0

/**
 * The base-class getters below are answered from this fragment's state, and the fragment registers
 * itself as refreshLayout's refresh listener, so a swipe calls onRefresh.
 */
class SlotBasedAmenityBookingFragment : AmenityBookingBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned inside onViewCreated before initCalendar is called; both calendar listeners and
     * fetchDatesAvailabilityList read its selected day, month, year and date.
     */
    lateinit var calendarOneDayController: CalendarOneDayDynamicController
    /**
     * Created in onCreateView and set to null in onDestroyView; every access goes through ?. so a
     * call made without a view does nothing.
     */
    var fragmentSlotBookingBinding: FragmentSlotBookingBinding? = null
    private var amenityId: String? = null
    private var availableReservationsItem: AvailableReservationsItem? = null
    var slotAmenityAdapter: SlotAmenityAdapter? = null
    /**
     * The slot picked by the last Reserve tap; it is cleared on each date selection and is the
     * source of getBookingSlot and the start and end getters.
     */
    private var reserveSlotDetail: SlotDetail? = null
    /**
     * Reset to 0.0 on every Reserve tap and every date selection, and returned by
     * getBookingTotalCost.
     */
    var totalCost = 0.0
    /**
     * The adapter is built around this exact instance, so updates clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    var slotsList = ArrayList<SlotDetail>()
    /**
     * Stays empty until a date is selected; onContentLoadStart uses that to choose between
     * fetching dates and refreshing slots, and checkSlotDetails builds its day range from it.
     */
    private var currentSelectedDate: String = ""
    /**
     * Starts true and is set true again on every dates fetch; while it is true, onContentLoadStart
     * fetches dates instead of refreshing slots.
     */
    var isDatesAvailabilityRequestOngoing: Boolean = true
    private val slotAmenityViewModel: SlotAmenityViewModel by viewModels()
    /**
     * Keyed by the controller's selectedDate string; onDateSelected shows a non-empty entry
     * instead of requesting slots.
     */
    val cacheSlotListMap = HashMap<String, ArrayList<SlotDetail>>()

    companion object {
        // The bundle should carry "service_id", which onViewCreated reads as amenityId for every
        // request.
        fun newInstance(args: Bundle): SlotBasedAmenityBookingFragment {
            val slotBasedAmenityBookingFragment = SlotBasedAmenityBookingFragment()
            slotBasedAmenityBookingFragment.arguments = args
            return slotBasedAmenityBookingFragment
        }
    }

    /**
     * Bookings here are one slot within one day, so neither end may fall on the next day, the day
     * count is 1 and no total time string is given.
     */
    override fun isBookingEndingOnNextDay(): Boolean {
        return false
    }

    override fun isBookingStartingOnNextDay(): Boolean {
        return false
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    override fun getTotalBookingDay(): Int {
        return 1
    }
    override fun getTotalTime(): String? {
        return null
    }

    override fun getBookingSlot(): SlotDetail? {
        return reserveSlotDetail
    }

    /**
     * The start and end come straight from the chosen slot's timeFrom and timeTo and are null
     * until a slot is reserved.
     */
    override fun getFormattedStartDate(): String? {
        return getBookingSlot()?.timeFrom
    }

    override fun getFormattedEndDate(): String? {
        return getBookingSlot()?.timeTo
    }

    override fun getBookingTotalCost(): Double {
        return totalCost
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem
        fragmentSlotBookingBinding?.ivBack?.setOnClickListener(BackClickListener(this, 3))

        // The tag records the mode currently shown, starting at week, so the first tap on the
        // switch opens month mode.
        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.bringToFront()
        fragmentSlotBookingBinding?.rvSlot?.layoutManager = WrapContentLinearLayoutManager(context)
        // A change duration of zero stops the change animation whenever notifyDataSetChanged
        // redraws the rows.
        fragmentSlotBookingBinding?.rvSlot?.itemAnimator?.changeDuration = 0
        context?.let {
            slotAmenityAdapter = SlotAmenityAdapter(it, slotsList, object : ReserveClickListener {
                override fun onReserveClick(aPosition: Int) {
                    // Positions outside the current list are ignored, e.g. a tap reported for
                    // position 3 after the list shrank to 2 rows.
                    if (aPosition in 0 until slotsList.size) {
                        totalCost = 0.0
                        reserveSlotDetail = slotsList[aPosition]
                        // Copies the chosen slot id onto the reservation item, so the item refers
                        // to the same slot as reserveSlotDetail.
                        availableReservationsItem?.slotId = reserveSlotDetail?.slotId
                        handleReserveClick()
                    }
                }
            })
            fragmentSlotBookingBinding?.rvSlot?.adapter = slotAmenityAdapter
            fragmentSlotBookingBinding?.refreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.icon_color)
            )
            // A swipe gesture now calls onRefresh, which reloads the slots of currentSelectedDate.
            fragmentSlotBookingBinding?.refreshLayout?.setOnRefreshListener(this)
        }

        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.setOnClickListener {
            // The tag holds the mode shown before this click; the controller shows week rows for
            // true, so month switches to week and week (or no tag) to month.
            calendarOneDayController.switchCalenderMode(fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH")
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = when (fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag) {
                "TAG_CURRENT_MODE_WEEK" -> "TAG_CURRENT_MODE_MONTH"
                else -> "TAG_CURRENT_MODE_WEEK"
            }
            updateCalenderModeStatus()
        }

        setObservers()

        context?.let {
            fragmentSlotBookingBinding?.mcvCalendar?.let { it1 ->
                calendarOneDayController = CalendarOneDayDynamicController(
                    it,
                    it1, object : CalendarOneDayDynamicController.Listener {
                        // The title always follows the shown month, but availability is fetched
                        // only when isCalenderMonthSwitched is false.
                        override fun onMonthChange(yearMonth: String, isCalenderMonthSwitched: Boolean) {
                            fragmentSlotBookingBinding?.tvMonthYear?.text = yearMonth
                            if (!isCalenderMonthSwitched)
                                fetchDatesAvailabilityList()
                        }

                        override fun onDateSelected(selectedDay: CalendarDay) {
                            // Any date selection puts the switch back to week mode and updates its
                            // label.
                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
                            updateCalenderModeStatus()

                            fragmentSlotBookingBinding?.refreshLayout?.visible()
                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.bringToFront()
                            // The cache is read before any state is reset, using the date the
                            // controller now holds.
                            val cachedList = cacheSlotListMap[calendarOneDayController.selectedDate]
                            // The previous slot, its price, any pending view-model request and the
                            // price loader are cleared, so nothing from the old date remains
                            // shown.
                            reserveSlotDetail = null
                            totalCost = 0.0
                            slotAmenityViewModel.cancelRequest()
                            displayHidePriceCalculateLoader(false)
                            // use the cached slots of the selected date if there are any
                            if (cacheSlotListMap.isNotEmpty() && cachedList != null && cachedList.isNotEmpty()) {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                fragmentSlotBookingBinding?.pbLoader?.gone()
                                fragmentSlotBookingBinding?.tvNoAvailableSlot?.gone()
                                slotsList.clear()
                                slotsList.addAll(cachedList)
                                slotAmenityAdapter?.notifyDataSetChanged()
                            } else {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                // Emptying the list first makes checkSlotDetails show the
                                // full-screen loader instead of keeping old rows.
                                slotsList.clear()
                                slotAmenityAdapter?.notifyDataSetChanged()
                                checkSlotDetails()
                            }
                        }

                    }
                )
            }
        }
        // initCalendar runs only after the controller exists with its listener; the top bar is
        // hidden on both the controller and the view, so the month title is set here directly.
        calendarOneDayController.initCalendar()
        calendarOneDayController.hideTopBar()
        fragmentSlotBookingBinding?.mcvCalendar?.setTopbarVisible(false)
        fragmentSlotBookingBinding?.tvMonthYear?.text = calendarOneDayController.getCurrentMonthString(
                calendarOneDayController.selectedYear,
                calendarOneDayController.selectedMonth,
                calendarOneDayController.selectedDay
            )

        // The first availability request for the opening month is made once the calendar is ready.
        fetchDatesAvailabilityList()
    }

    /**
     * Requests the booking cost of the selected slot
     */
    private fun handleReserveClick() {
        // Any pending view-model request is cancelled and the price loader shown before the cost
        // request for the reserved slot is built and observed.
        slotAmenityViewModel.cancelRequest()
        displayHidePriceCalculateLoader(true)
        val getSlotAvailabilityRequest = GetBookingCostPriceRequest()
        try {
            getSlotAvailabilityRequest.amenityId = amenityId
            getSlotAvailabilityRequest.slotId = reserveSlotDetail?.slotId
            getSlotAvailabilityRequest.timeFrom = getBookingSlot()?.timeFrom
            getSlotAvailabilityRequest.timeTo = getBookingSlot()?.timeTo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bookingCostPriceResponse = slotAmenityViewModel.observeOnBookingCostPriceResponse(getSlotAvailabilityRequest)
        bookingCostPriceResponse?.observe(this, ChallengeActivityObserver(this, 303))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentSlotBookingBinding = FragmentSlotBookingBinding.inflate(inflater, container, false)
        return  fragmentSlotBookingBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen view name differs for resident and staff users.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentSlotBooking)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffSlotBooking)
        }
    }

    private fun updateCalenderModeStatus() {
        // The label names the mode a tap switches to, so month mode shows the week text and week
        // mode shows the month text.
        if (fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text = resources.getString(R.string.common_week)
        } else {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text = resources.getString(R.string.common_month)
        }
    }

    /**
     * Function to refresh the slot details list
     */
    private fun checkSlotDetails() {
        // The full loader appears only when no rows are shown; during a refresh with rows present
        // the refresh spinner is the only indicator.
        if (slotsList.isEmpty()) {
            fragmentSlotBookingBinding?.pbLoader?.visible()
            fragmentSlotBookingBinding?.pbLoader?.bringToFront()
        } else {
            fragmentSlotBookingBinding?.pbLoader?.gone()
        }
        fragmentSlotBookingBinding?.tvNoAvailableSlot?.gone()
        slotAmenityViewModel.cancelRequest()
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        try {
            // The day range is built from currentSelectedDate; its start uses the property time
            // zone from dataManager.
            getSlotAvailabilityRequest.startDate =
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(currentSelectedDate, dataManager.getPropertyTimezone())
            getSlotAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(currentSelectedDate)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val serviceList = slotAmenityViewModel.observeOnSlotAvailabilityResponse(getSlotAvailabilityRequest)
        serviceList?.observe(this, slotAvailabilityResponseObserver)
    }

    /**
     * Method to make Get available dates at API request
     */
    private fun fetchDatesAvailabilityList() {
        // Without a connection no request is made and a snackbar asks the user to enable internet.
        if (checkConnection(context)) {
            showProgress()
            isDatesAvailabilityRequestOngoing = true
            val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
            getSlotAvailabilityRequest.amenityId = amenityId
            try {
                getSlotAvailabilityRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                    calendarOneDayController.selectedDay, calendarOneDayController.selectedMonth, calendarOneDayController.selectedYear, dataManager)
                getSlotAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                    calendarOneDayController.selectedDay, calendarOneDayController.selectedMonth, calendarOneDayController.selectedYear, dataManager)
                // Year and month are joined with a hyphen as they print, so selectedMonth 3 gives
                // a string ending in "-3".
                getSlotAvailabilityRequest.loadedMonthYearString = "${calendarOneDayController.selectedYear}-${calendarOneDayController.selectedMonth}"
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            val datesAvailabilityResponse = slotAmenityViewModel.observeOnDateAvailabilityResponse(getSlotAvailabilityRequest)
            // Observed with viewLifecycleOwner, so the observation ends when the view is
            // destroyed.
            datesAvailabilityResponse?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * Observers
     */
    private val datesAvailabilityResponseObserver = DatesAvailabilityObserver(this, 1)
    private val slotAvailabilityResponseObserver = ChallengeFragmentExternalSyntheticLambda0(this, 3)

    /**
     * Loads the available dates, or refreshes the slots of the selected date
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Dates are reloaded when no date has been chosen yet or the dates flag is set; otherwise
        // the chosen date's slots are refreshed.
        if (currentSelectedDate.isEmpty() || isDatesAvailabilityRequestOngoing) {
            fetchDatesAvailabilityList()
        } else {
            if (currentSelectedDate.isNotEmpty()) {
                onRefresh()
            }
        }
    }

    override fun onRefresh() {
        fragmentSlotBookingBinding?.refreshLayout?.visible()
        // Shows the pull-to-refresh spinner even when the refresh came from onContentLoadStart
        // rather than a swipe.
        fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = true
        checkSlotDetails()
    }

    /**
     * Method to show/hide price calculate loader
     */
    fun displayHidePriceCalculateLoader(shouldShow: Boolean) {
        // While the price loader shows, the scroll view gets a 60dp bottom margin; hiding it
        // restores a 0dp margin.
        if (shouldShow) {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(
                b = resources.getDimensionPixelSize(R.dimen.dimen_60dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.bringToFront()
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.visible()
        } else {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(
                b = resources.getDimensionPixelSize(R.dimen.dimen_0dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops the view references after the view is gone; later ?. calls
        // on it do nothing.
        fragmentSlotBookingBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's pending request when the fragment itself is destroyed, not
        // merely its view.
        slotAmenityViewModel.cancelRequest()
    }
}
