/*
 * Holds a named retention period and its length in days.
 */
package com.sollarix.core.model.retention

import com.sollarix.core.service.response.UnitDataRetentionPeriodResponse

data class UnitDataRetentionPeriod(
    val id: Long,
    val name: String,
    val days: Long
) {
    /**
     * Copies id, name and days from the response unchanged.
     */
    constructor(unitDataRetentionPeriodResponse: UnitDataRetentionPeriodResponse): this(
        unitDataRetentionPeriodResponse.id,
        unitDataRetentionPeriodResponse.name,
        unitDataRetentionPeriodResponse.days
    )
}
