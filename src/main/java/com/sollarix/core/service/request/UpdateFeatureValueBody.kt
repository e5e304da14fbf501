package com.sollarix.core.service.request

/**
 * The value a feature is set to, e.g. 1.0 to switch a light on or 0.4 for a dimmer at 40%.
 */
data class UpdateFeatureValueBody(
    private val value: Float
)
