/*
 * Holds a routine as a Room row and builds one from a server RoutineResponse. The secondary
 * constructor copies the response field by field, reduces the scene list to one nullable id and
 * derives the trigger type through RoutineTriggerMapper.
 */
package com.sollarix.core.model.routine

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.mapper.RoutineTriggerMapper

import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

@Entity
data class Routine(
    @PrimaryKey val id: Long,
    val unit: Long?,
    val name: String,
    val description: String?,
    val active: Boolean,
    val anyTrigger: Boolean,
    val daysOfWeek: String,
    val startTime: String?,
    val endTime: String?,
    val email: Boolean,
    val notify: Boolean,
    val allDay: Boolean,
    val sceneActionId: Long?,
    val routineTriggerType: RoutineTriggerType
) {
    @Ignore
    constructor(routineResponse: RoutineResponse) :
            this(
                routineResponse.id,
                routineResponse.unit,
                routineResponse.name,
                routineResponse.description,
                routineResponse.active,
                routineResponse.anyTrigger,
                routineResponse.daysOfWeek,
                routineResponse.startTime,
                routineResponse.endTime,
                routineResponse.email,
                routineResponse.notify,
                routineResponse.allDay,
                // Only the first scene's id is kept
                if (routineResponse.scenes.isNotEmpty()) routineResponse.scenes.first().id else null,
                RoutineTriggerMapper.fromResponse(routineResponse)
            )
}
