package com.sollarix.core.model.scene

import com.sollarix.core.model.action.PendingSceneAction

/**
 * Temporary model of [Scene] object while it's updating
 */
data class PendingScene(var name: String = "New scene",
                        var backgroundPhoto: String? = null,
                        var actions: List<PendingSceneAction> = emptyList())
