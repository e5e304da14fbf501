/*
 * Immutable trigger response with a float value, an operator string and a condition flag, and the
 * routine as a plain Long.
 */
package com.sollarix.core.service.response

data class FeatureTypeTriggerResponse(
    val id: Long,
    val routine: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
)
