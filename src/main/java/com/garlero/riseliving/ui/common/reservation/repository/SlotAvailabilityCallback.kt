/*
 * Publishes an amenity's slot list and, for hourly requests, inserts one date header row before
 * the first slot at or past 1440 minutes, using the request's dateForOvernight; a missing list or
 * a failed, uncancelled call becomes an error response.
 */
package com.garlero.riseliving.ui.common.reservation.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest

import retrofit2.Call

class SlotAvailabilityCallback(
    private val request: GetSlotAvailabilityRequest,
    private val listSlotAvailabilityData: MutableLiveData<ListSlotAvailabilityResponse?>,
    private val reservationRepository: ReservationRepository
) : OnCallbackListener<ListSlotAvailabilityResponse?> {
    override fun onFailure(call: Call<ListSlotAvailabilityResponse?>?, error: ErrorModel?, retry: Boolean) {
        if (call?.isCanceled == false) {
            reservationRepository.setErrorDataValue(listSlotAvailabilityData, error?.msg)
        }
    }

    override fun onResponse(response: ListSlotAvailabilityResponse?) {
        if (response?.slotsList != null) {
            // Example: slots at 1380, 1410, 1440 and 1500 minutes give pos 2, so the header goes
            // at index 2 and the list grows to five rows with the header just before the 1440
            // slot.
            if (request.isHourlyTimeSlotRequest) {
                var pos = -1
                response.slotsList?.withIndex()
                    ?.firstOrNull { it.value.timeInMinutes >= 1440 }
                    ?.let {
                        pos = it.index
                    }

                // pos stays -1 when no slot reaches 1440, and then the list is published
                // unchanged; the header is added only once, in place on the reply's own list.
                if (pos >= 0) {
                    val slotDetail = SlotDetail()
                    slotDetail.timeTo = request.dateForOvernight
                    slotDetail.isDateHeader = true
                    response.slotsList?.add(pos, slotDetail)
                }
            }

            listSlotAvailabilityData.value = response
        } else {
            reservationRepository.setErrorDataValue(listSlotAvailabilityData)
        }
    }
}
