/*
 * Describes an amenity's schedule. Days of week are one non-null string, while the dates, times,
 * slot length and type may be null.
 */
package com.sollarix.core.service.response

data class AmenityScheduleResponse(
    val id: Long,
    val amenityId: Long,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val daysOfWeek: String,
    val timeSlotMinutes: Int?,
    val type: String?
)
