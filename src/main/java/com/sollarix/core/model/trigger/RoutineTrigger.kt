/*
 * Room table row for a trigger attached to a routine, built either directly or from a
 * TriggerResponse. Each row points at a Routine by id through the routine column, so a trigger can
 * only be stored while its routine row exists.
 */
package com.sollarix.core.model.trigger

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.TriggerResponse

/**
 * Deleting a Routine removes its triggers, and changing its id rewrites them; the index on routine
 * keeps these cascades and lookups by routine from scanning the whole table.
 */
@Entity(foreignKeys = [
    ForeignKey(
        entity = Routine::class,
        parentColumns = ["id"],
        childColumns = ["routine"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE)], indices = [Index("routine")])
data class RoutineTrigger(
    @PrimaryKey val id: Long,
    val device: Long,
    val room: Long,
    val routine: Long,
    val feature: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
) {

    @Ignore
    constructor(triggerResponse: TriggerResponse) : this (
        triggerResponse.id,
        triggerResponse.device,
        triggerResponse.room,
        triggerResponse.routine,
        triggerResponse.feature,
        triggerResponse.featureTypeCategory,
        triggerResponse.value,
        triggerResponse.condition,
        triggerResponse.operator)

}
