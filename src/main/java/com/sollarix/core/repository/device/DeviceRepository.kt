/*
 * Declares the operations for reading and changing devices, favourites, door codes and door
 * access, leaving the work to implementing classes. Most reads and both name updates return
 * LiveData of Resource, so observers see loading and failure states as well as the result.
 * Favourite toggling, outlet-as-light and room moves return bare LiveData of Boolean. Unlocking a
 * Salto SVN lock returns nothing and reports progress through UnlockStateListener callbacks
 * instead.
 */
package com.sollarix.core.repository.device

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey

interface DeviceRepository {

    fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures?>>

    fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>>

    /**
     * shouldFetchFromNetwork lets the caller ask for a network fetch; the current unit is not a
     * parameter, so the implementation picks it.
     */
    fun getFavoriteDevicesForCurrentUnit(
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<DeviceWithFeatures>>>

    fun getSaltoDoorAccessForCurrentUser(): LiveData<Resource<List<SaltoSvnDoorAccess>>>

    fun getAmadeoDoorAccessForCurrentUser(): LiveData<Resource<List<AmadeoDoorAccess>>>

    fun getUnitDoorCodeDetailForDevice(deviceId: Long): LiveData<Resource<DoorCodeDetail?>>

    fun getUnitDoorCodeDetailsForDevices(
        deviceIdList: List<Long>
    ): LiveData<Resource<List<DoorCodeDetail>>>

    fun getSaltoSvnMobileKeyForCurrentBuilding(): LiveData<Resource<SaltoSvnMobileKey>>

    fun updateUnitDoorCodeForDevice(doorCodeId: Long, newPinCode: String): LiveData<Resource<Boolean>>

    fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean>

    fun setOutletAsLight(deviceId: Long, isLight: Boolean): LiveData<Boolean>

    fun updateDeviceName(
        deviceId: Long,
        updatedDeviceName: String
    ): LiveData<Resource<Boolean>>

    fun updateDeviceNameAndIcon(
        deviceId: Long,
        updatedDeviceName: String,
        updatedIconName: String
    ): LiveData<Resource<Boolean>>

    fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean>

    fun unlockSaltoSvnLock(key: String, context: Context, unlockStateListener: UnlockStateListener)

    /**
     * Callers implement this to follow one unlock attempt; the interface itself sets no order
     * among the four callbacks.
     */
    interface UnlockStateListener {
        fun onUnlockStarted()
        fun onUnlockSucceeded()
        fun onUnlockFailed()
        fun onDisconnected()
    }

    fun unlockAmadeoDoorForCurrentUser(location: Location): LiveData<Resource<Boolean>>
}
