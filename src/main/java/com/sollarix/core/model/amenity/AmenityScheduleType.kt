/*
 * Kinds of amenity schedule; UNKNOWN catches unmatched response type strings.
 */
package com.sollarix.core.model.amenity

enum class AmenityScheduleType {
    BLACKOUT,
    WHITEOUT,
    UNKNOWN
}
