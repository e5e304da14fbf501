/*
 * Declares Room reads and a full delete over door code details, on top of BaseDao's insert, update
 * and upsert.
 */
package app.doorcode

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.doorcode.DoorCodeDetail

@Dao
abstract class DoorCodeDetailDao : BaseDao<DoorCodeDetail>() {
    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM doorcodedetail WHERE id = :doorCodeDetailId")
    abstract fun getDoorCodeDetail(doorCodeDetailId: Long): DoorCodeDetail?

    @Query("SELECT * FROM doorcodedetail WHERE deviceId = :deviceId")
    abstract fun getDoorCodeDetailsForDevice(deviceId: Long): LiveData<List<DoorCodeDetail>>

    /**
     * Same SQL as getDoorCodeDetailsForDevice, so both LiveData lists hold the same rows.
     */
    @Query("SELECT * FROM doorcodedetail WHERE deviceId = :deviceId")
    abstract fun observeDoorCodeDetails(deviceId: Long): LiveData<List<DoorCodeDetail>>

    @Query("DELETE FROM doorcodedetail")
    abstract fun deleteAll()
}
