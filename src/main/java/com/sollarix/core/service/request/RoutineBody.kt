/*
 * Routine settings with public, nullable, null-defaulted properties; scenes nest SceneBody values,
 * while days, times and pause days stay strings.
 */
package com.sollarix.core.service.request

data class RoutineBody(
    val daysOfWeek: String? = null,
    val allDay: Boolean? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val email: Boolean? = null,
    val notify: Boolean? = null,
    val name: String? = null,
    val description: String? = null,
    val active: Boolean? = null,
    val anyTrigger: Boolean? = null,
    val scenes: List<SceneBody>? = null,
    val pauseDays: List<String>? = null
)
