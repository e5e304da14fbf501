package com.tordafen.BluIDSDK.api

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routes BLE notifications to callbacks keyed by the API type byte, so only one call per type can
 * be pending at a time; a second registration replaces the first.
 */
class BluPOINTAPI {
    private val TAG: String
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit>
    var m_apiResponseTimeouts: MutableMap<Byte, Timer>
    private var m_firmwareUpdater: FirmwareUpdater

    @SuppressLint("MissingPermission")
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {
        PrintLogger.logError(TAG, "handleNotification: ${Utility.toHexString(characteristic.value)}")
        if (characteristic.uuid.toString().lowercase() == "FAAED506-1052-4D5D-8A7D-8B0CEBEFC765".lowercase()) {
            // A response needs at least type, length and status bytes; shorter notifications are
            // dropped without resuming any caller.
            if (characteristic.value.size < 3) {
                return
            }
            // Byte 0 is the API type; its timer is cancelled first so it cannot fire after the
            // response has arrived.
            val timeout = m_apiResponseTimeouts[characteristic.value[0]]
            if (timeout != null) {
                timeout.cancel()
                timeout.purge()
                if(characteristic.value.getOrNull(0) != null) {
                    val to = m_apiResponseTimeouts.remove(characteristic.value[0])
                }
            }
            val callback = m_asyncCallbacks[characteristic.value[0]]
            if (callback != null) {
                if (characteristic.value.size < 3) {
                    callback(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                }
                // Status is a signed Byte, so only 1..127 count as errors here; 0x80..0xFF fall
                // through to the data path.
                if (characteristic.value[2] > 0) {
                    val ubyte = characteristic.value[2]
                    callback(BluIDSDKError(when (ubyte) {
                        1.toByte() -> BluIDSDKErrorType.DEVICE_FAILURE
                        2.toByte() -> BluIDSDKErrorType.INVALID_INPUT
                        3.toByte() -> BluIDSDKErrorType.TIMEOUT
                        4.toByte() -> BluIDSDKErrorType.ACCESS_DENIED
                        else -> BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                    }, null), null)
                    return
                }
                // Byte 1 holds the response length; payload starts at byte 3
                var data = byteArrayOf()
                if (characteristic.value[1].toUInt() > 0u) {
                    val value = characteristic.value
                    // Computed in 8 bits: length 5 gives end 7, so bytes 3..6 are copied; length
                    // 254 wraps to end 0 and is rejected below.
                    val end = (value[1].toUInt() + 3u - 1u).toUByte().toInt()
                    if (end < 3 || end > value.size) {
                        callback(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                        return
                    }
                    data =
                        (value.toMutableList()).subList(3, end).toByteArray()
                }
                callback(null, data)
            }
        }
        else if (characteristic.uuid.toString().lowercase() == "00060001-F8CE-11E4-ABF4-0002A5D5C51B".lowercase()) {
            m_firmwareUpdater.handleNotification(characteristic = characteristic)
        }
    }

    suspend fun powerOffBuzzer(): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var data: ArrayList<Byte> = arrayListOf()
            val apiType = BluPOINT_API_Type.POWER_OFF_BUZZER.value
            // Registered before sending so a fast response always finds its handler; it removes
            // itself so a repeated response cannot resume the continuation twice.
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        )
                    )
                }
            }
            // On send failure the continuation is resumed here, but the callback stays registered.
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(apiType, data)) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        )
                    )
                    return@launch
                }
            }

        }
    }

    suspend fun powerOnBuzzer(onForSeconds: Int?): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var data: ArrayList<Byte> = arrayListOf()
            val apiType = BluPOINT_API_Type.POWER_ON_BUZZER.value
            // Null sends 2, while zero or negative sends an empty payload; toByte keeps only the
            // low 8 bits, so 300 becomes 44.
            if (onForSeconds != null) {
                if (onForSeconds > 0) {
                    data.add(onForSeconds.toByte())
                }
            } else {
                data.add(2)
            }
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        )
                    )
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(apiType, data)) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        )
                    )
                    return@launch
                }
            }

        }
    }

    suspend fun reboot(afterSeconds: Int?) : RebootResponse {
        return suspendCoroutine { continuation ->
            var data : ArrayList<Byte> = arrayListOf()
            // Reboot uses type byte -1 (0xFF) rather than a BluPOINT_API_Type value.
            val apiType: Byte = -1
            if (afterSeconds != null && afterSeconds > 0) {
                data = arrayListOf(afterSeconds.toByte())
            }
            // Both the callback and a send failure can finish this call, and a continuation may be
            // resumed only once.
            var didRespond = false
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (!didRespond) {
                    didRespond = true
                    continuation.resume(RebootResponse(error, null))
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(apiType, data)) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), null))
                    }
                }
            }
        }
    }

}
