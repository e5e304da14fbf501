/*
 * Maps a hub to a Room row tied to a unit, filled from a HubResponse by a constructor Room
 * ignores.
 */
package com.sollarix.core.model.hub

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.service.response.HubResponse

/**
 * The unit column must match an existing Unit id. Deleting or re-keying that Unit deletes or
 * updates its hubs, and the index speeds up those cascades.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Unit::class,
            parentColumns = ["id"], childColumns = ["unit"],
            onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["unit"])]
)
data class Hub(
    @PrimaryKey() val id: Long,
    val serialNumber: String,
    val unit: Long,
    val online: Boolean
) {
    @Ignore
    constructor(hubResponse: HubResponse) : this(
        id = hubResponse.id,
        serialNumber = hubResponse.serialNumber,
        unit = hubResponse.unit,
        online = hubResponse.online
    )
}
