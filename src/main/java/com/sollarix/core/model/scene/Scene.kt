/*
 * Defines the Room-stored scene row, keyed by id, which can also be built from a SceneResponse.
 */
package com.sollarix.core.model.scene

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.SceneResponse

/**
 * Scene model
 */
@Entity
data class Scene(@PrimaryKey
                 val id: Long,
                 val unit: Long?,
                 val name: String,
                 val backgroundPhoto: String?,
                 val isInARoutine: Boolean)
{
    /**
     * Room skips this constructor; isInARoutine becomes true only when unitRoutines is neither
     * null nor empty.
     */
    @Ignore
    constructor(sceneResponse: SceneResponse):
            this(sceneResponse.id, sceneResponse.unit, sceneResponse.name, sceneResponse.backgroundPhoto, !sceneResponse.unitRoutines.isNullOrEmpty())
}
