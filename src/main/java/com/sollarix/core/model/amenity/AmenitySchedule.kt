/*
 * Room entity for one amenity schedule row. Its secondary constructor builds the row from an
 * AssortmentResponse-style network response, AmenityScheduleResponse, by copying each field across
 * unchanged and mapping the response's type string onto AmenityScheduleType.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AmenityScheduleResponse

@Entity
data class AmenitySchedule(
    @PrimaryKey val id: Long,
    val amenityId: Long,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val daysOfWeek: String,
    val timeSlotMinutes: Int?,
    val type: AmenityScheduleType
) {

    /**
     * Room ignores this constructor and uses the primary one. The type must match an enum name
     * exactly, so "blackout" (lowercase) or any other unmatched value becomes UNKNOWN.
     */
    @Ignore
    constructor(amenityScheduleResponse: AmenityScheduleResponse) : this(
        id = amenityScheduleResponse.id,
        amenityId = amenityScheduleResponse.amenityId,
        startDate = amenityScheduleResponse.startDate,
        endDate = amenityScheduleResponse.endDate,
        startTime = amenityScheduleResponse.startTime,
        endTime = amenityScheduleResponse.endTime,
        daysOfWeek = amenityScheduleResponse.daysOfWeek,
        timeSlotMinutes = amenityScheduleResponse.timeSlotMinutes,
        type = AmenityScheduleType.values().firstOrNull { it.name == amenityScheduleResponse.type }
            ?: AmenityScheduleType.UNKNOWN
    )


}
