/*
 * Room entity of typed recent entries; a tableId of 0 lets Room assign an id on insert.
 */
package com.sollarix.core.model.recent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Recent(
    val recentType: String,
    val buildingId: Long? = null,
    val unitId: Long? = null,
    @PrimaryKey(autoGenerate = true)
    val tableId: Long = 0L
)
