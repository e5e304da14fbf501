package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

/**
 * Query of the dates-availability and slots-availability calls of an amenity. The repository sends
 * amenityId, startDate and endDate; loadedMonthYearString and the hourly fields stay on this side and
 * are applied to the response by its callback.
 */
class GetSlotAvailabilityRequest {
    var amenityId: String? = null
    var startDate: String? = null
    var endDate: String? = null

    /** "<year>-<month>" of the month the dates were asked for; copied onto the dates response. */
    var loadedMonthYearString: String? = null

    /** An hourly request gets a date header row before its first slot past midnight. */
    var isHourlyTimeSlotRequest: Boolean = false

    /** Date that the header row before the past-midnight slots shows. */
    var dateForOvernight: String? = null
}
