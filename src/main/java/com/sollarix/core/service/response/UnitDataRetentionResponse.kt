/*
 * Pairs a retention record's id and unit id with a nested retention period response.
 */
package com.sollarix.core.service.response

data class UnitDataRetentionResponse(
    val id: Long,
    val unitId: Long,
    val retentionPeriod: UnitDataRetentionPeriodResponse
)
