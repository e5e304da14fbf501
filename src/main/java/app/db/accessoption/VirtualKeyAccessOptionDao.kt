/*
 * Declares two blocking deletes for virtual key access option rows, either by virtual key id or
 * all at once, beside the inherited base DAO operations.
 */
package app.db.accessoption

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

@Dao
abstract class VirtualKeyAccessOptionDao : BaseDao<VirtualKeyAccessOption>() {
    @Query("DELETE FROM virtualkeyaccessoption WHERE virtualKeyId = :virtualKeyId")
    abstract fun deleteByVirtualKeyId(virtualKeyId: Long)

    @Query("DELETE FROM virtualkeyaccessoption")
    abstract fun deleteAll()
}
