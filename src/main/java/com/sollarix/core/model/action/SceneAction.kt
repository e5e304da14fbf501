/*
 * Keeps one scene action as a Room row. It has the same fields as a routine action, but the parent
 * is a Scene and the link runs through the scene column.
 */
package com.sollarix.core.model.action

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.ActionResponse

/**
 * A cascade on the Scene id removes or renumbers the dependent actions, and the index speeds up
 * lookups by scene. A null scene leaves the row unlinked.
 */
@Entity(
        foreignKeys = [ForeignKey(
                entity = Scene::class,
                parentColumns = ["id"],
                childColumns = ["scene"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)],

        indices = [Index(value = ["scene"])]
)
data class SceneAction(
        @PrimaryKey val id: Long,
        val device: Long?,
        val room: Long?,
        val scene: Long?,
        val feature: Long?,
        val active: Boolean,
        val value: Float,
        val canDelete: Boolean
) {
    /**
     * Takes the scene value from the shared ActionResponse and never reads the response's routine
     * value. Room skips this constructor when it reads rows.
     */
    @Ignore
    constructor(actionResponse: ActionResponse) : this(
            actionResponse.id,
            actionResponse.device,
            actionResponse.room,
            actionResponse.scene,
            actionResponse.feature,
            actionResponse.active,
            actionResponse.value,
            actionResponse.canDelete
    )
}
