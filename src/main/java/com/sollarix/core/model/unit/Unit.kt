/*
 * Room row for a named unit tied to a building by id, filled directly or from a UnitResponse.
 */
package com.sollarix.core.model.unit

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.UnitResponse

@Entity
data class Unit(
    @PrimaryKey val id: Long,
    val building: Long,
    val name: String
) {

    /**
     * Room ignores this constructor; it copies the response fields in order.
     */
    @Ignore
    constructor(unitResponse: UnitResponse) : this(unitResponse.id,
            unitResponse.building,
            unitResponse.name)

}
