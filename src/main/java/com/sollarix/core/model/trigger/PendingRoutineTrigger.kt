package com.sollarix.core.model.trigger

/**
 * Only routineId may be null; device, room and feature ids are always set.
 */
data class PendingRoutineTrigger(
    val deviceId: Long,

    val roomId: Long,

    val routineId: Long?,

    val featureId: Long,

    val value: Float,
    val condition: Boolean,
    val operator: String,
)
