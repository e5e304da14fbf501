/*
 * Filled with the SceneAction rows whose scene column equals the scene id; toString prints both,
 * since this is not a data class.
 */
package com.sollarix.core.model.scene

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.action.SceneAction

/**
 * A scene with its actions.
 */
class SceneWithActions(@Embedded val scene: Scene) {

    @Relation(parentColumn = "id", entityColumn = "scene")
    lateinit var actions: List<SceneAction>

    override fun toString(): String = "SceneWithActions(scene=$scene, actions=$actions)"
}
