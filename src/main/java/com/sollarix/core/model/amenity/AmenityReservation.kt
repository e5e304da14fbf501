/*
 * Stores a resident's amenity booking as a Room row keyed by the server id, with dates kept as
 * strings and a status enum, built from a service response.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AmenityReservationResponse

@Entity
data class AmenityReservation(
    @PrimaryKey
    val id: Long, // AmenityReservationResponse.id
    val amenityId: Long,
    val residentId: Long,
    val startDate: String,
    val endDate: String,
    val name: String,
    val amenityName: String,
    val status: AmenityReservationStatus,
) {
    @Ignore constructor(amenityReservationResponse: AmenityReservationResponse): this(
        amenityReservationResponse.id,
        amenityReservationResponse.amenityId,
        amenityReservationResponse.residentId,
        amenityReservationResponse.startDate,
        amenityReservationResponse.endDate,
        amenityReservationResponse.name,
        amenityReservationResponse.amenityName,
        AmenityReservationStatus.values().find { it.name == amenityReservationResponse.status } ?: AmenityReservationStatus.UNKNOWN,
    )
}
