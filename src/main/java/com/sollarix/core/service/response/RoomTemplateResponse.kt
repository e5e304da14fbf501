package com.sollarix.core.service.response

/**
 * DTO for a room template.
 */
data class RoomTemplateResponse(
    val name: String
)
