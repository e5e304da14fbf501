package com.sollarix.core.service.response

/**
 * DTO for a routine.
 */
data class RoutineResponse(
    /**  Id of the routine */
    val id: Long,
    /**  Id of the unit */
    val unit: Long?,
    /**  Name of the routine */
    val name: String,
    /**  Description of the routine */
    val description: String?,
    /**  True if the routine is active */
    val active: Boolean,
    val anyTrigger: Boolean,
    val daysOfWeek: String,
    val startTime: String?,
    val endTime: String?,
    val email: Boolean,
    val notify: Boolean,
    /**  The triggers for the routine */
    val featureTriggers: List<TriggerResponse>,
    /**  The actions for the routine */
    val featureActions: List<ActionResponse>,
    val featureTypeTriggers: List<FeatureTypeTriggerResponse>,
    val allDay: Boolean,
    val scenes: List<SceneResponse>
)
