package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only one instance exists, reached through shared, so every caller uses the same unlock map and
 * BLE central.
 */
class BluIDSDK private constructor() {
    companion object {
        val shared = BluIDSDK()
        val TAG = BluIDSDK::class.java.simpleName
    }

    /**
     * Keyed by device ID. Every device operation below requires the value to be exactly true, so a
     * missing or false entry gives ACCESS_DENIED.
     */
    private var m_isUnlocked = mutableMapOf<String, Boolean>()
    private val m_bleCentral = BLECentral()
    val TAG = BluIDSDK::class.java.simpleName

    fun getSDKVersion(): String = "1.62"

    // Currently does nothing with its arguments.
    internal fun startBLELogging(deviceName: String, gestureType: String) {
    }

    suspend fun updateDeviceSettings(deviceID: String, enableWiegand: Boolean): BluIDSDKError {
        // The unlock check runs before any BLE work. On a denied device the call returns without
        // suspending.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        // The caller stays suspended until the launched job resumes the continuation. It must be
        // resumed exactly once, because a second resume throws. suspendCoroutine does not respond
        // to cancelling the caller.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // The fallback after ?: runs only when no connected device is found. resume
                // returns Unit, which is non-null, so a resumed let never falls through to a
                // second resume.
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateWiegandSettings(enableWiegand))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    suspend fun updateDeviceSettings(deviceID: String, enhancedTapSettings: EnhancedTapSettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateEnhancedTapSettings(enhancedTapSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    suspend fun identifyDevice(deviceID: String, withBothLEDnBuzzerONInSeconds: Device_LED): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The continuation is passed on here, so identifyDeviceWithLeds must resume it
                // exactly once. Otherwise the caller never returns.
                identifyDeviceWithLeds(this@BluIDSDK, withBothLEDnBuzzerONInSeconds, deviceID, continuation)
            }
        }
    }

    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.powerOnBuzzer(withBuzzerOnInSeconds))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    suspend fun updateWaveSettings(deviceID: String, waveSettings: GenericBLESettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateWaveSettings(waveSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    suspend fun updateTwistSettings(deviceID: String, twistSettings: GenericBLESettings): BluIDSDKError {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    continuation.resume(it.updateTwistSettings(twistSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

}
