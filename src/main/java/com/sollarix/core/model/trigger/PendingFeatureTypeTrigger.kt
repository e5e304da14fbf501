/*
 * Holds feature-type trigger fields with a routineId that may be null.
 */
package com.sollarix.core.model.trigger

data class PendingFeatureTypeTrigger (
    val routineId: Long?,

    val featureTypeCategory: String,

    val value: Float,
    val condition: Boolean,
    val operator: String,
)
