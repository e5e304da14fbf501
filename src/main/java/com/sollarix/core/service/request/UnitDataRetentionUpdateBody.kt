/*
 * Carries only a retention period id, with no unit id inside.
 */
package com.sollarix.core.service.request

data class UnitDataRetentionUpdateBody(
    private val retentionPeriodId: Long
)
