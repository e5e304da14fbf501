/*
 * The persistence library fills the three lists by matching each child table's routine column to
 * the routine id, so a kind with no rows gives an empty list. The lists are lateinit and set by
 * the query after construction, so reading one on an instance built by hand throws.
 */
package com.sollarix.core.model.routine

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTrigger

/**
 * A routine with its device triggers, feature type triggers and actions.
 */
class RoutineWithTriggersAndActions(@Embedded val routine: Routine) {

    @Relation(parentColumn = "id", entityColumn = "routine")
    lateinit var triggers: List<RoutineTrigger>

    @Relation(parentColumn = "id", entityColumn = "routine")
    lateinit var featureTypeTriggers: List<FeatureTypeTrigger>

    @Relation(parentColumn = "id", entityColumn = "routine")
    lateinit var actions: List<RoutineAction>
}
