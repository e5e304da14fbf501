/*
 * Handles Recent rows: the BaseDao writes plus a query that deletes all of them.
 */
package app.recent

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.recent.Recent

@Dao
abstract class RecentsDao : BaseDao<Recent>() {
    @Query("DELETE FROM recent")
    abstract fun deleteAll()
}
