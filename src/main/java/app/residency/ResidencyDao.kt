/*
 * Declares the residency queries: reads by account, by unit or by a list of units, and deletes by
 * id, by a keep-list or all rows. Insert, update and upsert come from BaseDao.
 */
package app.residency

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.residency.Residency

@Dao
abstract class ResidencyDao : BaseDao<Residency>() {
    /** Deletes every stored residency whose id is not among residencyIds. */
    @Query("DELETE FROM residency WHERE id NOT IN (:residencyIds)")
    abstract fun deleteAllExcept(residencyIds: List<Long>)

    @Query("SELECT * FROM residency WHERE accountId = :accountId")
    abstract fun getByAccount(accountId: Long): LiveData<List<Residency>>

    @Query("SELECT * FROM residency WHERE unit IN (:unitIds)")
    abstract fun loadResidencies(unitIds: List<Long>): List<Residency>

    /**
     * Returns null when no residency has this unit, and a single row when several do.
     */
    @Query("SELECT * FROM residency WHERE unit = :unitId")
    abstract fun getResidency(unitId: Long): Residency?

    @Query("DELETE FROM residency WHERE id = :residencyId")
    abstract fun deleteResidency(residencyId: Long)

    @Query("DELETE FROM residency")
    abstract fun deleteAll()
}
