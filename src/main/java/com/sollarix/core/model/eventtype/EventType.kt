/*
 * Holds an event type as a Room table row keyed by id, with its name, units and min/max range.
 */
package com.sollarix.core.model.eventtype

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.EventTypeResponse

@Entity
data class EventType(
    @PrimaryKey
    val id: Long,
    val name: String,
    val units: String,
    val minValue: Float,
    val maxValue: Float,
    ){
    @Ignore   constructor(eventTypeResponse: EventTypeResponse) : this(
        id = eventTypeResponse.id,
        name = eventTypeResponse.name,
        units = eventTypeResponse.units,
        minValue = eventTypeResponse.minValue,
        maxValue = eventTypeResponse.maxValue
    )
}
