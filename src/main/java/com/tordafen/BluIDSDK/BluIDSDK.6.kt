package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This file is an excerpt of the BluIDSDK class. It covers the suspending
// calls that push device settings (AI, app-specific, Apple Watch, BluREMOTE),
// the BLE transmit power level, and the device key update.
class BluIDSDK {
    private val TAG: String
    private val m_bleCentral: BLECentral
    /**
     * Maps a device ID to its unlock state. Only an entry equal to true lets the calls below reach
     * the device; a missing entry counts as locked.
     */
    private var m_isUnlocked: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Update general AI settings on the device.
     */
    suspend fun updateAISettings (deviceID: String, aiSettings: GenericBLESettings): BluIDSDKError {
        // A denied call returns at once, without looking up the connection or starting a
        // coroutine.
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        // The device call runs on the default dispatcher; the caller resumes with its result.
        return suspendCoroutine {
            // This scope is not tied to the caller, so cancelling the caller neither stops this
            // work nor ends the wait. If the device call throws, the continuation is never resumed
            // and the caller keeps waiting.
            CoroutineScope(Dispatchers.Default).launch {
                // resume returns Unit, so the let block is never null and the fallback below runs
                // only when no connected device is found. If the block ended in a nullable value,
                // both branches could resume, and the second resume would throw.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateAISettings(aiSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update app specific AI settings on a device.
     */
    suspend fun updateAppSpecificSettings (deviceID: String, appSpecificSettings: GenericBLESettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    it.resume(device.updateAppSpecificSettings(appSpecificSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update AI settings specific to Apple Watch.
     */
    suspend fun updateAppleWatchSettings (deviceID: String, appleWatchSettings: GenericBLESettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateAppleWatchSettings(appleWatchSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update BluREMOTE specific settings
     */
    suspend fun updateBluREMOTESettings (deviceID: String, remoteSettings: GenericBLESettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateBluREMOTESettings(remoteSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Set a TX power level of BLE connection for a device.
     */
    suspend fun updateDeviceBLETxPowerLevel (deviceID: String, strength: Int): SetStrengthResponse {
        // When access is denied or no device is connected, the response carries null as its second
        // value.
        if (m_isUnlocked[deviceID] != true) { return SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // The strength is passed to the device unchecked and its response is returned as
                // is.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.setBLEPower(strength))
                } ?: run {
                    it.resume(SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                         "Unable to connect device $deviceID"), null))
                }
            }
        }
    }

    /**
     * Update the key of the device.
     *
     * @param deviceID: Unique string device ID
     * @param key: New key
     *
     */
    suspend fun updateDeviceKeys(deviceID: String, key: String): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // The outer coroutine finishes after starting the inner one, so the caller is
                // resumed only from the inner launch.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    // The key update itself runs in its own coroutine.
                    CoroutineScope(Dispatchers.Default).launch {
                        // This is the only resume on the success path, so each path still resumes
                        // exactly once.
                        it.resume(device.updateDeviceKeys(key))
                    }
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

}
