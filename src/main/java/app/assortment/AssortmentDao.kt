package app.assortment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.assortment.Assortment

/**
 * The stored orderings (assortments) of rooms, devices, scenes and routines.
 */
@Dao
abstract class AssortmentDao : BaseDao<Assortment>() {
    /** The ordering of the rooms of the given parent, whose children order each room's devices. */
    @Query("SELECT * FROM assortment WHERE parentId = :parentId AND entityType = 'room'")
    abstract fun getAssortment(parentId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE tableId = :id")
    abstract fun getAssortmentById(id: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE tableId = :id")
    abstract fun observeAssortment(id: Long): LiveData<Assortment>

    @Query("DELETE FROM assortment")
    abstract fun deleteAll()
}
