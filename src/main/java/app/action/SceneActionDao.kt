/*
 * Room DAO for scene actions. The save methods insert first and then update only the rows whose
 * insert was skipped, and each save runs in one transaction so its insert and update commit
 * together.
 */
package app.action

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.action.SceneAction

@Dao
abstract class SceneActionDao {
    /**
     * Returns -1 instead of throwing when the row is already there.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(action: SceneAction): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(actions: List<@JvmWildcard SceneAction>): List<Long>

    @Update
    abstract fun update(action: SceneAction)

    @Update
    abstract fun updateAll(actions: List<@JvmWildcard SceneAction>)

    @Query("DELETE FROM sceneaction WHERE id = :id")
    abstract fun deleteById(id: Long)

    @Query("DELETE FROM sceneaction")
    abstract fun deleteAll()

    /**
     * Inserts the action, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun saveInTransaction(action: SceneAction) {
        if (insert(action) == -1L) {
            update(action)
        }
    }

    /**
     * Inserts the actions; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun saveAllInTransaction(actions: List<@JvmWildcard SceneAction>) {
        val ids = insertAll(actions)
        // The returned ids follow the order of actions, so -1 at index i marks actions[i] as
        // already stored; for example, ids 3, -1 update only the second action.
        val existing = actions.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateAll(existing)
        }
    }

    /**
     * Returns an empty list when the device has no action in that scene.
     */
    @Query("SELECT * FROM `sceneaction` WHERE device = :deviceId AND scene = :sceneId")
    abstract fun getByDeviceAndScene(deviceId: Long, sceneId: Long): List<SceneAction>
}
