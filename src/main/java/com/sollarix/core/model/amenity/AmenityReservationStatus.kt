/*
 * Reservation states; UNKNOWN is assigned when response status matches no other constant.
 */
package com.sollarix.core.model.amenity

enum class AmenityReservationStatus {
    PENDING,
    CANCELLED,
    APPROVED,
    UNKNOWN,
}
