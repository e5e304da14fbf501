/*
 * Persists virtual keys. saveKey tries an insert that skips conflicts and, when that returns -1,
 * updates the stored row in the same transaction. The other methods delete every key or the key
 * with one id.
 */
package app.db.virtualkey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.virtualkey.VirtualKey

@Dao
abstract class VirtualKeyDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertKey(key: VirtualKey): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertKeys(keys: List<@JvmWildcard VirtualKey>): List<Long>

    @Update
    abstract fun updateKey(key: VirtualKey)

    @Update
    abstract fun updateKeys(keys: List<@JvmWildcard VirtualKey>)

    /**
     * Inserts the key, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun saveKey(key: VirtualKey) {
        if (insertKey(key) == -1L) {
            updateKey(key)
        }
    }

    @Query("DELETE FROM virtualkey")
    abstract fun deleteAll()

    /**
     * An id with no stored row deletes nothing.
     */
    @Query("DELETE FROM virtualkey WHERE id = :id")
    abstract fun deleteById(id: Long)
}
