/*
 * Handles the two buttons of a booking-result alert for ReservationConfirmationFragment. The
 * action button marks the feature list for refresh and opens the details screen with service_id
 * set to the given id and is_create set to true. Cancel tells the create and amenity booking
 * screens to close through the shared view model, then goes back.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.os.Bundle
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class BookAmenityActionListener internal constructor
    (private val reservationConfirmationFragment: ReservationConfirmationFragment,
     private val id: String?) : ActionAlertDialog.OnActionClickListener {
    override fun onActionClick() {
        reservationConfirmationFragment.dataManager.isFeatureListUpdateNeeded = true

        val bundle = Bundle()
        bundle.putString("service_id", id)
        bundle.putBoolean("is_create", true)
        reservationConfirmationFragment.redirectToDetailsScreen(bundle)
    }

    override fun onCancelClick() {
        reservationConfirmationFragment.reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        reservationConfirmationFragment.reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
        reservationConfirmationFragment.activity?.onBackPressed()
    }
}
