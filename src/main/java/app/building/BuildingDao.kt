/*
 * Room queries for buildings; the insert, update and upsert methods come from BaseDao.
 */
package app.building

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.building.Building

@Dao
abstract class BuildingDao : BaseDao<Building>() {
    /**
     * Observable: the query runs again whenever the building table changes.
     */
    @Query("SELECT * FROM building WHERE id = :buildingId")
    abstract fun getBuilding(buildingId: Long): LiveData<Building>

    /**
     * A one-shot, blocking read that returns null when no building has that id.
     */
    @Query("SELECT * FROM building WHERE id = :buildingId")
    abstract fun findBuilding(buildingId: Long): Building?

    @Query("DELETE FROM building")
    abstract fun deleteAll()
}
