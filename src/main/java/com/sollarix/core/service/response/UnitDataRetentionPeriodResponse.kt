/*
 * Holds a data retention period's id, name and length in whole days.
 */
package com.sollarix.core.service.response

data class UnitDataRetentionPeriodResponse(
    val id: Long,
    val name: String,
    val days: Long
)
