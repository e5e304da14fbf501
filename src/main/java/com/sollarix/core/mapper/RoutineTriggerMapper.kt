package com.sollarix.core.mapper

import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

/**
 * Tells what triggers a routine from what the server returns for it: its feature type triggers
 * (motion, door_state), its device triggers, or else a start time without an end time.
 */
object RoutineTriggerMapper {
    fun fromResponse(routineResponse: RoutineResponse): RoutineTriggerType {
        val categories = routineResponse.featureTypeTriggers.map { it.featureTypeCategory }.toSet()
        return when {
            categories.contains("motion") && categories.contains("door_state") -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
            categories.contains("motion") -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
            categories.contains("door_state") -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
            routineResponse.featureTriggers.isNotEmpty() -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
            routineResponse.startTime != null && routineResponse.endTime == null -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
            else -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
        }
    }
}
