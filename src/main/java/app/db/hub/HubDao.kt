package app.db.hub

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.hub.Hub

@Dao
abstract class HubDao : BaseDao<Hub>() {
    /**
     * Inserts the hub, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insertHub(hub: Hub) {
        upsert(hub)
    }

    @Query("DELETE FROM hub")
    abstract fun deleteAll()
}
