/*
 * Runs the reservation detail screen's actions (loading details, cancelling, confirming, approver
 * confirmation, rejecting and returning a reservation) by forwarding each one to the injected
 * repository and publishing the outcome on that action's own LiveData. Every action launches a
 * coroutine in viewModelScope, posts Result.Loading first, then replaces it with the Result the
 * repository returns. Any Exception thrown along the way is caught and posted as Result.Failure,
 * so observers get a Result instead of the exception. The actions share no state beyond their own
 * LiveData, and the view model itself imposes no call order.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies both constructor arguments; the Application is handed to AndroidViewModel, and
 * repo produces every Result posted below.
 */
@HiltViewModel
class ReservationBookingDetailViewModel @Inject constructor(
    val context: Application,
    val repo: IReservationBookingDetailRepository
) : AndroidViewModel(context) {
    /**
     * Each LiveData is written only by its matching method, so a screen observing one field sees
     * only that action's Loading, success or Failure sequence.
     */
    var reservationBookingDetailLiveData: MutableLiveData<Result<ReservationsDetailsResponse>> = MutableLiveData()
    var cancelBookingLiveData: MutableLiveData<Result<CancelReservationsResponse>> = MutableLiveData()
    var confirmReservationReservationLiveData: MutableLiveData<Result<ConfirmReservationResponse>> = MutableLiveData()
    var confirmByApproverReservationLiveData: MutableLiveData<Result<ConfirmReservationResponse>> = MutableLiveData()
    var rejectReservationLiveData: MutableLiveData<Result<RejectReservationResponse>> = MutableLiveData()
    var returnReservationLiveData: MutableLiveData<Result<RejectReservationResponse>> = MutableLiveData()

    fun getReservationDetails(id: String) {
        viewModelScope.launch {
            try {
                // Setting value directly is valid here because viewModelScope dispatches on the
                // main thread.
                reservationBookingDetailLiveData.value = Result.Loading
                // If this is called again before the first call finishes, both coroutines run, and
                // whichever finishes last sets the final value.
                reservationBookingDetailLiveData.value = repo.getReservationDetails(reservationId = id)
            } catch (ex: Exception) {
                reservationBookingDetailLiveData.value = Result.Failure(ex)
            }
        }
    }

    fun cancelReservation(id: String, isAddChargeRequired: Boolean) {
        viewModelScope.launch {
            try {
                cancelBookingLiveData.value = Result.Loading
                // isAddChargeRequired is passed on unchanged; this layer does not interpret it.
                cancelBookingLiveData.value = repo.cancelReservation(id,
                    isAddChargeRequired)
            } catch (ex: Exception) {
                cancelBookingLiveData.value = Result.Failure(ex)
            }
        }
    }

    /**
     * isStaffApprovalRequired is nullable with a default of false, so a caller can still pass null
     * explicitly, and it is forwarded as given.
     */
    fun confirmByApprover(status: Int, id: String, isStaffApprovalRequired: Boolean? = false) {
        viewModelScope.launch {
            try {
                confirmByApproverReservationLiveData.value = Result.Loading
                confirmByApproverReservationLiveData.value = repo.confirmByApproverReservation(
                    status,
                    id,
                    isStaffApprovalRequired
                )
            } catch (ex: Exception) {
                confirmByApproverReservationLiveData.value = Result.Failure(ex)
            }
        }
    }

    /**
     * The amounts arrive as strings and oldAmountDue may be null; nothing is parsed or checked
     * here, and all six values go to the repository in this same order.
     */
    fun confirmReservation(due: String,
                           paid: String,
                           note: String,
                           isAddChargeRequired: Boolean,
                           oldAmountDue: Double?,
                           id: String) {
        viewModelScope.launch {
            try {
                confirmReservationReservationLiveData.value = Result.Loading
                confirmReservationReservationLiveData.value = repo.confirmReservation(
                    due,
                    paid,
                    note,
                    isAddChargeRequired,
                    oldAmountDue,
                    id
                )
            } catch (ex: Exception) {
                confirmReservationReservationLiveData.value = Result.Failure(ex)
            }
        }
    }

    fun rejectReservation(reason: String,
                          isAddChargeRequired: Boolean,
                          id: String) {
        viewModelScope.launch {
            try {
                rejectReservationLiveData.value = Result.Loading
                rejectReservationLiveData.value = repo.rejectReservation(
                    reason,
                    isAddChargeRequired,
                    id
                )
            } catch (ex: Exception) {
                rejectReservationLiveData.value = Result.Failure(ex)
            }
        }
    }

    /**
     * The request is forwarded exactly as the caller built it, and its result is held in a
     * LiveData typed with RejectReservationResponse, the same type that rejectReservation uses.
     */
    fun returnReservation(returnReservationRequest: ReturnReservationRequest) {
        viewModelScope.launch {
            try {
                returnReservationLiveData.value = Result.Loading
                returnReservationLiveData.value = repo.returnReservation(returnReservationRequest)
            } catch (ex: Exception) {
                returnReservationLiveData.value = Result.Failure(ex)
            }
        }
    }
}
