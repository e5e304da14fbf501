package app.db.accessoption

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.accessoption.BuildingAccessOption

@Dao
abstract class BuildingAccessOptionDao : BaseDao<BuildingAccessOption>() {
    /**
     * Inserts the access option, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insertBuildingAccessOption(buildingAccessOption: BuildingAccessOption) {
        upsert(buildingAccessOption)
    }

    @Query("DELETE FROM buildingaccessoption")
    abstract fun deleteAll()
}
