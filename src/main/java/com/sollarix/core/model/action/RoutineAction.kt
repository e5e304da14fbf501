/*
 * Keeps one routine action as a Room row that can be built straight from an ActionResponse. Its
 * routine column links the row to a Routine through a cascading foreign key.
 */
package com.sollarix.core.model.action

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.ActionResponse

/**
 * Deleting a Routine deletes its actions, and changing a Routine id rewrites this routine column.
 * SQLite does not check a null routine against the foreign key.
 */
@Entity(
        foreignKeys = [ForeignKey(
                entity = Routine::class,
                parentColumns = ["id"],
                childColumns = ["routine"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)],

        indices = [Index(value = ["routine"])]
)
data class RoutineAction(
        @PrimaryKey val id: Long,
        val device: Long?,
        val room: Long?,
        val routine: Long?,
        val feature: Long?,
        val active: Boolean,
        val value: Float,
        val canDelete: Boolean
) {
    /**
     * Room ignores this constructor and builds rows through the primary one. It copies each
     * response field in order, so the response's routine value chooses the parent.
     */
    @Ignore
    constructor(actionResponse: ActionResponse) : this(
        actionResponse.id,
        actionResponse.device,
        actionResponse.room,
        actionResponse.routine,
        actionResponse.feature,
        actionResponse.active,
        actionResponse.value,
        actionResponse.canDelete
    )
}
