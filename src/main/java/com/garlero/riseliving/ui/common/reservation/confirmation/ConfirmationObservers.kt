package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

/**
 * The confirmation screen is asked to close: the create and booking screens close too, then this
 * one goes back.
 */
class CloseReservationObserver(private val fragment: ReservationConfirmationFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        fragment.reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
        fragment.activity?.onBackPressed()
    }
}

/**
 * The ledger balance answer: once in, the balance is kept in the shared view model, applied to the
 * price and the reserve button is re-checked. A failure is shown and the button stays off.
 */
class LedgerBalanceObserver(private val fragment: ReservationConfirmationFragment) : Observer<Result<LedgerBalanceResponse>> {
    override fun onChanged(value: Result<LedgerBalanceResponse>) {
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.showErrorSnackBarWithAction(value.exception.message)
            }
            is Result.Success -> {
                fragment.hideProgress()
                fragment.isLedgerFetchedIfRequired = true
                fragment.reservationSharedViewModel.isLedgerBalanceFetched = true
                fragment.reservationSharedViewModel.ledgerBalance = value.data.data?.ledgerBalance.toString()
                fragment.applyLedger()
                fragment.checkBookingOptionEnable()
            }
        }
    }
}

/**
 * The booking answer: with the new booking's id, the booked dialog opens (its action shows the
 * booking, its cancel leaves the booking flow); a failure is shown.
 */
class AddReservationObserver(private val fragment: ReservationConfirmationFragment) : Observer<Result<AddReservationsResponse>> {
    override fun onChanged(value: Result<AddReservationsResponse>) {
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(value.exception.message)
            }
            is Result.Success -> {
                fragment.hideProgress()
                value.data.data?.id?.let { id ->
                    fragment.actionAlertDialog?.show(BookAmenityActionListener(fragment, id))
                }
            }
        }
    }
}
