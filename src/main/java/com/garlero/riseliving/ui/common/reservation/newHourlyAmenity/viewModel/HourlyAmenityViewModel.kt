package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Requests of the hourly booking screen. Each returns the repository's LiveData for that one
 * request.
 */
@HiltViewModel
class HourlyAmenityViewModel @Inject constructor(private val reservationRepository: ReservationRepository) : ViewModel() {

    fun observeOnDateAvailabilityResponse(request: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse?>? {
        return reservationRepository.getDatesAvailability(request)
    }

    /** The hourly slots of the picked range; the request is marked hourly by its caller. */
    fun observeOnHourlySlotAvailabilityResponse(request: GetSlotAvailabilityRequest): MutableLiveData<ListSlotAvailabilityResponse?>? {
        return reservationRepository.getSlotAvailability(request)
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse?>? {
        return reservationRepository.getBookingPrice(request)
    }

    /** Cancels the dates, slots and price requests still running; they then post nothing. */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
