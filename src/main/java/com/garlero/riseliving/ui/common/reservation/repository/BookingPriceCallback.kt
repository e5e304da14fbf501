/*
 * Turns the booking price reply into LiveData: a reply with a total cost is published as is, and
 * anything else becomes an error response built by ReservationRepository.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class BookingPriceCallback(
    private val bookingCostPriceData: MutableLiveData<BookingCostPriceResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<BookingCostPriceResponse?> {
    override fun onFailure(call: Call<BookingCostPriceResponse?>?, error: ErrorModel?, retry: Boolean) {
        if (call?.isCanceled == false) {
            reservationRepository.setBookingPriceErrorDataValue(bookingCostPriceData, error?.msg)
        }
    }

    override fun onResponse(response: BookingCostPriceResponse?) {
        // A reply lacking costData or totalCost counts as failure and gets the default
        // unexpected-error text, since no server message is passed on.
        if (response?.costData?.totalCost != null) {
            bookingCostPriceData.value = response
        } else {
            reservationRepository.setBookingPriceErrorDataValue(bookingCostPriceData)
        }
    }
}
