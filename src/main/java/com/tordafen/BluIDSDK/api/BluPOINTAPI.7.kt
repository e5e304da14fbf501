package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.ArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This part of the BluPOINTAPI class holds the BLE power, bootloader and device LED colour
// commands. Members used here but declared in other parts:
//   suspend fun sendData(apiType: Byte, payload: ArrayList<Byte>): Boolean
//   val m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit>
class BluPOINTAPI
{
    @JvmField
    val TAG: String

    suspend fun setBLEPower(keyIndex: Int, signalStrength: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
        // create payload
        var payload: ByteArray = byteArrayOf(keyIndex.toByte())
        payload += signalStrength
        val apiType = BluPOINT_API_Type.SET_BLE_POWER.value
        // Registered before sending so a fast reply can't arrive with no handler. Keyed only by
        // apiType, so a second concurrent call of this command replaces the first call's handler.
        m_asyncCallbacks[apiType] = { serverError, p ->
            m_asyncCallbacks.remove(apiType)

            if (serverError == null) {
                continuation.resume(null)
            } else {
                PrintLogger.logError(TAG, "Error: $serverError")
                continuation.resume(serverError)
            }
        }

        // send data to device; if the hand-off fails, handle it right here.
        CoroutineScope(Dispatchers.IO).launch {
            // sendData takes a list of boxed bytes, so the array is converted first.
            val parsedArray = CommonsUtils.byteArrayToWrapperList(payload)
            val sent = sendData(apiType, parsedArray)
            // On a failed hand-off the result comes from here rather than from the device
            // callback.
            if (!sent) {
                continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE",
                    ),
                )
            }
        }
    }
    }

    // Returns response = true only for a non-empty reply with no error; the reply bytes are not
    // checked further.
    suspend fun setBlePowerEncrypted(strength: ArrayList<Byte>): SetBlePowerEncryptedResponse{
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.POWER_ENCRYPTION.value
            // The handler removes itself before resuming, so a later reply of the same type can't
            // resume a finished continuation.
            m_asyncCallbacks[apiType] = { serverError, data ->
                m_asyncCallbacks.remove(apiType)
                if (serverError == null) {
                    data?.let {
                        if (data.isNotEmpty()) {
                            print(data)
                            continuation.resume(SetBlePowerEncryptedResponse(error =null, response = true))
                        } else {
                            continuation.resume(
                                SetBlePowerEncryptedResponse(error =BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                                    response = false
                                )
                            )
                        }
                    }
                } else {
                    PrintLogger.logError("error :", serverError.toString())

                    continuation.resume(SetBlePowerEncryptedResponse(error = serverError, response = false))

                }
            }

            // send data to device; if the hand-off fails, handle it right here.
            CoroutineScope(Dispatchers.IO).launch {
                val sent = sendData(apiType, strength)
                if (!sent) {
                    continuation.resume(
                        SetBlePowerEncryptedResponse(error = BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        ),response = false)
                    )
                }
            }
        }
    }

    suspend fun setBootloaderNonEncrypted(): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            // create payload
            var payload: ArrayList<Byte> = arrayListOf(1)
            val apiType = BluPOINT_API_Type.SET_BOOTLOADER_NON_ENCRYPTED.value
            m_asyncCallbacks[apiType] = { serverError, p ->
                m_asyncCallbacks.remove(apiType)
                continuation.resume(serverError)
            }

            // send data to device; if the hand-off fails, handle it right here.
            CoroutineScope(Dispatchers.IO).launch {
                val sent = sendData(apiType, payload)
                if (!sent) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE",
                        ),
                    )
                }
            }
        }
    }

    suspend fun setDeviceStateLedColor(deviceState:DeviceLEDState, ledColor: Device_LED_Color): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val payload = arrayListOf(deviceState.value.toByte(),ledColor.red,ledColor.green,ledColor.blue)
            val apiType = BluPOINT_API_Type.SET_DEVICE_STATE_LED_COLOR.value
            // This lambda's payload shadows the outgoing one and holds the device reply.
            m_asyncCallbacks[apiType] = { serverError, payload ->
                m_asyncCallbacks.remove(apiType)

                if (serverError == null) {
                    // Only a reply of exactly four bytes counts as success.
                    if (payload != null && payload.size==4) {
                        continuation.resume(null)
                    } else {
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                    }
                } else {
                    PrintLogger.logError(TAG, serverError.toString())
                    continuation.resume(serverError)
                }
            }

            // send data to device; if the hand-off fails, handle it right here.
            CoroutineScope(Dispatchers.IO).launch {
                val sent = sendData(apiType, payload)
                if (!sent) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        ),
                    )
                }
            }
        }
    }
}
