package com.sollarix.core.model.action

/**
 * A stored routine action that the user removed and that is not yet deleted on the server.
 */
data class PendingRoutineActionDeletion(
    val actionId: Long,
    val deviceId: Long,
    val routineId: Long
)
