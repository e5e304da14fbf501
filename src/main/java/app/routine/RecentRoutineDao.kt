/*
 * Stores recently used routines. Callers can observe them all, set one routine's active flag, or
 * swap the whole set at once.
 */
package app.routine

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.routine.RecentRoutine

@Dao
abstract class RecentRoutineDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(routine: RecentRoutine): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertList(routines: List<@JvmWildcard RecentRoutine>): List<Long>

    @Update
    abstract fun update(item: RecentRoutine)

    @Update
    abstract fun updateList(items: List<@JvmWildcard RecentRoutine>)

    /**
     * Replaces every stored recent routine with the given list.
     */
    @Transaction
    open fun replaceList(routines: List<@JvmWildcard RecentRoutine>) {
        // The delete runs first so the new list lands in an empty table. Inside the transaction,
        // observers never see the table emptied without the new rows, and a failure restores the
        // old ones.
        deleteAll()
        insertList(routines)
    }

    @Query("DELETE FROM recentroutine")
    abstract fun deleteAll()

    @Query("UPDATE recentroutine SET routineActive = :activate WHERE routineId = :routineId")
    abstract fun setActive(routineId: Long, activate: Boolean)

    @Query("SELECT * FROM recentroutine")
    abstract fun getAll(): LiveData<List<RecentRoutine>>
}
