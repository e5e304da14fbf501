/*
 * Exposes smart-home data to the UI as LiveData and turns user actions into feature value updates.
 * The config load and the room-list load each run on a viewModelScope coroutine: they publish
 * Loading, then the repository's Result, and any thrown exception becomes a Failure through
 * postError. Device clicks are relayed as an Int through their own LiveData. The update methods
 * pick a Feature from the room's DeviceWithFeatures and work out a float value. They then pass the
 * feature id and that value to the feature repository from SollarixHelper, returning its
 * LiveData<Boolean>.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SollarixSmartHomeViewModel @Inject constructor(
    val context: Application,
    val repo: ISmartHomeRepository
) : AndroidViewModel(context) {

    /**
     * Goes from Loading to either the room list or a Failure, and is exposed read-only through
     * getSmartHomeListLiveData.
     */
    private var mutableRoomListLiveData = MutableLiveData<Result<ArrayList<SollarixRoom>>>()
    private var mutableSollarixConfigLiveData = MutableLiveData<Result<SollarixConfigResponse>>()
    /**
     * Holds the last Int set by onItemClick; as with any LiveData, an observer that registers
     * later still receives that last value.
     */
    var mutableSmartDeviceClickLiveData = MutableLiveData<Int>()

    fun getSollarixConfig() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call, so observers always see it first; if the
                // repository throws, the catch overwrites it with a Failure.
                mutableSollarixConfigLiveData.value = Result.Loading
                mutableSollarixConfigLiveData.value = repo.getSollarixConfig()
            } catch (e: Exception) {
                postError(e, mutableSollarixConfigLiveData)
            }
        }
    }

    fun getSollarixConfigLiveData(): LiveData<Result<SollarixConfigResponse>> {
        return mutableSollarixConfigLiveData
    }

    fun getSmartHomeList(roomsResource: Resource<out List<RoomWithDevices>>) {
        viewModelScope.launch {
            try {
                mutableRoomListLiveData.value = Result.Loading
                // roomsResource is handed to the repository unchanged, and the repository builds
                // the SollarixRoom list from it.
                mutableRoomListLiveData.value = repo.getSmartRoom(roomsResource)
            } catch (e: Exception) {
                postError(e, mutableRoomListLiveData)
            }
        }
    }

    fun getSmartHomeListLiveData(): LiveData<Result<ArrayList<SollarixRoom>>> {
        return mutableRoomListLiveData
    }

    /**
     * Returns the mutable instance, so a caller can also set values on it.
     */
    fun observeOnSmartDeviceClick(): MutableLiveData<Int> {
        return mutableSmartDeviceClickLiveData
    }

    fun onItemClick(device: Int) {
        mutableSmartDeviceClickLiveData.value = device
    }

    /**
     * level is used only for dimmers and blinds; for every other category the value is a toggle of
     * the current activeState.
     */
    fun updateDeviceStatus(sollarixSmartRoom: SollarixRoom, level: Int = 0): LiveData<Boolean> {
        val deviceWithFeatures: DeviceWithFeatures? = sollarixSmartRoom.sollarixSmartDevice?.sollarixDeviceFeature
        var featureToUpdate: Feature? = null

        // Send opposite value of current state to update sollarix feature
        val isDeviceOn = sollarixSmartRoom.sollarixSmartDevice?.activeState == true
        var newValueOfDevice = if (isDeviceOn) 0f else 1f
        when (sollarixSmartRoom.sollarixSmartDevice?.category) {
            DeviceCategory.LOCK.toString() -> {
                // For locks the toggle is reversed: an active device sends 1 and an inactive one
                // sends 0. The door-sensor feature is used only when no lock feature is found.
                newValueOfDevice = if (isDeviceOn) 1f else 0f
                featureToUpdate = deviceWithFeatures?.findLockFeature()
                    ?: deviceWithFeatures?.findDoorSensorFeature()
            }

            DeviceCategory.DIMMER.toString() -> {
                // The active state is ignored here, and level is scaled without clamping: level 40
                // sends 0.4, and the default level 0 sends 0.
                newValueOfDevice = level.toFloat() / 100
                featureToUpdate = deviceWithFeatures?.findLevelFeature()
                    ?: deviceWithFeatures?.findOnOffLightOutletFeature()
            }

            DeviceCategory.BLINDS.toString() -> {
                newValueOfDevice = level.toFloat() / 100
                // Blinds use the feature whose featureTypeName is exactly "Position", falling back
                // to the level feature, with the same percentage scaling.
                featureToUpdate = deviceWithFeatures?.features?.firstOrNull { item -> item.featureTypeName == "Position" }
                    ?: deviceWithFeatures?.findLevelFeature()
            }

            else -> featureToUpdate = deviceWithFeatures?.findOnOffLightOutletFeature()
                ?: deviceWithFeatures?.findLevelFeature()
        }

        Timber.d("SollarixSmartHomeViewModel - updateDeviceStatus - featureToUpdate?.id: " + featureToUpdate?.id + ", newValueOfDevice: " + newValueOfDevice)
        // When no feature was found, the call still goes out, using id -1.
        return SollarixHelper.getInstance(context).sollarixCore.getFeatureRepository()
            .updateFeatureValue(featureToUpdate?.id ?: -1, newValueOfDevice)
    }

    /**
     * The value is sent unchanged as a float, so 2 becomes 2.0. A null room or a missing fan-mode
     * feature gives id -1.
     */
    fun updateThermostatFanMode(value: Int, sollarixSmartRoom: SollarixRoom?): LiveData<Boolean> {
        val deviceWithFeatures: DeviceWithFeatures? = sollarixSmartRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val featureToUpdate = deviceWithFeatures?.findThermostatFanModeFeature()
        return SollarixHelper.getInstance(context).sollarixCore.getFeatureRepository()
            .updateFeatureValue(featureToUpdate?.id ?: -1, value.toFloat())
    }

    fun updateThermostatMode(value: Int, sollarixSmartRoom: SollarixRoom?): LiveData<Boolean> {
        val deviceWithFeatures: DeviceWithFeatures? = sollarixSmartRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val featureToUpdate = deviceWithFeatures?.findThermostatModeFeature()
        return SollarixHelper.getInstance(context).sollarixCore.getFeatureRepository()
            .updateFeatureValue(featureToUpdate?.id ?: -1, value.toFloat())
    }

    /**
     * Unlike the other update methods, this takes the feature id directly instead of resolving it
     * from a room.
     */
    fun updateThermostatSetTemperature(value: Int, featureId: Long?): LiveData<Boolean> {
        return SollarixHelper.getInstance(context).sollarixCore.getFeatureRepository()
            .updateFeatureValue(featureId ?: -1, value.toFloat())
    }

    /** A failure of a load, for its observers (posted, as it may come from any thread). */
    private fun <T> postError(e: Exception, liveData: MutableLiveData<Result<T>>) {
        Timber.e(e)
        liveData.postValue(Result.Failure(e))
    }
}
