package com.tordafen.BluIDSDK.api

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Requests to a BluPOINT device over BLE; each reply is delivered to the callback
// registered in m_asyncCallbacks under the request's API type.
@SuppressLint("MissingPermission")
class BluPOINTAPI constructor(
    var m_gatt: BluetoothGatt,
    val m_characteristics: BluetoothGattCharacteristic,
    val m_bleCentral: BLECentral,
    val m_negotiatedMTU: Int?
) {

    var m_deviceID: String? = null
    var m_transferLogCB: ((status: String) -> Unit)? = null

    /**
     * One pending reply handler per BluPOINT_API_Type byte; a later request of the same type
     * replaces the earlier entry.
     */
    var m_asyncCallbacks: HashMap<Byte, (error: BluIDSDKError?, data: ByteArray?) -> Unit> = HashMap()
    var m_apiResponseTimeouts: Map<Byte, Timer> = mapOf()
    lateinit var m_firmwareUpdater: FirmwareUpdater

    private val TAG = BluPOINTAPI::class.java.simpleName

    var onSoftConnect: ((status: Boolean) -> Unit)? = null

    var onSoftDisconnect: (() -> Unit)? = null

    suspend fun getKeySetID(): GetKeySetIDResponse = suspendCoroutine { continuation ->
        val payload: ArrayList<Byte> = ArrayList()
        val responseAPICallID = BluPOINT_API_Type.KEY_SET_ID.value
        
        // Registered before the request is sent, so a reply that arrives quickly still finds its
        // handler.
        m_asyncCallbacks[responseAPICallID] = to@{ error, rawData ->
            m_asyncCallbacks.remove(responseAPICallID)
            if (error != null) {
                PrintLogger.logError("error:", error.toString())
                continuation.resume(GetKeySetIDResponse(error, null))
                return@to
            }
            if (rawData == null) {
                continuation.resume(
                    GetKeySetIDResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                        ), null
                    )
                )
                return@to
            }

            try {
                // Dashes are stripped, so a 36-character hyphenated UUID becomes 32 hex digits.
                val keySetID = CommonsUtils.parseUUID(rawData).replace("-", "")
                continuation.resume(GetKeySetIDResponse(null, keySetID))
            } catch (ex: Throwable) {
                var parseError: BluIDSDKError =
                    BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, ex.message)
                continuation.resume(GetKeySetIDResponse(parseError, null))
            }
        }

        // The write runs on the IO dispatcher. On success the coroutine is resumed only by the
        // reply callback; this block resumes only when the send fails.
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(responseAPICallID, payload)
            if (!sent) {
                continuation.resume(
                    GetKeySetIDResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                        ), null
                    )
                )
            }
        }
    }

    suspend fun getStackVersionOfDevice(): GetStackVersionOfDeviceResponse =
        suspendCoroutine { continuation ->

            val payload: ArrayList<Byte> = ArrayList()
            val responseAPICallID = BluPOINT_API_Type.DEVICE_STACK_VERSION.value
        
            m_asyncCallbacks[responseAPICallID] = to@{ error, rawData ->
                m_asyncCallbacks.remove(responseAPICallID)
                if (error != null) {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(GetStackVersionOfDeviceResponse(error, null))
                    return@to
                }
                // Empty replies are rejected here, unlike getKeySetID, which only checks for null.
                if (rawData == null || rawData.isEmpty()) {
                    continuation.resume(
                        GetStackVersionOfDeviceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                            ), null
                        )
                    )
                    return@to
                }
                else{
                    print(rawData)
                    // The reply bytes are read as UTF-8 text with no length prefix or terminator
                    // handling.
                    var stackversion: String = String(rawData, Charsets.UTF_8)
                    continuation.resume(GetStackVersionOfDeviceResponse(null, stackversion))
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(responseAPICallID, payload)) {
                    continuation.resume(
                        GetStackVersionOfDeviceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                null
                            ),null
                        )
                    )
                }
            }
        }

    suspend fun getStrength(): GetStrengthResponse = suspendCoroutine { continuation ->

        val payload: ArrayList<Byte> = ArrayList()
        val responseAPICallID = BluPOINT_API_Type.GET_STRENGTH.value

        m_asyncCallbacks[responseAPICallID] = to@{ error, rawData ->
            m_asyncCallbacks.remove(responseAPICallID)
            if (error != null) {
                PrintLogger.logError(TAG, "Error: " + error)
                continuation.resume(GetStrengthResponse(error, null))
                return@to
            }
            // Rejects empty data before byteArrayToInt sees it, so a zero-length reply is an
            // error, not a strength value.
            if (rawData == null || rawData.isEmpty()) {
                continuation.resume(
                    GetStrengthResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                            "Unable to transfer data from BLE"
                        ), null
                    )
                )
                return@to
            }

            PrintLogger.logError(TAG, "Data: " + rawData)
            var strength: Int = CommonsUtils.byteArrayToInt(rawData)
            continuation.resume(GetStrengthResponse(null, strength))
        }

        // The send runs off the caller's thread. A failed send resumes with
        // DEVICE_COMMUNICATION_ERROR; a successful one waits for the callback above.
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(responseAPICallID, payload)
            if (!sent) {
                continuation.resume(
                    GetStrengthResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        ),null
                    )
                )
            }
        }
    }
}
