/*
 * Room access to building configurations: plain insert and update, an upsert built from them, a
 * wipe of the table, and an observable lookup by building id.
 */
package app.building

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sollarix.core.model.building.BuildingConfiguration

@Dao
abstract class BuildingConfigurationDao {
    /**
     * Returns -1 instead of failing when the key is already stored; upsert relies on that result.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(buildingConfiguration: BuildingConfiguration): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(buildingConfigurations: List<@JvmWildcard BuildingConfiguration>): List<Long>

    @Update
    abstract fun update(obj: BuildingConfiguration)

    @Update
    abstract fun updateAll(objList: List<@JvmWildcard BuildingConfiguration>)

    /**
     * Inserts the configuration, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun upsert(buildingConfiguration: BuildingConfiguration) {
        // @Transaction makes the insert and the fallback update one unit. A configuration whose
        // key is already stored gets -1 here and is then updated in place.
        if (insert(buildingConfiguration) == -1L) {
            update(buildingConfiguration)
        }
    }

    @Query("DELETE FROM buildingconfiguration")
    abstract fun deleteAll()

    /**
     * Emits again whenever the table changes, and the value is null while no row matches.
     */
    @Query("SELECT * FROM buildingconfiguration WHERE buildingId = :buildingId")
    abstract fun getByBuildingId(buildingId: Long): LiveData<BuildingConfiguration>
}
