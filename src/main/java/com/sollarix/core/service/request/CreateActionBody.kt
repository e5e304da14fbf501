/*
 * Pairs a required feature id and value with optional scene and routine ids that default to null.
 */
package com.sollarix.core.service.request

data class CreateActionBody(
    val scene: Long? = null,
    val routine: Long? = null,
    val feature: Long,
    val value: Float
)
