/*
 * Fields for creating a trigger; device may be null, while routine and feature must be given.
 */
package com.sollarix.core.service.request

data class CreateTriggerBody(
    val device: Long?,
    val routine: Long,
    val feature: Long,
    val value: Float,
    val condition: Boolean,
    val operator: String
)
