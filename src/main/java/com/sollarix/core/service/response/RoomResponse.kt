package com.sollarix.core.service.response

/**
 * DTO for a room.
 */
data class RoomResponse(
    val id: Long,
    val unit: Long,
    val roomTemplate: RoomTemplateResponse,
    val name: String,
    val devices: List<DeviceResponse>
)
