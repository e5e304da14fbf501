/*
 * Room generates the abstract methods. replace combines the ignoring insert with update in one
 * transaction. getAll and getById return LiveData that Room re-emits when the scene tables change.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions

@Dao
abstract class SceneDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(scene: Scene): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertList(scenes: List<@JvmWildcard Scene>): List<Long>

    @Update
    abstract fun update(scene: Scene)

    @Update
    abstract fun updateList(scenes: List<@JvmWildcard Scene>)

    /**
     * Inserts the scene, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun replace(scene: Scene) {
        // With IGNORE, inserting an id that is already stored returns -1 instead of failing; that
        // -1 is the signal to update the existing row.
        if (insert(scene) == -1L) {
            update(scene)
        }
    }

    @Query("DELETE FROM scene")
    abstract fun deleteAll()

    @Query("DELETE FROM scene WHERE id = :sceneId")
    abstract fun deleteById(sceneId: Long)

    @Query("SELECT * FROM scene")
    abstract fun getAll(): LiveData<List<Scene>>

    @Transaction
    @Query("SELECT * FROM scene WHERE id = :sceneId")
    abstract fun getById(sceneId: Long): LiveData<SceneWithActions>
}
