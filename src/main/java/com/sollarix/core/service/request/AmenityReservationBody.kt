/*
 * Groups amenity and resident ids, start and end date strings and a name; none are optional.
 */
package com.sollarix.core.service.request

data class AmenityReservationBody(
    private val amenityId: Long,
    private val residentId: Long,
    private val startDate: String,
    private val endDate: String,
    private val name: String
)
