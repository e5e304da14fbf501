package com.sollarix.core.model.device

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.room.Room
import com.sollarix.core.service.response.DeviceResponse

/**
 * Deleting or re-keying a Room cascades to its devices; a null room links the device to no room.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Room::class, parentColumns = ["id"], childColumns = ["room"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["room"])]
)
data class Device(
    @PrimaryKey
    val id: Long,
    val room: Long?,
    val name: String?,
    val active: Boolean,
    val icon: String?,
    val category: DeviceCategory?,
    val movable: Boolean,
    val triggerTags: List<String>,
    val thirdPartyUrl: String?
) {
    /**
     * A category string that matches no DeviceCategory becomes UNKNOWN; a missing one stays null.
     */
    @Ignore
    constructor(deviceResponse: DeviceResponse) : this(
        deviceResponse.id,
        deviceResponse.room,
        deviceResponse.name,
        deviceResponse.active,
        deviceResponse.icon,
        deviceResponse.category?.let { category ->
            DeviceCategory.values().firstOrNull { it.deviceCategoryString == category } ?: DeviceCategory.UNKNOWN
        },
        deviceResponse.movable,
        deviceResponse.triggerTags,
        deviceResponse.thirdPartyUrl
    )
}
