/*
 * Maps a routine trigger keyed on a feature type category to a Room table row, and builds that row
 * from a FeatureTypeTriggerResponse by copying each field unchanged.
 */
package com.sollarix.core.model.trigger

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.FeatureTypeTriggerResponse

/**
 * Deleting or re-keying a Routine cascades to its triggers, and the routine index lets those
 * cascades find child rows without a full table scan.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Routine::class,
            parentColumns = ["id"],
            childColumns = ["routine"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["routine"])]
)
/**
 * The primary key has no autoGenerate, so every row needs an id supplied by its creator.
 */
data class FeatureTypeTrigger (
    @PrimaryKey val id: Long,

    val routine: Long,

    val featureTypeCategory: String,

    val value: Float,
    val condition: Boolean,
    val operator: String,
) {
    @Ignore
    constructor(featureTypeTriggerResponse: FeatureTypeTriggerResponse) : this (
        id = featureTypeTriggerResponse.id,
        routine = featureTypeTriggerResponse.routine,
        featureTypeCategory = featureTypeTriggerResponse.featureTypeCategory,
        value = featureTypeTriggerResponse.value,
        condition = featureTypeTriggerResponse.condition,
        operator = featureTypeTriggerResponse.operator,
    )
}
