/*
 * Keeps routine triggers in the Room table routinetrigger. insert and insertAll add new rows and,
 * in the same transaction, update those whose insert a conflict skipped. Rows are deleted by id or
 * all together and read by routine id.
 */
package app.trigger

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.trigger.RoutineTrigger

@Dao
abstract class RoutineTriggerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReturningId(entity: RoutineTrigger): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertReturningIds(entityList: List<@JvmWildcard RoutineTrigger>): List<Long>

    /**
     * Room matches the row by primary key, so an entity with no stored row changes nothing.
     */
    @Update
    abstract fun update(data: RoutineTrigger)

    @Update
    abstract fun updateAll(dataList: List<@JvmWildcard RoutineTrigger>)

    /**
     * Inserts the trigger, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insert(data: RoutineTrigger) {
        if (insertReturningId(data) == -1L) {
            update(data)
        }
    }

    /**
     * Inserts the triggers; those whose id already exists update their stored rows.
     */
    @Transaction
    open fun insertAll(dataList: List<@JvmWildcard RoutineTrigger>) {
        val ids = insertReturningIds(dataList)
        // An empty input gives empty ids, so existing is empty and updateAll is skipped.
        val existing = dataList.filterIndexed { i, _ -> ids[i] == -1L }
        if (existing.isNotEmpty()) {
            updateAll(existing)
        }
    }

    @Query("DELETE FROM routinetrigger")
    abstract fun deleteAll()

    @Query("DELETE FROM routinetrigger WHERE id = :id")
    abstract fun deleteById(id: Long)

    @Query("SELECT * FROM `routinetrigger` WHERE routine = :routineId")
    abstract fun getByRoutine(routineId: Long): List<RoutineTrigger>
}
