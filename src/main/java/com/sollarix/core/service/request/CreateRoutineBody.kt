/*
 * Data class carrying the fields for creating a routine, with its scenes; description, times,
 * email and notify may be null.
 */
package com.sollarix.core.service.request

data class CreateRoutineBody(

    val unit: Long,
    val name: String,
    val description: String?,
    val daysOfWeek: String,
    val startTime: String?,
    val email: Boolean?,
    val notify: Boolean?,
    val endTime: String?,
    val active: Boolean,
    val scenes: List<SceneBody>
)
