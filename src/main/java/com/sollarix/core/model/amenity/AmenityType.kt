/*
 * Amenity categories: COMMON, GARAGE, and UNKNOWN.
 */
package com.sollarix.core.model.amenity

enum class AmenityType {
    COMMON,
    GARAGE,
    UNKNOWN
}
