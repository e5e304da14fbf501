package app.callbacks2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures

@Dao
abstract class DeviceDao : BaseDao<Device>() {
    /**
     * Inserts the device, or updates the stored row when one with its id already exists.
     */
    @Transaction
    open fun insertDevice(device: Device) {
        upsert(device)
    }

    /**
     * Deletes the devices stored for the room that are not among deviceIds; their features go with
     * them.
     */
    @Query("DELETE FROM device WHERE room = :roomId AND id NOT IN (:deviceIds)")
    abstract fun setActiveDevices(roomId: Long, deviceIds: List<Long>)

    @Transaction
    @Query("SELECT * FROM device WHERE id = :deviceId")
    abstract fun getDeviceWithFeatures(deviceId: Long): DeviceWithFeatures?

    @Transaction
    @Query("SELECT * FROM device WHERE id = :deviceId")
    abstract fun observeDeviceWithFeatures(deviceId: Long): LiveData<DeviceWithFeatures>

    @Transaction
    @Query("SELECT * FROM device WHERE id IN (:deviceIds)")
    abstract fun getDevicesWithFeatures(deviceIds: List<Long>): List<DeviceWithFeatures>

    @Transaction
    @Query("SELECT * FROM device WHERE id IN (:deviceIds)")
    abstract fun observeDevicesWithFeatures(deviceIds: List<Long>): LiveData<List<DeviceWithFeatures>>

    @Query("DELETE FROM device")
    abstract fun deleteAll()
}
