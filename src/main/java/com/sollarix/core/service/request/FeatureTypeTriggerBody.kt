/*
 * Trigger fields keyed by a featureTypeCategory string rather than by device and feature, all
 * private.
 */
package com.sollarix.core.service.request

data class FeatureTypeTriggerBody(
    private val routine: Long,
    private val featureTypeCategory: String,
    private val value: Float,
    private val condition: Boolean,
    private val operator: String
)
