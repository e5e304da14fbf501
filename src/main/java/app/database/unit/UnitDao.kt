/*
 * Room DAO for units in which inserts ignore existing keys. upsertUnit pairs insertUnit with
 * updateUnit inside one transaction. observeUnitWithHubs reads the unit together with its hubs in
 * a single transaction.
 */
package app.database.unit

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.unit.UnitWithHubs

@Dao
abstract class UnitDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertUnit(unit: Unit): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertUnits(list: List<@JvmWildcard Unit>): List<Long>

    @Update
    abstract fun updateUnit(unit: Unit)

    @Update
    abstract fun updateUnits(list: List<@JvmWildcard Unit>)

    /**
     * Inserts the unit, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun upsertUnit(unit: Unit) {
        // -1 from the ignoring insert means a row with this id already exists, so its columns are
        // overwritten instead.
        if (insertUnit(unit) == -1L) {
            updateUnit(unit)
        }
    }

    @Query("DELETE FROM unit")
    abstract fun deleteAll()

    @Transaction
    @Query("SELECT * FROM unit WHERE id = :id")
    abstract fun observeUnitWithHubs(id: Long): LiveData<UnitWithHubs>
}
