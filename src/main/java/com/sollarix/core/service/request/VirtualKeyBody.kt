/*
 * Immutable value for a guest's scheduled access: dates, times, weekdays and building access
 * options.
 */
package com.sollarix.core.service.request

import com.sollarix.core.model.accessoption.BuildingAccessOption

data class VirtualKeyBody(
    val guestId: Long,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val daysOfWeek: String,
    val continuous: Boolean,
    val message: String?,
    val accessOptions: List<BuildingAccessOption>
)
