/*
 * Stores a unit's data retention setting as a Room entity whose period is embedded as columns
 * prefixed with retentionPeriod_.
 */
package com.sollarix.core.model.retention

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.UnitDataRetentionResponse

@Entity
data class UnitDataRetention (
    @PrimaryKey
    val id: Long,
    val unitId: Long,
    @Embedded(prefix = "retentionPeriod_")
    val retentionPeriod: UnitDataRetentionPeriod,
) {
    /**
     * Room ignores this constructor; it builds the entity from a service response, wrapping the
     * nested period response.
     */
    @Ignore
    constructor(unitDataRetentionResponse: UnitDataRetentionResponse): this(
        unitDataRetentionResponse.id,
        unitDataRetentionResponse.unitId,
        UnitDataRetentionPeriod(unitDataRetentionResponse.retentionPeriod)
    )
}
