/*
 * Stores a building amenity as a Room table row, with optional occupancy limit, rules, description
 * and approval flag, converted from a service response.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AmenityResponse

@Entity
data class Amenity(
    @PrimaryKey
    val id: Long,
    val buildingId: Long,
    val name: String,
    val type: AmenityType,
    val occupancyLimit: Int?,
    val rules: String?,
    val description: String?,
    val requireApproval: Boolean?,
) {
    @Ignore constructor(amenityResponse: AmenityResponse): this(
        amenityResponse.id,
        amenityResponse.buildingId,
        amenityResponse.name,
        AmenityType.values().find { it.name == amenityResponse.type } ?: AmenityType.UNKNOWN,
        amenityResponse.occupancyLimit,
        amenityResponse.rules,
        amenityResponse.description,
        amenityResponse.requireApproval,
    )
}
