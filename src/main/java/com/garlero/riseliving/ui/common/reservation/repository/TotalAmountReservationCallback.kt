/*
 * Publishes the reservation total cost reply when it carries totalCost and otherwise posts an
 * error response through ReservationRepository; failures of cancelled or null calls post nothing.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class TotalAmountReservationCallback(
    private val reservationFinalBookingAmountData: MutableLiveData<ReservationCostResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<ReservationCostResponse> {

    override fun onFailure(call: Call<ReservationCostResponse>?, error: ErrorModel?, retry: Boolean) {
        if (call?.isCanceled == false) {
            reservationRepository.setReservationFinalBookingAmountErrorDataValue(reservationFinalBookingAmountData, error?.msg)
        }
    }

    override fun onResponse(response: ReservationCostResponse?) {
        // Any reply without totalCost, including a null reply, gets the generic unexpected-error
        // text because no server message is forwarded.
        if (response?.totalCost != null) {
            reservationFinalBookingAmountData.value = response
        } else {
            reservationRepository.setReservationFinalBookingAmountErrorDataValue(reservationFinalBookingAmountData)
        }
    }
}
