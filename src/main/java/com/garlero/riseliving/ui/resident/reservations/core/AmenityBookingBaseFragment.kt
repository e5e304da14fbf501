/*
 * Shared base for amenity booking screens. Subclasses supply the chosen slot, dates, cost, amenity
 * and day counts through the abstract getters, and handleReservationBooking turns them into an
 * AddReservationsRequest taken from App.appResidentComponent and filled in place. The request goes
 * to ReservationsAPIHelper, and part of it is copied into a Bundle that opens the next screen
 * through HandleBackStack. That screen depends on whether the amenity has add-ons, layouts or
 * custom booking questions. setObservers wires the activity-scoped ReservationSharedViewModel so
 * another screen can close this one.
 */
package com.garlero.riseliving.ui.resident.reservations.core

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

abstract class AmenityBookingBaseFragment : BaseFragment() {

    /**
     * Scoped to the activity, so fragments in it that use this view model share the same
     * closeAmenityBookingScreen.
     */
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * To get args for mandatory data to process after selection
     */
    abstract fun getBookingSlot(): SlotDetail?
    abstract fun getFormattedStartDate(): String?
    abstract fun getFormattedEndDate(): String?
    abstract fun getBookingTotalCost(): Double
    /**
     * Read many times in handleReservationBooking; a null result leaves amenityId, bookingType and
     * isFulldayBooking null.
     */
    abstract fun getAvailableReservationsItem(): AvailableReservationsItem?
    abstract fun isBookingStartingOnNextDay(): Boolean
    abstract fun isBookingEndingOnNextDay(): Boolean
    abstract fun getTotalTime(): String?
    abstract fun getTotalBookingDay(): Int

    /**
     * Uses viewLifecycleOwner, so it must be called once the fragment's view exists. A fresh
     * MutableLiveData replaces any earlier one, so values set before this call are not delivered
     * here. Each later value triggers a back press on the host activity.
     */
    fun setObservers() {
        // observing the screen close event
        reservationSharedViewModel.closeAmenityBookingScreen = MutableLiveData()
        reservationSharedViewModel.closeAmenityBookingScreen.observe(
            viewLifecycleOwner
        ) {
            activity?.onBackPressed()
        }
    }

    /**
     * The default, "slotwise", sets only slotId. The three other known values set totalTime and
     * isFulldayBooking alike, and any other string sets neither. Fields a branch does not set keep
     * whatever value the request already holds.
     */
    fun handleReservationBooking(bookingType: String = "slotwise") {
        var isShowCreateReservationScreen = true
        val addReservationsRequest = App.appResidentComponent.addReservationsRequestResident

        when (bookingType) {
            "slotwise" -> {
                addReservationsRequest.slotId = getBookingSlot()?.slotId
            }
            "FullDayHourly" -> {
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.isFulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
            "FullDayDaily" -> {
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.isFulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
            "HourlyBooking" -> {
                addReservationsRequest.totalTime = getTotalTime()
                addReservationsRequest.isFulldayBooking = getAvailableReservationsItem()?.isFulldayBooking
            }
        }

        addReservationsRequest.amenityId = getAvailableReservationsItem()?.id
        addReservationsRequest.timezone = getDataManager().propertyTimezone
        addReservationsRequest.isStartingOnNextDay = isBookingStartingOnNextDay()
        addReservationsRequest.isEndingOnNextDay = isBookingEndingOnNextDay()
        // Residents book for themselves using the data manager. Otherwise the unit and the
        // notified resident come from this fragment's arguments, and a missing key yields null.
        if (getDataManager().isResident) {
            addReservationsRequest.notifyId = getDataManager().userId
            addReservationsRequest.unitNumber = getDataManager().unitNumber
            addReservationsRequest.unitsId = getDataManager().unitsId
        } else {
            addReservationsRequest.unitNumber = arguments?.getString("unit_number_extra")
            addReservationsRequest.unitsId = arguments?.getString("unit_id_extra")
            addReservationsRequest.notifyId = arguments?.getString("resident_id")
        }
        addReservationsRequest.bookingType = getAvailableReservationsItem()?.bookingType
        addReservationsRequest.totalPrice = getBookingTotalCost()
        addReservationsRequest.timefrom = getFormattedStartDate()
        addReservationsRequest.timeto = getFormattedEndDate()
        addReservationsRequest.totalDays = getTotalBookingDay()

        // Hands the filled request to the helper before navigating; the Bundle below carries only
        // part of it.
        ReservationsAPIHelper.setReservationRequest(addReservationsRequest)

        val reservationConfirmationBundle = Bundle()
        // Slot id and display time are sent only for slot bookings.
        if (bookingType == "slotwise") {
            reservationConfirmationBundle.putString(
                "RESERVATION_SLOT_ID",
                getBookingSlot()?.slotId
            )
            reservationConfirmationBundle.putString(
                "RESERVATION_SLOT_TIME",
                getBookingSlot()?.getSlotTime(context)
            )
        }

        reservationConfirmationBundle.putDouble(
            "totalPrice",
            getBookingTotalCost()
        )

        reservationConfirmationBundle.putString("amenityId", getAvailableReservationsItem()?.id)
        reservationConfirmationBundle.putString("service_id", arguments?.getString("service_id"))
        reservationConfirmationBundle.putBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", isBookingStartingOnNextDay())
        reservationConfirmationBundle.putBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", isBookingEndingOnNextDay())

        // The create screen is skipped only when all three checks hold: no add-on amenity, no
        // layouts, and null or empty customBookingQuestions. For example, an amenity with no
        // add-ons, no layouts and an empty question list opens the confirmation screen, while one
        // question opens the create screen instead.
        if (ReservationsAPIHelper.isAddOnAmenityAvailable(getAvailableReservationsItem()).not()) {
            if (ReservationsAPIHelper.isLayoutsAvailable(getAvailableReservationsItem()).not()) {
                // Show reservation confirmation screen if null or empty
                if (getAvailableReservationsItem()?.customBookingQuestions.isNullOrEmpty()) {
                    isShowCreateReservationScreen = false
                }
            }
        }
        // Both branches set the same toolbar and tab flags and push onto the active menu's back
        // stack; only the fragment differs.
        if (isShowCreateReservationScreen) {
            reservationConfirmationBundle.putString("toolbarType", "toolbarWithBackIcon")
            reservationConfirmationBundle.putBoolean("isDefaultToolbarVisible", false)
            reservationConfirmationBundle.putBoolean("isVisibleBottomTabs", false)

            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                CreateReservationFragment.newInstance(reservationConfirmationBundle)
            )
        } else {
            reservationConfirmationBundle.putString("toolbarType", "toolbarWithBackIcon")
            reservationConfirmationBundle.putBoolean("isDefaultToolbarVisible", false)
            reservationConfirmationBundle.putBoolean("isVisibleBottomTabs", false)

            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ReservationConfirmationFragment.newInstance(reservationConfirmationBundle)
            )
        }
    }
}
