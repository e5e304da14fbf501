/*
 * Fetches the Sollarix config from the resident server and stores its client credentials. It also
 * converts a room list resource into a flat list of header and device rows for display.
 * getSollarixConfig calls the server through processNetworkCall, while getSmartRoom only
 * transforms the resource it is given and makes no network call. Both methods catch exceptions and
 * return a Result.Failure carrying the exception message or a generic string resource, so callers
 * get a Result instead of a thrown error.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import android.content.Context
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.resume

class SollarixSmartHomeRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
) : ISmartHomeRepository {

    /**
     * Returns Success only when the response carries a non-empty clientId. The client id and
     * secret are written to dataManager before returning, and the secret is stored even if it is
     * null.
     */
    override suspend fun getSollarixConfig(): Result<SollarixConfigResponse> {
        try {
            val result = processNetworkCall(context, serverResidentAPI.getSollarixConfig())
            // A result that is not a SollarixConfigResponse makes this cast throw, and the catch
            // below turns that into a Failure.
            val response = result as SollarixConfigResponse
            if (response.configData?.clientId.isNullOrEmpty().not()) {
                dataManager.setSollarixClientId(response.configData?.clientId)
                dataManager.setSollarixClientSecret(response.configData?.clientSecret)
                return Result.Success(response)
            } else {
                // A response without a clientId fails with the server's msg, falling back to the
                // generic error string when msg is null.
                return Result.Failure(
                    Exception(
                        response.msg
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        } catch (ex: Exception) {
            return Result.Failure(Exception(ex.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Builds the rows synchronously inside suspendCancellableCoroutine and resumes once before the
     * block returns, so no callback is awaited.
     */
    override suspend fun getSmartRoom(resource: Resource<List<RoomWithDevices>>): Result<ArrayList<SollarixRoom>> {
        try {
            return suspendCancellableCoroutine<Result<ArrayList<SollarixRoom>>> { continuation ->
                Timber.d("SollarixSmartHomeRepositoryImpl - getSmartRoom - sollarixResource: $resource")
                val roomListData = resource.data
                Timber.d("SollarixSmartHomeRepositoryImpl - getSmartRoom - roomListData: ${roomListData?.let { BaseUtil.toJson(it) }}")

                val roomList = ArrayList<SollarixRoom>()
                roomListData?.let {
                    it.forEach { eachRoom ->
                        // Only thermostats, blinds, locks and lights are shown
                        val deviceList = ArrayList<DeviceWithFeatures>()
                        eachRoom.devices.forEach { eachDeviceWithFeatures ->
                            val deviceCategory = eachDeviceWithFeatures.device.category
                            // A device passes if its category is one of the three listed or if any
                            // of its features reports isLight, so a light feature in another
                            // category also qualifies.
                            if (deviceCategory == DeviceCategory.THERMOSTAT ||
                                deviceCategory == DeviceCategory.BLINDS ||
                                deviceCategory == DeviceCategory.LOCK ||
                                eachDeviceWithFeatures.features.any { it.isLight }
                            ) {
                                deviceList.add(eachDeviceWithFeatures)
                            }
                        }
                        // Header row for the room, followed by one row per device
                        roomList.add(SollarixRoom().apply {
                            roomId = eachRoom.room.id.toString()
                            roomName = eachRoom.room.name
                            isRoomHeader = true
                            sollarixSmartDeviceExist = deviceList.isNotEmpty()
                        })
                        deviceList.forEach { eachDevice ->
                            roomList.add(SollarixRoom().apply room@{
                                roomId = eachRoom.room.id.toString()
                                roomName = eachRoom.room.name
                                sollarixSmartDevice = SollarixSmartDevice().apply {
                                    // The label reaches the enclosing SollarixRoom, because inside
                                    // this inner apply a bare roomId would refer to the device's
                                    // own property.
                                    roomId = this@room.roomId
                                    category = eachDevice.device.category?.toString()
                                    isDeviceTypeLight = eachDevice.features.any { it.isLight }
                                    deviceId = eachDevice.device.id.toString()
                                    deviceName = eachDevice.device.name
                                    sollarixDeviceFeature = eachDevice
                                    // category holds the enum's toString text, so the branches
                                    // compare strings. A null device category leaves it null, and
                                    // then only the light branch can match.
                                    if (category == DeviceCategory.THERMOSTAT.toString()) {
                                        // Any mode other than exactly "Off" counts as active. The
                                        // Cool check ignores case, and every other mode takes the
                                        // heat colours.
                                        activeState = getThermostatCurrentMode() != "Off"
                                        if (getThermostatCurrentMode().contains("Cool", true)) {
                                            activeStatusIconColor = R.color.smart_home_thermostat_cool_active_state
                                            activeStatusBgColor = R.color.smart_home_thermostat_bg_cool_active_state
                                        } else {
                                            activeStatusIconColor = R.color.smart_home_thermostat_heat_active_state
                                            activeStatusBgColor = R.color.smart_home_thermostat_bg_heat_active_state
                                        }
                                    } else if (category == DeviceCategory.LOCK.toString()) {
                                        val lockFeature = eachDevice.findLockFeature()
                                        // The lock is active only when a lock feature exists and
                                        // its value is exactly 0f; a missing feature gives null
                                        // and so counts as inactive.
                                        activeState = lockFeature?.value == 0f
                                        activeStatusIconColor = R.color.smart_home_door_active_state
                                        activeStatusBgColor = R.color.smart_home_door_bg_active_state
                                    } else if (category == DeviceCategory.BLINDS.toString()) {
                                        val blindPositionFeature = eachDevice.features.firstOrNull { it.featureTypeName == "Position" }
                                        // Any Position value other than exactly 1f counts as
                                        // active, and a missing Position feature also yields
                                        // active because null differs from 1f.
                                        activeState = blindPositionFeature?.value != 1f
                                        activeStatusIconColor = R.color.smart_home_blinds_active_state
                                        activeStatusBgColor = R.color.smart_home_blinds_bg_active_state
                                    } else if (isDeviceTypeLight) {
                                        val dimmerLevelFeature = eachDevice.features.firstOrNull { it.isLight }
                                        activeState = dimmerLevelFeature?.value != 0f
                                        activeStatusIconColor = R.color.smart_home_light_active_state
                                        activeStatusBgColor = R.color.smart_home_light_bg_active_state
                                    }
                                }
                            })
                        }
                    }
                }
                when {
                    // Existing rows win over status. A LOADING resource holding two rooms returns
                    // Success, LOADING with no rooms returns Loading, and an error with no rooms
                    // returns Failure.
                    resource.status == Status.SUCCESS || roomList.isEmpty().not() ->
                        continuation.resume(Result.Success(roomList))

                    resource.status == Status.LOADING ->
                        continuation.resume(Result.Loading)

                    else ->
                        continuation.resume(
                            Result.Failure(
                                Exception(
                                    resource.message ?: context.resources.getString(R.string.common_something_went_wrong)
                                )
                            )
                        )
                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown while building rows propagate out of suspendCancellableCoroutine
            // and are reported here as a Failure.
            return Result.Failure(Exception(ex.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
