/*
 * Stores door code details as a Room table row, built from a server DoorCodeDetailResponse by the
 * secondary constructor.
 */
package com.sollarix.core.model.doorcode

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.device.Device
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.service.response.DoorCodeDetailResponse

/**
 * Each row depends on one Device and one Unit row; deleting or rekeying either parent deletes or
 * updates this row, and both key columns are indexed for those lookups.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Device::class, parentColumns = ["id"], childColumns = ["deviceId"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Unit::class, parentColumns = ["id"], childColumns = ["unitId"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["deviceId"]),
        Index(value = ["unitId"])
    ]
)
data class DoorCodeDetail(
    @PrimaryKey
    val id: Long,
    val deviceId: Long,
    val unitId: Long,
    val pinCode: String?,
    val isCodeSet: Boolean,
    val type: DoorCodeDetailType
) {
    /**
     * Room skips this constructor and builds rows with the primary one. The response type string
     * must equal an enum's doorCodeDetailTypeString exactly; an unmatched string becomes UNKNOWN
     * rather than failing.
     */
    @Ignore
    constructor(doorCodeDetailResponse: DoorCodeDetailResponse) : this(
        id = doorCodeDetailResponse.id,
        deviceId = doorCodeDetailResponse.deviceId,
        unitId = doorCodeDetailResponse.unitId,
        pinCode = doorCodeDetailResponse.pinCode,
        isCodeSet = doorCodeDetailResponse.isCodeSet,
        type =
        DoorCodeDetailType.values().find { it.doorCodeDetailTypeString == doorCodeDetailResponse.type }
            ?: DoorCodeDetailType.UNKNOWN
    )

}
