/*
 * Writes and clears stored UnitDataRetention rows. An insert that hits a conflict is skipped and
 * reports -1, and updates match stored rows by key.
 */
package app.retention.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sollarix.core.model.retention.UnitDataRetention

@Dao
abstract class UnitDataRetentionDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(record: UnitDataRetention): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertList(records: List<@JvmWildcard UnitDataRetention>): List<Long>

    @Update
    abstract fun update(record: UnitDataRetention)

    @Update
    abstract fun updateList(records: List<@JvmWildcard UnitDataRetention>)

    /**
     * Empties the table in one statement; an already empty table stays as it is.
     */
    @Query("DELETE FROM `UnitDataRetention`")
    abstract fun deleteAll()
}
