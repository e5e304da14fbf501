package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Suspending calls that switch the device to update mode and transfer credentials,
// with or without a CCM cloud key.
class BluPOINTAPI {
    private val TAG = this::class.java.simpleName

    // Pending device responses, keyed by API type; each callback removes itself when invoked.
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = HashMap()

    /**
     * Optional timing hook for the CCM transfer; each stage reports its elapsed milliseconds as a
     * line of text. Null turns these logs off.
     */
    var m_transferLogCB :( ( (String) -> Unit)?) = null

    /**
     * Payload is the key index as one byte followed by the token; toByte keeps only the low 8
     * bits, so keyIndex 2 with a 16-byte token gives 17 bytes starting 0x02, and keyIndex 300 is
     * sent as 44.
     */
    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { continuation ->
            val payload: ByteArray = byteArrayOf(keyIndex.toByte()) + token
            val apiType = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            // Registered before sending so that a quick reply finds its handler. A second call of
            // the same API type replaces the earlier handler in the map.
            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: ${error}")
                    continuation.resume(SwitchToUpdateModeResponse(error = error, data = null))
                } else {
                    // On success the caller is resumed only when the reply carries non-empty data.
                    if (data != null && data.isNotEmpty()) {
                        continuation.resume(SwitchToUpdateModeResponse(error = null, data = data))
                    }
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val res  = sendData(apiType, CommonsUtils.byteArrayToWrapperList(payload))
                // A failed send resumes the caller straight away. A continuation may be resumed
                // only once, and a second resume throws IllegalStateException.
                if (!res) {
                    continuation.resume(
                        SwitchToUpdateModeResponse(error = BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        ), data = null)
                    )
                }
            }

        }
    }

    suspend fun transferCredentials(keysetID: String, keyIndex: Int, credentials: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val payload = packCredentials(keysetID, keyIndex, credentials)
            // Invalid input ends the call before any handler is registered or anything is sent.
            if (payload == null) {
                continuation.resume(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.INVALID_INPUT,
                        message = "Unable to transfer data to BLE"
                    )
                )
            } else {

                val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS.value

                // Reply data is ignored; only the presence of an error decides the result.
                m_asyncCallbacks[apiType] = { error, data ->
                    m_asyncCallbacks.remove(apiType)
                    if (error != null) {
                        PrintLogger.logError(TAG, "Error: ${error}")
                        continuation.resume(error)
                    } else {
                        continuation.resume(null)
                    }
                }

                CoroutineScope(Dispatchers.IO).launch {
                    val res  = sendData(apiType, CommonsUtils.byteArrayToWrapperList(payload))
                    if (!res) {
                        continuation.resume(
                            BluIDSDKError(
                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                message = "Unable to transfer data to BLE"
                            )
                        )
                    }
                }
            }
        }
    }

    suspend fun transferCredentialsCCM(keySetID: String, keyIndex: Int, ccmCloudKey: ByteArray, credentials: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var start = System.currentTimeMillis()
            val payload = packCredentials(keySetID, keyIndex, credentials)
            if (payload == null) {
                continuation.resume(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.INVALID_INPUT,
                        message = "Unable to transfer data to BLE"
                    )
                )
            } else {
                // Elapsed time since start, in milliseconds, for packing alone.
                m_transferLogCB?.invoke("packCredentials: ${System.currentTimeMillis() - start}\n")
                start = System.currentTimeMillis()
                // The suspendCoroutine block is not itself suspending, so getDeviceCCMKey has to
                // run in a launched coroutine.
                CoroutineScope(Dispatchers.Default).launch {
                    val res  = getDeviceCCMKey()
                    m_transferLogCB?.invoke("getDeviceCCMKey: ${System.currentTimeMillis() - start}\n")
                    if (res.error != null) {
                        continuation.resume(
                            res.error!!
                        )
                    } else {
                        val cloudDeviceKey = res.data
                        // A reply with neither an error nor key data is treated as an invalid
                        // device response.
                        if (cloudDeviceKey != null) {
                            // The encryption key is the cloud key followed by the device key;
                            // swapping the order gives a different key.
                            val ccmKey = ccmCloudKey + cloudDeviceKey
                            start = System.currentTimeMillis()
                            val encryptedPayload = CommonsUtils.encryptCCMCredentials(ccmKey, payload)
                            m_transferLogCB?.invoke("encryptCCMCredentials: ${System.currentTimeMillis() - start}\n")
                            if (encryptedPayload == null) {
                                continuation.resume(
                                    BluIDSDKError(
                                        type = BluIDSDKErrorType.INVALID_INPUT
                                    )
                                )
                            } else {
                                val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS_CCM.value
                                m_asyncCallbacks[apiType] = { error, _ ->
                                    m_asyncCallbacks.remove(apiType)
                                    m_transferLogCB?.invoke("transferCredentialsCCM: ${System.currentTimeMillis() - start}\n")
                                    if (error != null) {
                                        PrintLogger.logError(TAG, "Error: ${error}")
                                        continuation.resume(error)
                                    } else {
                                        continuation.resume(null)
                                    }
                                }
                                // Timing restarts here, so the handler's log covers the time from
                                // send to the device reply.
                                start = System.currentTimeMillis()
                                CoroutineScope(Dispatchers.IO).launch {
                                    val sent = sendData(apiType, CommonsUtils.byteArrayToWrapperList(encryptedPayload))
                                    if (!sent) {
                                        continuation.resume(
                                            BluIDSDKError(
                                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                                message = "Unable to transfer data to BLE"
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            continuation.resume(
                                BluIDSDKError(
                                    type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
