package com.sollarix.core.model.action

/**
 * A stored scene action that the user removed and that is not yet deleted on the server.
 */
data class PendingSceneActionDeletion(
    val actionId: Long,
    val deviceId: Long,
    val sceneId: Long
)
