package com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.repository.ReservationRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Requests of the full-day booking screen. Each returns the repository's LiveData for that one
 * request.
 */
@HiltViewModel
class DailyAmenityViewModel @Inject constructor(private val reservationRepository: ReservationRepository) : ViewModel() {

    fun observeOnDateAvailabilityResponse(request: GetSlotAvailabilityRequest): MutableLiveData<AmenityDateAvailabilityResponse?>? {
        return reservationRepository.getDatesAvailability(request)
    }

    fun observeOnBookingCostPriceResponse(request: GetBookingCostPriceRequest): MutableLiveData<BookingCostPriceResponse?>? {
        return reservationRepository.getBookingPrice(request)
    }

    /** Cancels the dates, slots and price requests still running; they then post nothing. */
    fun cancelRequest() {
        reservationRepository.cancelOngoingRequest()
    }
}
