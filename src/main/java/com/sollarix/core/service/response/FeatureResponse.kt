/*
 * Immutable feature record whose physical and device are nullable Long fields; only id and isLight
 * are non-null.
 */
package com.sollarix.core.service.response

data class FeatureResponse(
        val id: Long,
        val physical: Long?,
        val device: Long?,
        val value: Float?,
        val values: String?,
        val featureTypeName: String?,
        val eventTypeName: String?,
        val featureTypeSettable: Boolean?,
        val isLight: Boolean
)
