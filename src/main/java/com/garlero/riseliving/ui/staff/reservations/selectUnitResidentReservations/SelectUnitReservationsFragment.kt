/*
 * Handles the Next action after a staff user picks a unit, sending the flow to resident selection,
 * a reservation form, an immediate booking or a booking screen. toolbarActionButtonClickEvent
 * reads the inherited searchResult selection and availableReservationsItem, and copies the
 * incoming arguments into one Bundle that every branch extends with toolbar keys. When reservation
 * payment is on, it goes straight to resident selection. Otherwise an alert's Yes also goes there,
 * while No books for the unit alone. On No, service type 3 takes the non-calendar path; other
 * service types are routed by bookingType.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

/**
 * Overrides only the toolbar action of SelectUnitFragment; newInstance attaches the arguments that
 * every branch reads.
 */
class SelectUnitReservationsFragment : SelectUnitFragment() {

    // method for next button
    override fun toolbarActionButtonClickEvent() {

        // At least one unit must be selected; if several are, firstOrNull below always takes the
        // first selected one.
        if (searchResult.any { it.isSelected }) {

            // Built once and captured by every branch and dialog callback, so keys added later by
            // one branch land in this same object.
            val bundle = Bundle().apply {
                this.putString("unit_id_extra", searchResult.firstOrNull { it.isSelected }?.id)
                this.putString("unit_number_extra", searchResult.firstOrNull { it.isSelected }?.unitNumber)
                // service_type falls back to 0 when absent and is written only when arguments
                // exist.
                arguments?.let { this.putInt("service_type", it.getInt("service_type", 0)) }
                // This id is copied only when present, while amenity_id, amenity and service_id
                // are put even when null.
                arguments?.getString("amenity_non_calendar_sub_item_id")?.let {
                    this.putString("amenity_non_calendar_sub_item_id", it) }
                this.putString("amenity_id", arguments?.getString("amenity_id"))
                this.putString("amenity", arguments?.getString("amenity"))
                this.putString("service_id", arguments?.getString("service_id"))
            }

            // The keyboard is hidden before either navigating or showing an alert.
            activity?.hideKeyboard(binding?.root)
            // if reservation payment is on, we will not show any popup.
            if (availableReservationsItem?.isReservationPaymentOn == true) {

                // With payment on, no alert is shown: resident selection opens with a back icon, a
                // Next close text and hidden bottom tabs.
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putString("title", BaseUtil.getResidentsString(context))
                bundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplayCloseText", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // getInt("type") yields 0 when the key is missing.
                arguments?.let { bundle.putInt("type", it.getInt("type")) }
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectResidentReservationsFragment.newInstance(bundle))
            }
            else {
                // Yes repeats the payment branch's resident-selection setup, and No books without
                // choosing a resident.
                activity?.alert(resources.getString(R.string.common_user_facing)
                    .format(BaseUtil.getResidentString(context)), resources.getString(R.string.common_alert)) {
                    positiveButton(R.string.common_yes) {
                        it.dismiss()

                        // Same keys as the payment branch; a change to one list needs the same
                        // change here.
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putString("title", BaseUtil.getResidentsString(context))
                        bundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
                        bundle.putBoolean("isDefaultToolbarVisible", true)
                        bundle.putBoolean("isDisplayCloseText", true)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        arguments?.let { args -> bundle.putInt("type", args.getInt("type")) }

                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SelectResidentReservationsFragment.newInstance(bundle))
                    }
                    // Dismisses first, then picks a booking path from service_type and
                    // bookingType.
                    negativeButton(R.string.common_no) {
                        it.dismiss()

                        // for service type 3 the reservation form is opened when custom booking questions
                        // exist, otherwise the item is booked right away
                        if (arguments?.containsKey("service_type") == true
                            && arguments?.getInt("service_type", 0) == 3) {

                            // Example: service_type 3 with a non-empty customBookingQuestions list
                            // opens CreateReservationFragment, and a null or empty list books at
                            // once.
                            if (isCustomQuestionOrAddonAmenityAvailable()) {
                                // Uses its own key names (amenityId, unitId, UNIT_NUMBER) instead
                                // of the outer bundle's, and amenityId is taken from service_id.
                                val bundleData = Bundle().apply {
                                    this.putString("amenityId", arguments?.getString("service_id"))
                                    this.putString("amenity_non_calendar_sub_item_id", arguments?.getString("amenity_non_calendar_sub_item_id"))
                                    // marks the booking as one for a non-calendar amenity
                                    this.putBoolean("NON_CALENDAR_AMENITY", true)

                                    this.putString("unitId", searchResult.firstOrNull { it.isSelected }?.id)
                                    this.putString("UNIT_NUMBER", searchResult.firstOrNull { it.isSelected }?.unitNumber)
                                    this.putString("NOTIFY_USER_ID", "")
                                }
                                // The toolbar keys are added inside redirectToMakeAmenityFragment,
                                // not here.
                                redirectToMakeAmenityFragment(bundleData)
                            }
                            else {
                                // The request combines the logged-in user's name and ids with the
                                // selected unit and the item ids from arguments.
                                confirmReservationViewModel.bookAmenityItem(getBookingRequest())
                            }
                        }
                        else {
                            // equals on a nullable string returns false for null, so a missing
                            // bookingType, or one other than "daywise" or "slotwise", reaches the
                            // picker; the match is case-sensitive.
                            if (availableReservationsItem?.bookingType.equals("daywise")) {
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, FullDayAmenityBookingFragment.newInstance(bundle) )

                            }
                            else if (availableReservationsItem?.bookingType.equals("slotwise")) {
                                // Same toolbar setup as the daywise branch, but opens the
                                // slot-based screen.
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                bundle.putBoolean("isVisibleBottomTabs", false)
                                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, SlotBasedAmenityBookingFragment.newInstance(bundle) )
                            }
                            else {
                                // choose between full-day hourly and single slot hourly booking
                                val bookingTypePickerFragment = BookingTypePickerFragment()
                                // Both callbacks open HourlyAmenityBookingFragment and differ only
                                // in IS_FULL_DAY_HOURLY: false for single, true for multi.
                                bookingTypePickerFragment.setListener(object : BookingTypePickerFragment.Listener {
                                    override fun onClickSingle() {
                                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                                        bundle.putBoolean("isDefaultToolbarVisible", false)
                                        bundle.putBoolean("isVisibleBottomTabs", false)
                                        bundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, HourlyAmenityBookingFragment.newInstance(bundle) )
                                    }
                                    override fun onClickMulti() {
                                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                                        bundle.putBoolean("isDefaultToolbarVisible", false)
                                        bundle.putBoolean("isVisibleBottomTabs", false)
                                        bundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, HourlyAmenityBookingFragment.newInstance(bundle) )
                                    }
                                })
                                // Shown on the child fragment manager, so the picker is tied to
                                // this fragment's lifecycle.
                                bookingTypePickerFragment.show(childFragmentManager, "booking_type_picker")
                            }
                        }
                    }
                }?.show()
            }
        }
        else {

            // With no unit selected, a one-button alert explains that a unit must be chosen, and
            // nothing else happens.
            activity?.alert(getString(R.string.common_select_unit)
                .format(BaseUtil.getUnitString(context)), resources.getString(R.string.common_alert)) {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                }
            }?.show()
        }
    }

    // builds the booking request for the selected unit and the current staff user
    private fun getBookingRequest(): BookingItemRequest {
        // Name, user id and property id come from dataManager for the current user, not from the
        // selected unit.
        val bookingItemRequest = BookingItemRequest()
        bookingItemRequest.firstname = dataManager.getFirstName()
        bookingItemRequest.lastname = dataManager.getLastName()
        bookingItemRequest.usersId = dataManager.getUserId()
        bookingItemRequest.propertyId = dataManager.getPropertyId()
        // Unit fields are filled only when a selection exists; otherwise they keep
        // BookingItemRequest's defaults.
        searchResult.firstOrNull { it.isSelected }?.let {
            bookingItemRequest.unitNumber = it.unitNumber
            bookingItemRequest.unitsId = it.id
        }
        // The amenity id is read from service_id, the same key that the form path stores as
        // amenityId.
        bookingItemRequest.amenityId = arguments?.getString("service_id")
        bookingItemRequest.itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
        return bookingItemRequest
    }

    private fun isCustomQuestionOrAddonAmenityAvailable(): Boolean {
        // True only when customBookingQuestions is non-null and has at least one element.
        return availableReservationsItem?.customBookingQuestions.isNullOrEmpty().not()
    }

    private fun redirectToMakeAmenityFragment(bundle: Bundle) {
        // Hides the default toolbar and bottom tabs before pushing the form onto the active menu's
        // back stack.
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, CreateReservationFragment.newInstance(bundle))
    }

    companion object {

        /**
         * The bundle may be null; every arguments?. read then yields null, or its put is skipped.
         */
        fun newInstance(bundle: Bundle?): SelectUnitReservationsFragment {

            val selectUnitReservationsFragment = SelectUnitReservationsFragment()

            selectUnitReservationsFragment.arguments = bundle

            return selectUnitReservationsFragment
        }
    }
}
