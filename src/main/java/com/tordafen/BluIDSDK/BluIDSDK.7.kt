package com.tordafen.BluIDSDK

import android.content.Context
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This file is an excerpt: part of the BluIDSDK class. It holds the firmware update
// entry points and the per-gesture settings dispatch. Members used here but declared
// elsewhere in the class:
//   suspend fun updateTwistSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
//   suspend fun updateWaveSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
//   suspend fun updateAISettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
//   suspend fun updateAppSpecificSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
//   suspend fun updateAppleWatchSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
//   suspend fun updateBluREMOTESettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError
class BluIDSDK(
    context: Context,
    bleServiceUUID: UUID,
    bleTxUUID: UUID,
    bleRxUUID: UUID,
    bleBootModeServiceUUID: UUID,
    dropboxToken: String
) {
    
    private val TAG = this::class.java.simpleName

    private val m_firmwareDB: Firmware

    private val m_bleCentral: BLECentral

    private val m_ignoreDisconnect = ArrayList<String>()

    private var m_isUnlocked = LinkedHashMap<String, Boolean>()
    
    suspend fun updateDeviceMacAddress(deviceID: String, macAddress: String): BluIDSDKError? {

        // Only a device whose entry is true counts as unlocked, so an unknown deviceID (null
        // entry) gets ACCESS_DENIED without any work being dispatched.
        return if (m_isUnlocked[deviceID] == true)
            // The work runs in a fresh scope on Dispatchers.Default, not the caller's, and
            // suspendCoroutine is not cancellable, so cancelling the caller neither stops the
            // update nor resumes early.
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(updateDeviceMacAddressAsync(deviceID, macAddress))
                }
            }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    suspend fun updateDeviceName(deviceID: String, name: String): BluIDSDKError? {

        return if (m_isUnlocked[deviceID] == true)
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(updateDeviceNameAsync(deviceID, name))
                }
            }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }
    
    /**
     * Each gesture maps to its own update call, and each call applies its own unlock check.
     */
    suspend fun updateDeviceSettings(deviceID: String, gesture: GestureType, setting: GenericBLESettings): BluIDSDKError? {

        return when (gesture) {
            GestureType.tap -> updateTapSettings(deviceID, setting)
            GestureType.twist -> updateTwistSettings(deviceID, setting)
            GestureType.inRange -> updateRangeSettings(deviceID, setting)
            GestureType.wave -> updateWaveSettings(deviceID, setting)
            GestureType.ai -> updateAISettings(deviceID, setting)
            GestureType.appSpecific -> updateAppSpecificSettings(deviceID, setting)
            GestureType.appleWatch -> updateAppleWatchSettings(deviceID, setting)
            GestureType.BluREMOTE -> updateBluREMOTESettings(deviceID, setting)
            else -> {
                PrintLogger.logDebug(TAG, "Invalid gesture Type")
                null
            }
        }
    }

    /**
     * Returns one entry per device, in list order; a shared lookup failure is copied to every
     * device.
     */
    suspend fun updateMultipleDeviceFirmware(deviceList: ArrayList<String>, version: String,
                                     progressHandler: ((String, Int, BluIDSDKError?) -> Unit)): Map<String, BluIDSDKError?> {

        val result = LinkedHashMap<String, BluIDSDKError?>()

        val filesResponse: FirmwareFilesResponse =
            CommonsUtils.getFirmwareFiles(
                m_firmwareDB, version
            )

        // A firmware lookup failure is reported per device rather than thrown. With an empty
        // device list, the result is an empty map.
        val error = filesResponse.error
        if (error != null) {
            for (deviceID: String in deviceList)
                result[deviceID] = error
            return result
        }

        // Having no files is treated as NOT_FOUND for every device, so no device is contacted.
        if (filesResponse.files.isEmpty()) {
            for (deviceID: String in deviceList)
                result[deviceID] =
                    BluIDSDKError(
                        BluIDSDKErrorType.NOT_FOUND,
                        "Found no files to update firmware"
                    )
            return result
        }

        // Checked after the firmware lookup, so an empty list still costs one lookup.
        if (deviceList.isEmpty())
            return result

        // totalDevices and isTerminated are mutable holders shared with the async helper, which
        // updates them while the devices are processed.
        val totalDevices = Ref.IntRef()

        return suspendCoroutine { continuation ->
            val isTerminated = Ref.BooleanRef()

            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    updateMultipleDeviceFirmwareAsync(deviceList, totalDevices, result, isTerminated, filesResponse, progressHandler)
                )
            }
        }

    }

    suspend fun updateRangeSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {

        return if (m_isUnlocked[deviceID] == true) {
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)

                    if (device == null) {
                        continuation.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID")
                        )
                        // Without this return, the continuation would be resumed a second time,
                        // which throws IllegalStateException.
                        return@launch
                    }

                    continuation.resume(device.updateRangeSettings(settings))
                }
            }
        }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    suspend fun updateSingleDeviceFirmware(
        deviceID: String,
        version: String,
        onProgress: (String, Int) -> Unit
    ): BluIDSDKError?  {

        // Only a device explicitly marked unlocked may be flashed.
        if (m_isUnlocked.containsKey(deviceID) and (m_isUnlocked[deviceID] == true)) {
            val filesResponse =
                CommonsUtils.getFirmwareFiles(
                    m_firmwareDB,
                    version
                )

            // A lookup failure is returned before any connection is touched.
            filesResponse.error?.let {
                return it
            }

            if (filesResponse.files.isEmpty())
                return BluIDSDKError(
                    BluIDSDKErrorType.NOT_FOUND,
                    "Found no files to update firmware",
                    )

            val error = updateSingleDeviceFirmware(deviceID = deviceID, firmwareFiles = filesResponse.files, onProgress = onProgress)

            // The device is disconnected whether or not the update succeeded.
            m_bleCentral.disconnectDevice(deviceID)

            return error
        }
        else
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    /**
     * Resolves the connected device and picks the boot-mode or app-mode path from its current
     * deviceMode.
     */
    internal suspend fun updateSingleDeviceFirmware(deviceID: String,
                                                    firmwareFiles: ArrayList<FirmwareFile>,
                                                    onProgress: (String, Int) -> Unit
    ): BluIDSDKError? = suspendCoroutine { continuation ->

        val isTerminated = Ref.BooleanRef()

        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
            // ArrayList.remove drops one occurrence, and add below allows duplicates, so repeated
            // calls for one device can leave entries behind.
            m_ignoreDisconnect.remove(deviceID)
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST))
        } else {
            // The device is marked in m_ignoreDisconnect before flashing starts.
            m_ignoreDisconnect.add(deviceID)

            if (connectedDevice.deviceMode == DeviceMode.BluBOOTMode)
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(
                        updateSingleDeviceFirmwareInBootMode(
                            connectedDevice,
                            deviceID,
                            onProgress,
                            isTerminated,
                            firmwareFiles
                        )
                    )
                }
            else
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(
                        updateSingleDeviceFirmwareInAppMode(
                            connectedDevice,
                            deviceID,
                            onProgress,
                            isTerminated,
                            firmwareFiles
                        )
                    )
                }
        }
    }

    suspend fun updateTapSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {

        return if (m_isUnlocked[deviceID] == true) {
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    // The device lookup happens inside the launched coroutine, so a missing device
                    // still resumes the continuation exactly once, with DEVICE_CONNECT_FAILURE.
                    val device = m_bleCentral.getConnectedDevice(deviceID)

                    if (device != null) {
                        PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")

                        val error = device.updateTapSettings(settings)
                        PrintLogger.logDebug(TAG, error.toString())
                        continuation.resume(error)
                    }
                    else
                    {
                        continuation.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID")
                        )
                    }
                }
            }

        } else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

}
