/*
 * Immutable value linking one unit id to one retention period id.
 */
package com.sollarix.core.service.request

data class UnitDataRetentionCreateBody(
    private val unitId: Long,
    private val retentionPeriodId: Long
)
