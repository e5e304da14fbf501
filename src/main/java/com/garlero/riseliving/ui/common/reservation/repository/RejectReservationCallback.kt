/*
 * Handles the reply to rejecting a reservation: a 200 reply is published and the matching stored
 * notification gets status 3, while any other reply or a failure is published as a fresh response
 * holding only an error message.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class RejectReservationCallback(
    private val rejectedReservationData: MutableLiveData<RejectReservationResponse?>,
    private val reservationRepository: ReservationRepository,
    private val request: RejectReservationRequest
) : OnCallbackListener<RejectReservationResponse?> {
    override fun onFailure(call: Call<RejectReservationResponse?>?, error: ErrorModel?, retry: Boolean) {
        // Cancelled calls are not filtered out here, so every failure posts an error.
        val rejectReservationError = RejectReservationResponse()
        rejectReservationError.errorMessage = ReservationRepository.getErrorMessage(error?.msg)
        rejectedReservationData.value = rejectReservationError
    }

    override fun onResponse(response: RejectReservationResponse?) {
        if (response?.code == 200) {
            rejectedReservationData.value = response
            // Runs after observers get the value; the id matched in the local store is the
            // request's serviceId.
            reservationRepository.changeStatusInDB(request.serviceId, 3)
        } else {
            val rejectReservationError = RejectReservationResponse()
            rejectReservationError.errorMessage = ReservationRepository.getErrorMessage(response?.message)
            rejectedReservationData.value = rejectReservationError
        }
    }
}
