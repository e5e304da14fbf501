/*
 * Immutable record of three non-null boolean flags tied to one buildingId.
 */
package com.sollarix.core.service.response

data class BuildingConfigurationResponse(
    val id: Long,
    val buildingId: Long,
    val butterflyMxVisitorCalling: Boolean,
    val guestAccess: Boolean,
    val soSecure: Boolean
)
