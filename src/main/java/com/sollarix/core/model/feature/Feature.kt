/*
 * Stores a device feature as a Room table row, linked to its Device through the nullable device
 * column. The secondary constructor merges a fresh FeatureResponse with the stored row, so a value
 * still pending locally survives a server refresh.
 */
package com.sollarix.core.model.feature

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.device.Device
import com.sollarix.core.service.response.FeatureResponse

/**
 * Deleting or rekeying the Device cascades here; rows whose device is null have no parent row to
 * check.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Device::class, parentColumns = ["id"], childColumns = ["device"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["device"])
    ]
)
data class Feature(
    @PrimaryKey
    val id: Long,
    val physical: Long?,
    val device: Long?,
    val value: Float?,
    val valuePending: Boolean,
    val values: String?,
    val featureTypeName: String?,
    val eventTypeName: String?,
    val featureTypeSettable: Boolean?,
    val isLight: Boolean
) {
    /**
     * Example: an old value of 20 marked pending with a response of 18 keeps 20 and stays pending,
     * while an old row not pending takes 18. With no old row the flag starts false; it is copied
     * from the old row even when that row's value is null.
     */
    @Ignore constructor(response: FeatureResponse, oldFeature: Feature?) : this(
        id = response.id,
        physical = response.physical,
        device = response.device,
        value = if(oldFeature?.value != null && oldFeature.valuePending){ oldFeature.value }else {response.value},
        valuePending = oldFeature?.valuePending ?: false,
        values = response.values,
        featureTypeName = response.featureTypeName,
        eventTypeName = response.eventTypeName,
        featureTypeSettable = response.featureTypeSettable,
        isLight = response.isLight,
    )
}
