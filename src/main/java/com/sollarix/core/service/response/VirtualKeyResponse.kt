/*
 * Describes a guest's virtual key: its date and time window and days of week, all held as unparsed
 * strings, plus continuous and expired flags, an optional message and its access options.
 */
package com.sollarix.core.service.response

data class VirtualKeyResponse(
    val id: Long,
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val continuous: Boolean,
    val expired: Boolean,
    val createdAt: String?,
    val message: String?,
    val accessOptions: List<AccessOptionResponse>
)
