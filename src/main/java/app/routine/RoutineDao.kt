/*
 * Declares the Room queries for routine rows. Routines can be deleted by id, by unit or all at
 * once, and a unit's routines can be listed as LiveData. One routine can be loaded with its
 * triggers and actions, either observed or once. Inserts, updates and upserts come from BaseDao.
 */
package app.routine

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

@Dao
abstract class RoutineDao : BaseDao<Routine>() {
    @Query("DELETE FROM routine WHERE id = :routineId")
    abstract fun deleteById(routineId: Long)

    /**
     * Loading the relation takes several queries, so Transaction reads them all from one snapshot.
     * The LiveData form emits null when no routine has the id.
     */
    @Transaction
    @Query("SELECT * FROM routine WHERE id = :routineId")
    abstract fun getRoutineWithTriggersAndActions(routineId: Long): LiveData<RoutineWithTriggersAndActions?>

    @Transaction
    @Query("SELECT * FROM routine WHERE id = :routineId")
    abstract fun getRoutineWithTriggersAndActionsSync(routineId: Long): RoutineWithTriggersAndActions?

    @Query("SELECT * FROM routine WHERE unit = :unitId")
    abstract fun getRoutines(unitId: Long): LiveData<List<Routine>>

    @Query("DELETE FROM routine WHERE unit = :unitId")
    abstract fun deleteByUnit(unitId: Long)

    /** Deletes the stored actions of the routine. */
    @Query("DELETE FROM routineaction WHERE routine = :routineId")
    abstract fun deleteActions(routineId: Long)

    @Query("DELETE FROM routine")
    abstract fun deleteAll()
}
