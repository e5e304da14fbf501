/*
 * Handles the result of the add-reservation upload: a successful reply is published to the booking
 * LiveData, while a server rejection or a failed call becomes an empty response carrying an error
 * message built by ReservationRepository.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

import retrofit2.Call

class AddReservationBookingCallback(
    private val newBookingData: MutableLiveData<AddReservationsResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<AddReservationsResponse> {
    override fun onFailure(call: Call<AddReservationsResponse>?, error: ErrorModel?, retry: Boolean) {
        // isCanceled == false is also false when call is null, so null or cancelled calls post
        // nothing.
        if (call?.isCanceled == false) {
            reservationRepository.setAddReservationBookingErrorDataValue(newBookingData, error?.msg)
        }
    }

    override fun onResponse(response: AddReservationsResponse?) {
        // A null response posts nothing, so observers of this LiveData never get a value.
        response?.let {
            if (response.code == 200) {
                // The shared request kept by ReservationsAPIHelper is reset to a blank one before
                // observers see the success.
                ReservationsAPIHelper.setReservationRequest(AddReservationsRequest())
                newBookingData.value = response
            } else {
                reservationRepository.setAddReservationBookingErrorDataValue(newBookingData, response.message)
            }
        }
    }
}
