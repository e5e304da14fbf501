/*
 * Filled with the Hub rows whose unit column equals this unit's id, set after construction.
 */
package com.sollarix.core.model.unit

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.hub.Hub

/**
 * A unit with its hubs.
 */
class UnitWithHubs(@Embedded val unit: Unit) {

    @Relation(parentColumn = "id", entityColumn = "unit")
    lateinit var hubs: List<Hub>

    override fun toString(): String = "UnitWithHubs(unit=$unit, hubs=$hubs)"
}
