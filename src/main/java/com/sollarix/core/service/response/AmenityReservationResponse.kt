/*
 * Holds one amenity reservation as immutable values. Dates are plain strings, and status may be
 * null.
 */
package com.sollarix.core.service.response

data class AmenityReservationResponse(
    val id: Long,
    val amenityId: Long,
    val residentId: Long,
    val startDate: String,
    val endDate: String,
    val name: String,
    val amenityName: String,
    val status: String?
)
