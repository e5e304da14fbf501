package com.sollarix.core.service.request

/**
 * The new value of an existing scene or routine action.
 */
data class UpdateActionBody(
    private val value: Float
)
