/*
 * Room DAO for routine actions, built on inserts that skip a row whose key already exists and
 * report -1 for it. The transactional methods turn each skipped insert into an update, so a save
 * works whether or not the row is already stored.
 */
package app.action

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.action.RoutineAction

@Dao
abstract class RoutineActionDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnId(routineAction: RoutineAction): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllAndReturnIds(entitys: List<@JvmWildcard RoutineAction>): List<Long>

    @Update
    abstract fun update(routineAction: RoutineAction)

    @Update
    abstract fun updateAll(entity: List<@JvmWildcard RoutineAction>)

    /**
     * Inserts the action, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun updateWithTransaction(routineAction: RoutineAction) {
        if (insertAndReturnId(routineAction) == -1L) {
            update(routineAction)
        }
    }

    /**
     * Inserts the actions; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun updateAllWithTransaction(entity: List<@JvmWildcard RoutineAction>) {
        val ids = insertAllAndReturnIds(entity)
        // ids lines up with entity by position: for actions a, b, c and ids 5, -1, 7, only b was
        // skipped, so only b is updated.
        val existing = entity.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateAll(existing)
        }
    }

    @Query("DELETE FROM routineaction")
    abstract fun deleteAll()

    @Query("DELETE FROM routineaction WHERE id = :id")
    abstract fun deleteById(id: Long)

    /**
     * Returns an empty list when no action matches both the device and the routine.
     */
    @Query("SELECT * FROM `routineaction` WHERE device = :deviceId AND routine = :routineId")
    abstract fun getByDeviceAndRoutine(deviceId: Long, routineId: Long): List<RoutineAction>
}
