/*
 * Exposes reservation creation, booking-cost lookup and ledger-balance lookup to the confirm
 * screen by delegating each to ReservationRepository. Each observe method stores the LiveData the
 * repository returns in the matching field and hands that same instance back, so callers observe
 * the returned object. Calling a method again swaps the field to the new instance. cancelRequest
 * forwards to the repository's cancel call.
 */
package com.garlero.riseliving.ui.resident.reservations.confirm.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationConfirmViewModel @Inject constructor(private val reservationRepository: ReservationRepository) :
    ViewModel() {

    /**
     * Null until observeOnAddReservationResponse runs; the two fields below likewise stay null
     * until their own observe methods run.
     */
    var addReservationResponseLiveData: MutableLiveData<AddReservationsResponse?>? = null
    var mutableBookingPriceResponseLiveData: MutableLiveData<ReservationCostResponse?>? =
        null
    var ledgerBalanceResponseLiveData: MutableLiveData<GetLedgerBalanceResponse?>? = null

    /**
     * The request is passed to the repository as given, including null.
     */
    fun observeOnAddReservationResponse(addReservationsRequest: AddReservationsRequest?): MutableLiveData<AddReservationsResponse?>? {
        addReservationResponseLiveData =
            reservationRepository.addReservationBooking(addReservationsRequest)
        return addReservationResponseLiveData
    }

    fun observeOnBookingCostPriceResponse(reservationCostRequest: ReservationCostRequest): MutableLiveData<ReservationCostResponse?>? {
        mutableBookingPriceResponseLiveData =
            reservationRepository.getTotalAmountReservation(reservationCostRequest)
        return mutableBookingPriceResponseLiveData
    }

    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }

    fun observeOnLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse?>? {
        ledgerBalanceResponseLiveData = reservationRepository.getLedgerBalance()
        return ledgerBalanceResponseLiveData
    }

}
