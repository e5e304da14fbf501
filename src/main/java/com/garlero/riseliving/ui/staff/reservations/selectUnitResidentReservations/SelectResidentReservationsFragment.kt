/*
 * Staff-side resident picker for one unit that sends the chosen resident, or none, into the right
 * amenity booking flow. The toolbar action copies unit, resident and service ids from the
 * arguments into the shared dataBundle. It then picks a path from the service_type and type
 * arguments and the item's bookingType: hourly, slot-based, full-day, a create-reservation form,
 * or a direct non-calendar booking through confirmReservationViewModel. setObservers wires up
 * activity-scoped LiveData so that disclaimers, booking results and close requests from other
 * screens can navigate or close this one.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert
import java.util.Locale

class SelectResidentReservationsFragment : SelectResidentFragment() {

    /**
     * Activity-scoped, so the booking screens and the unit selection screen talk to this fragment
     * through the same instance.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * One Bundle reused across every redirect, so keys set earlier stay in it for later
     * navigations, such as IS_FULL_DAY_HOURLY after a picker choice.
     */
    var dataBundle: Bundle = Bundle()

    companion object {
        // A null bundle leaves arguments null, and then every arguments?.get… read below yields
        // null or fails the == checks.
        fun newInstance(bundle: Bundle?): SelectResidentReservationsFragment {
            val fragment = SelectResidentReservationsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With custom booking questions, a fresh bundle (not dataBundle) opens
     * CreateReservationFragment so those questions can be answered there. Otherwise a
     * BookingItemRequest is submitted at once, and its outcome arrives in the
     * bookAmenityItemLiveData observer set up in setObservers.
     */
    fun bookNonCalendarAmenity() {
        if (!availableReservationsItem?.customBookingQuestions.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("amenityId", arguments?.getString("service_id"))
            bundle.putString("amenity_non_calendar_sub_item_id", arguments?.getString("amenity_non_calendar_sub_item_id"))
            bundle.putBoolean("NON_CALENDAR_AMENITY", true)
            bundle.putString("unitId", arguments?.getString("unit_id_extra"))
            bundle.putString("UNIT_NUMBER", arguments?.getString("unit_number_extra"))
            // Only the first selected resident counts; with none selected, NOTIFY_USER_ID is
            // stored as null.
            val residentSelected = residentList.firstOrNull { resident -> resident.isSelected }
            bundle.putString("NOTIFY_USER_ID", residentSelected?.id)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, CreateReservationFragment.newInstance(bundle))
        } else {
            val bookItem = BookingItemRequest()
            // Name, user and property come from dataManager, while the chosen resident travels
            // only as notifyId.
            bookItem.firstname = dataManager.firstName
            bookItem.lastname = dataManager.lastName
            bookItem.usersId = dataManager.userId
            bookItem.propertyId = dataManager.propertyId
            bookItem.unitNumber = arguments?.getString("unit_number_extra")
            bookItem.unitsId = arguments?.getString("unit_id_extra")
            val residentSelected = residentList.firstOrNull { resident -> resident.isSelected }
            bookItem.notifyId = residentSelected?.id
            bookItem.amenityId = arguments?.getString("service_id")
            bookItem.itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
            confirmReservationViewModel.bookAmenityItem(bookItem)
        }
    }

    /**
     * Routing depends on the "type" argument first. For example, type 2 with bookingType
     * "slotwise" opens the slot screen, type 2 with "daywise" opens the hourly screen, and any
     * other type opens the full-day screen; a missing key reads as 0. The hourly branch sets no
     * toolbar keys itself and relies on values the callers already put into dataBundle.
     */
    fun redirectOnBookAmenity() {
        if (arguments?.getInt("type") == 2) {
            if (availableReservationsItem?.bookingType == "slotwise") {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                )
            } else {
                HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        HourlyAmenityBookingFragment.newInstance(dataBundle))
            }
        } else {
            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
            dataBundle.putBoolean("isDefaultToolbarVisible", false)
            dataBundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    FullDayAmenityBookingFragment.newInstance(dataBundle))
        }
    }

    override fun setObservers() {
        // A new MutableLiveData replaces the shared one before observing, so a value posted
        // earlier is not replayed to this observer. Other screens must post to this new instance
        // afterwards.
        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        // Fired when a disclaimer is accepted; it applies the same type/bookingType routing as
        // redirectOnBookAmenity.
        reservationSharedViewModel.disclaimerOkButtonPressed.observe(viewLifecycleOwner) {
            if (arguments?.getInt("type") == 2) {
                if (availableReservationsItem?.bookingType == "slotwise") {
                    dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                    dataBundle.putBoolean("isDefaultToolbarVisible", false)
                    dataBundle.putBoolean("isVisibleBottomTabs", false)
                    HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            SlotBasedAmenityBookingFragment.newInstance(dataBundle)
                    )
                } else {
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        HourlyAmenityBookingFragment.newInstance(dataBundle))
                }
            } else {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        FullDayAmenityBookingFragment.newInstance(dataBundle))
            }
        }
        reservationSharedViewModel.closeSelectResidentFragment = MutableLiveData()
        // Asks the unit selection screen to close as well, then pops this fragment.
        reservationSharedViewModel.closeSelectResidentFragment.observe(viewLifecycleOwner) {
            reservationSharedViewModel.closeSelectUnitFragment.postValue("")
            activity?.onBackPressed()
        }
        // The result of the direct non-calendar booking started in bookNonCalendarAmenity.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    showProgress(false)
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(response.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    // A Success with a null message shows nothing. Code 200 opens the confirmation
                    // dialog, and any other code shows the message as an error.
                    if (response.data.message != null) {
                        if (response.data.code == 200)
                            actionReservationAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                                override fun onActionClick() {
                                    // With no booking id in the response, the action button closes
                                    // nothing and opens no details.
                                    if (response.data.data?.id != null) {
                                        val bundle = Bundle()
                                        bundle.putString("service_id", response.data.data?.id)
                                        bundle.putBoolean("is_create", true)
                                        bundle.putBoolean("NON_CALENDAR_AMENITY", true)
                                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                                        bundle.putBoolean("isDefaultToolbarVisible", false)
                                        bundle.putBoolean("isVisibleBottomTabs", false)
                                        // Opens the details of the booking just made, with
                                        // is_create marking it as newly created.
                                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle))
                                    }
                                }

                                override fun onCancelClick() {
                                    // Posting here triggers the closeSelectResidentFragment
                                    // observer above, which closes both this screen and the unit
                                    // selection.
                                    reservationSharedViewModel.closeSelectResidentFragment.postValue("")
                                }
                            })
                        else
                            displayError(response.data.message)
                    }
                }
            }
        }
    }

    /**
     * Used when bookingType is neither "slotwise" nor "daywise". Multi sets IS_FULL_DAY_HOURLY
     * true and Single sets it false, and both then go through redirectOnBookAmenity's type-based
     * routing.
     */
    fun showBookingTypeFragment() {
        val bookingTypePickerFragment = BookingTypePickerFragment()
        bookingTypePickerFragment.setListener(object : BookingTypePickerFragment.Listener {
            override fun onClickMulti() {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                dataBundle.putBoolean("IS_FULL_DAY_HOURLY", true)
                redirectOnBookAmenity()
            }
            override fun onClickSingle() {
                dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                dataBundle.putBoolean("isDefaultToolbarVisible", false)
                dataBundle.putBoolean("isVisibleBottomTabs", false)
                dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                redirectOnBookAmenity()
            }
        })
        bookingTypePickerFragment.show(childFragmentManager, "booking_type_picker")
    }

    /**
     * With an id, OK hands it to openReservationDetails and steps back; without one, OK only
     * dismisses. Any exception while building or showing the dialog is ignored, so no alert
     * appears.
     */
    fun showDialogAlert(alertText: String, title: String, id: String? = null) {
        try {
            activity?.alert(alertText, title) {
                positiveButton(R.string.common_ok) { dialog ->
                    dialog.dismiss()
                    id?.let {
                        reservationSharedViewModel.openReservationDetails.postValue(id)
                        activity?.onBackPressed()
                    }
                }
            }?.show()
        } catch (_: Exception) {
        }
    }

    /**
     * The three id copies run before any branch, so every route below finds unit, resident and
     * service ids in dataBundle; resident_id is null when nobody is selected.
     */
    override fun toolbarActionButtonClickEvent() {
        dataBundle.putString("unit_id_extra", arguments?.getString("unit_id_extra"))
        dataBundle.putString("unit_number_extra", arguments?.getString("unit_number_extra"))
        dataBundle.putString("resident_id", residentList.firstOrNull { resident -> resident.isSelected }?.id)
        dataBundle.putString("service_id", arguments?.getString("service_id"))
        if (residentList.none { resident -> resident.isSelected } && availableReservationsItem == null) { // user didn't select any resident, ask if want without resident
            // Yes routes by service_type: 2 goes to hourly with IS_FULL_DAY_HOURLY false, 3 to the
            // non-calendar booking, and 4 to full-day. Any other value, including a missing key,
            // does nothing after Yes.
            activity?.alert(String.format(getString(R.string.common_user_facing_message), BaseUtil.getResidentString(context), BaseUtil.getResidentString(context)), String.format(getString(R.string.common_user_facing), BaseUtil.getResidentString(context))) {
                positiveButton(R.string.common_yes) {
                    if (arguments?.getInt("service_type", 0) == 2) {
                        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                        dataBundle.putBoolean("isDefaultToolbarVisible", false)
                        dataBundle.putBoolean("isVisibleBottomTabs", false)
                        dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            HourlyAmenityBookingFragment.newInstance(dataBundle))
                    } else if (arguments?.getInt("service_type", 0) == 3) {
                        bookNonCalendarAmenity()
                    } else if (arguments?.getInt("service_type", 0) == 4) {
                        dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                        dataBundle.putBoolean("isDefaultToolbarVisible", false)
                        dataBundle.putBoolean("isVisibleBottomTabs", false)
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            FullDayAmenityBookingFragment.newInstance(dataBundle))
                    }
                }
                negativeButton(R.string.common_no) { it.dismiss() }
            }?.show()
        } else {
            // This branch also runs when an item is loaded but nobody is selected; resident_id is
            // then null, and the user is told to select a resident first.
            if (dataBundle.getString("resident_id") != null) {
                // containsKey guards the default, so a missing service_type never matches 3. For
                // example, a selected resident with service_type 3 books the non-calendar item
                // directly and never checks bookingType.
                if (arguments?.containsKey("service_type") == true && arguments?.getInt("service_type",0) == 3) {
                    bookNonCalendarAmenity()
                } else {
                    // "slotwise" and "daywise" both end in redirectOnBookAmenity, which chooses by
                    // the "type" argument, so "daywise" with type 2 still opens the hourly screen.
                    // A null item or any other bookingType shows the picker.
                    when (availableReservationsItem?.bookingType) {
                        "slotwise" -> {
                            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                            dataBundle.putBoolean("isDefaultToolbarVisible", false)
                            dataBundle.putBoolean("isVisibleBottomTabs", false)
                            redirectOnBookAmenity()
                        }
                        "daywise" -> {
                            dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                            dataBundle.putBoolean("isDefaultToolbarVisible", false)
                            dataBundle.putBoolean("isVisibleBottomTabs", false)
                            redirectOnBookAmenity()
                        }
                        else -> showBookingTypeFragment()
                    }
                }
            } else {
                // User didn't select any resident
                showDialogAlert(String.format(resources.getString(R.string.common_select_resident_first), BaseUtil.getResidentString(context).lowercase(Locale.getDefault())), resources.getString(R.string.common_alert))
            }
        }
    }
}
