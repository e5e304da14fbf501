/*
 * Room entity storing one recent-routine row, created directly or copied field by field from a
 * RecentRoutineResponse.
 */
package com.sollarix.core.model.routine

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.RecentRoutineResponse

@Entity
data class RecentRoutine(
    val timestamp: String,
    val routineId: Long,
    val routineName: String,
    val routineActive: Boolean
) {
    /**
     * Outside the constructor, so excluded from equals; Room replaces 0 with a generated key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Ignore
    constructor(recentRoutineResponse: RecentRoutineResponse) : this(
        timestamp = recentRoutineResponse.timestamp,
        routineId = recentRoutineResponse.routineId,
        routineName = recentRoutineResponse.routineName,
        routineActive = recentRoutineResponse.routineActive,
    )
}
