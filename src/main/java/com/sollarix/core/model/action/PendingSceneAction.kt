package com.sollarix.core.model.action

/**
 * An action of a scene that is being edited and not yet sent to the server. actionId is set when
 * it replaces a stored action, null for a new one.
 */
data class PendingSceneAction(
    val deviceId: Long,
    val sceneId: Long?,
    val actionId: Long?,
    val featureId: Long,
    val value: Float
)
