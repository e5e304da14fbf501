/*
 * Writes and clears stored DataRetentionPeriod rows. Inserts skip any record whose id is already
 * stored, and updates match rows by id.
 */
package app.retention.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class DataRetentionPeriodDao {
    /**
     * Returns the new row id, or -1 when the id was already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(record: DataRetentionPeriod): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertList(records: List<@JvmWildcard DataRetentionPeriod>): List<Long>

    @Update
    abstract fun update(record: DataRetentionPeriod)

    @Update
    abstract fun updateList(records: List<@JvmWildcard DataRetentionPeriod>)

    @Query("DELETE FROM `DataRetentionPeriod`")
    abstract fun deleteAll()
}
