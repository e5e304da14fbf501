/*
 * Describes one amenity of a building. The occupancy limit, rules, description and approval flag
 * may be null.
 */
package com.sollarix.core.service.response

data class AmenityResponse(
    val id: Long,
    val buildingId: Long,
    val name: String,
    val type: String,
    val occupancyLimit: Int?,
    val rules: String?,
    val description: String?,
    val requireApproval: Boolean?
)
