/*
 * Stores feature type triggers in the Room table featuretypetrigger. The upserts first insert with
 * conflicts ignored, then update the rows the insert skipped, all in one transaction. Rows are
 * removed one by one or all at once and read per routine.
 */
package app.trigger

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.trigger.FeatureTypeTrigger

@Dao
abstract class FeatureTypeTriggerDao {
    /**
     * With IGNORE, Room returns -1 when a conflict keeps the row out; insert reads that to decide
     * on an update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReturningId(entity: FeatureTypeTrigger): Long

    /**
     * The ids come back in list order, so ids[i] belongs to entityList[i].
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReturningIds(entityList: List<@JvmWildcard FeatureTypeTrigger>): List<Long>

    @Update
    abstract fun update(data: FeatureTypeTrigger)

    @Update
    abstract fun updateAll(dataList: List<@JvmWildcard FeatureTypeTrigger>)

    /**
     * Inserts the feature type trigger, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insert(data: FeatureTypeTrigger) {
        if (insertReturningId(data) == -1L) {
            update(data)
        }
    }

    /**
     * Inserts the feature type triggers; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun insertAll(dataList: List<@JvmWildcard FeatureTypeTrigger>) {
        val ids = insertReturningIds(dataList)
        // For ids [5, -1, 8], only the second entity is kept and then updated.
        val existing = dataList.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateAll(existing)
        }
    }

    @Query("DELETE FROM featuretypetrigger")
    abstract fun deleteAll()

    @Query("DELETE FROM featuretypetrigger WHERE id = :id")
    abstract fun deleteById(id: Long)

    @Query("SELECT * FROM `featuretypetrigger` WHERE routine = :routineId")
    abstract fun getByRoutine(routineId: Long): List<FeatureTypeTrigger>
}
