package com.tordafen.BluIDSDK.api

import android.util.Base64
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request registers a one-shot callback under its API type, sends an empty payload, then
 * suspends until that callback or a failed send resumes the caller.
 */
class BluPOINTAPI(val deviceMode: DeviceMode) {

    val TAG = "BluPOINTAPI"

    suspend fun getChallenge(): GetChallengeResponse {
        return suspendCoroutine { continuation ->
            var didRespond = false
            val apiType = BluPOINT_API_Type.GET_CHALLENGE.value
            val payload = ArrayList<Byte>()

            // Registered before the send is launched so a reply that arrives at once still finds
            // its handler. Keyed by API type, so a second call of the same kind replaces the first
            // one's handler.
            m_asyncCallbacks[apiType] = callback@{ error, data ->
                PrintLogger.logDebug(TAG, "Get Challenge Response")
                // Removed on the first reply so a later reply of this type cannot reach a finished
                // continuation.
                m_asyncCallbacks.remove(apiType)

                if (error != null) {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(error ,null))
                    return@callback
                }

                // A valid challenge response is exactly 56 bytes long
                if (data == null || data.size != 56) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    }
                    return@callback
                }

                // Layout read here: bytes 0–15 GUID, byte 16 result, bytes 19–51 challenge, bytes
                // 52–54 timeout.
                val guid = CommonsUtils.parseUUID(data.copyOfRange(0, 16))
                val result = data[16]
                // The end index is exclusive, so this passes three bytes, offsets 52 to 54.
                val timeout = CommonsUtils.littleEndianConversion(data.copyOfRange(52, 55))
                // 33 bytes encode to exactly 44 Base64 characters, and NO_WRAP keeps them on one
                // line.
                val challenge = Base64.encodeToString(data.copyOfRange(19, 52), Base64.NO_WRAP)


                if (!didRespond) {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(null ,
                        BluPOINTChallengeAdvance(challenge, result, guid, timeout)
                    ))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val isSent = sendData(apiType, payload)

                // didRespond stops a second resume when the reply has already arrived, since
                // resuming twice throws IllegalStateException.
                if (!isSent){
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), null))
                    }
                }
            }
        }
    }

    suspend fun getDeviceKey(): GetDeviceKeyResponse? {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.GET_DEVICE_KEY.value
            val payload = ArrayList<Byte>()

            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                val result: GetDeviceKeyResponse

                if(error == null) {
                    if (data == null || data.isEmpty()) {
                        result = GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, "Invalid response from BLE"), null)
                        continuation.resume(result)
                    }else{
                        // Spaces and 0x prefixes are stripped so the key comes back as one
                        // continuous hex string.
                        val dataStr = Utility.toHexString(data).replace(" ", "").replace("0x","")
                        result = GetDeviceKeyResponse(null, dataStr)
                        continuation.resume(result)
                    }
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(GetDeviceKeyResponse(error, null))
                }

            }

            CoroutineScope(Dispatchers.IO).launch {
                val isSent = sendData(apiType, payload)
                if (!isSent) continuation.resume(GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), null))
            }
        }
    }

    suspend fun getDeviceMAC(): GetDeviceMacResponse? {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.DEVICE_MAC.value
            val payload = ArrayList<Byte>()

            m_asyncCallbacks[apiType] = { error, data ->

                m_asyncCallbacks.remove(apiType)

                if(error == null) {
                    val result: GetDeviceMacResponse
                    if (data == null || data.isEmpty()) {
                        result = GetDeviceMacResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                        continuation.resume(result)
                    }else{
                        // Any non-empty length is accepted. For example, bytes 0x0A, 0x1B and 0xFF
                        // give "0A:1B:FF".
                        val deviceMAC = data.joinToString(":") { "%02x".format(it).uppercase() }
                        result = GetDeviceMacResponse(null, deviceMAC)
                        continuation.resume(result)
                    }
                } else {
                    PrintLogger.logError("error :", error.toString())
                    continuation.resume(GetDeviceMacResponse(error, null))
                }

            }

            CoroutineScope(Dispatchers.IO).launch {
                val isSent = sendData(apiType, payload)
                if (!isSent) continuation.resume(GetDeviceMacResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))

            }
        }
    }

}
