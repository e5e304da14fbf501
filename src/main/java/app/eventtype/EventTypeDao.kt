/*
 * Declares a live list of all event types and a delete of all of them, on top of BaseDao's insert,
 * update and upsert.
 */
package app.eventtype

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.eventtype.EventType

@Dao
abstract class EventTypeDao : BaseDao<EventType>() {
    @Query("SELECT * FROM eventtype")
    abstract fun loadAllEventTypes(): LiveData<List<EventType>>

    @Query("DELETE FROM eventtype")
    abstract fun deleteAll()
}
