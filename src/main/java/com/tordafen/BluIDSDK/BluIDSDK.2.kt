package com.tordafen.BluIDSDK

import android.content.Context
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each device call first checks m_isUnlocked, and only an explicit true entry passes. A missing or
 * false entry returns ACCESS_DENIED before any BLE work starts.
 */
class BluIDSDK(val context: Context) {

    val TAG: String = BluIDSDK::class.java.simpleName
    val m_bleCentral: BLECentral = BLECentral(context)
    val m_accessLogsDB: AccessLogsDB = AccessLogsDB(context)

    // Whether access to each device, keyed by device ID, has been unlocked
    var m_isUnlocked: LinkedHashMap<String, Boolean> = LinkedHashMap()

    suspend fun factoryResetDevice(deviceID: String): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        // The suspended caller waits until exactly one branch resumes the continuation. Resuming
        // it twice throws IllegalStateException, so each failure branch returns right after
        // resuming.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
                val device = m_bleCentral.getConnectedDevice(deviceID)

                if(device == null){
                    // A device that is not connected is reported here as DEVICE_CONNECTION_LOST,
                    // while the other calls report DEVICE_CONNECT_FAILURE for the same case.
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST))
                    return@launch
                }
                PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                CoroutineScope(Dispatchers.Default).launch {
                    // The reset runs first, then the device is disconnected and the local access
                    // log table is cleared. The caller gets the reset error only after all three
                    // steps finish, and the later steps run even when the reset reports an error.
                    val error = device.resetDevice()
                    disconnect(deviceID)
                    m_accessLogsDB.clearTable()
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Returns whatever the access log database yields, and the nullable type allows null.
     */
    fun fetchAccessLogs(): ArrayList<AccessLogItem>? {
        return m_accessLogsDB.getLogs();
    }

    suspend fun getBLETxPowerLevel(deviceID: String): GetStrengthResponse {

        if (m_isUnlocked[deviceID] != true) {
            return GetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(GetStrengthResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                // The strength response is passed through as is, including its own error.
                continuation.resume(device.getStrength())
            }
        }
    }

    suspend fun getDeviceAccessKey(deviceID: String): GetDeviceKeyResponse {
        PrintLogger.logDebug(TAG, "getDeviceKey called")
        if (m_isUnlocked[deviceID] != true) {
            return GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(GetDeviceKeyResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                val response = device.getDeviceKey()
                PrintLogger.logDebug(TAG, "getDeviceKey response ${response.data}")
                continuation.resume(response)
            }
        }
    }

    suspend fun getDeviceFirmwareVersion(deviceID: String): GetFirmwareVersionOfDeviceResponse {

        if(m_isUnlocked[deviceID] != true){
            return GetFirmwareVersionOfDeviceResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED, "Unable to connect device $deviceID"), null)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                var firstLogLevel = false
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if(device != null){
                    PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                    CoroutineScope(Dispatchers.Default).launch {
                        val response = device.getFirmwareVersion()
                        if (!firstLogLevel){
                            // The log level comes from the reported firmware version, and falls
                            // back to 1 when the response carries no data.
                            setLogLevel(response.data?.version ?: 1)
                            firstLogLevel = true
                        }
                        continuation.resume(response)
                    }
                } else {
                    continuation.resume(GetFirmwareVersionOfDeviceResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                }
                // The inner launch runs concurrently, so this line can print before the firmware
                // response arrives.
                PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
            }
        }
    }

    suspend fun getDeviceInformation(deviceID: String): DeviceInformationResponse {

        if (m_isUnlocked[deviceID] != true) {
            return DeviceInformationResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)

                if(device == null){
                    continuation.resume(DeviceInformationResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                val response = device.deviceInformation()
                // Only error and deviceDetails are copied from the device reply into the returned
                // response.
                continuation.resume(DeviceInformationResponse(response.error, response.deviceDetails))
            }
        }
    }
}
