/*
 * Holds a trigger's id with its device, room, routine and feature ids, plus its value, operator
 * and condition flag.
 */
package com.sollarix.core.service.response

data class TriggerResponse(
    val id: Long,
    val device: Long,
    val room: Long,
    val routine: Long,
    val feature: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
)
