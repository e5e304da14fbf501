package app.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices

@Dao
abstract class RoomDao : BaseDao<Room>() {
    /**
     * Inserts the room, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insertRoom(room: Room) {
        upsert(room)
    }

    /**
     * Deletes every stored room whose id is not in roomIds; their devices and features go with
     * them.
     */
    @Query("DELETE FROM room WHERE id NOT IN (:roomIds)")
    abstract fun retainRoomIds(roomIds: List<Long>)

    @Transaction
    @Query("SELECT * FROM room WHERE id = :roomId")
    abstract fun getRoom(roomId: Long): LiveData<RoomWithDevices>

    @Transaction
    @Query("SELECT * FROM room WHERE unit = :unitId")
    abstract fun getRoomsByUnit(unitId: Long): LiveData<List<RoomWithDevices>>

    @Query("DELETE FROM room")
    abstract fun deleteAll()
}
