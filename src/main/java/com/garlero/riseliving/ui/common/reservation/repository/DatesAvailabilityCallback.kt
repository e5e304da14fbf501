/*
 * Publishes the per-date availability of an amenity, keeping the request it answers so the reply
 * can be labelled with that request's month string; failures and replies without a list become
 * error responses.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest

import retrofit2.Call

class DatesAvailabilityCallback(
    private val request: GetSlotAvailabilityRequest,
    private val datesAvailabilityData: MutableLiveData<AmenityDateAvailabilityResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<AmenityDateAvailabilityResponse?> {
    override fun onFailure(call: Call<AmenityDateAvailabilityResponse?>?, error: ErrorModel?, retry: Boolean) {
        if (call?.isCanceled == false) {
            reservationRepository.setDatesAvailabilityErrorDataValue(datesAvailabilityData, error?.msg)
        }
    }

    override fun onResponse(response: AmenityDateAvailabilityResponse?) {
        // Only a null dateAvailabilityList counts as failure; an empty list is published as a
        // success.
        if (response?.dateAvailabilityList != null) {
            // Copies the request's loadedMonthYearString onto the reply, tying the result to the
            // month it was asked for.
            response.loadedMonthYearString = request.loadedMonthYearString
            datesAvailabilityData.value = response
        } else {
            reservationRepository.setDatesAvailabilityErrorDataValue(datesAvailabilityData)
        }
    }
}
