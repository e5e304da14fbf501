/*
 * Pairs a device id with a routine id, and equality compares both.
 */
package com.sollarix.core.model.trigger

data class PendingRoutineTriggerDeletion (
    val deviceId: Long,
    val routineId: Long
)
