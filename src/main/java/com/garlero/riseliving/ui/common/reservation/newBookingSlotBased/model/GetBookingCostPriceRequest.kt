package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

/**
 * Query of the booking-cost call of an amenity: the booked range, and the slot for slot-based
 * amenities.
 */
class GetBookingCostPriceRequest {
    var amenityId: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var slotId: String? = null
    var isStartingOnNextDay: Boolean? = null
    var isEndingOnNextDay: Boolean? = null
}
