package com.tordafen.BluIDSDK.api

import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI() {

    val TAG = this::class.simpleName.toString()

    lateinit var m_gatt:BluetoothGatt

    var onSoftDisconnect: (() -> Unit?)? = null
    var onSoftConnect: ((Boolean) -> Unit?)? = null

    /**
     * Keyed by API type byte, so only one request per type can be pending; a second call of the
     * same type replaces the earlier callback.
     */
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = hashMapOf()

    var m_deviceID: String?=null

    var m_transferLogCB : ((String) -> Unit?)? = null

    // storing the timeout ref for each on-going async call
    var m_apiResponseTimeouts: MutableMap<Byte, Timer> = mutableMapOf()

    lateinit var m_firmwareUpdater: FirmwareUpdater


    suspend fun setLedColor(ledDetails: Device_LED): BluIDSDKError? = suspendCoroutine { continuation ->
        PrintLogger.logDebug(TAG,"setLedColor")

        // Payload layout is on-time byte first, then red, green and blue.
        val payload = arrayListOf<Byte>().apply {
            // toByte keeps only the low 8 bits, so 300 seconds is sent as 44.
            add(ledDetails.onTimeInSeconds.toByte())
            add(ledDetails.color.red)
            add(ledDetails.color.green)
            add(ledDetails.color.blue)
        }
        val APIType = BluPOINT_API_Type.LED_COLOR.value

        // Registered before sending so that a response arriving right after the write still finds
        // its callback.
        m_asyncCallbacks[APIType] = { err, _ ->
            PrintLogger.logDebug(TAG,"setLedColor response")

            // Remove the callback once the response arrives
            m_asyncCallbacks.remove(APIType)

            continuation.resume(err)
        }

        // The write runs on the IO dispatcher; the continuation is resumed by either the response
        // callback or a failed send.
        CoroutineScope(Dispatchers.IO).launch {
            val success = sendData(BluPOINT_API_Type.LED_COLOR.value, payload)
            if(!success){
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
            }
        }
    }

    suspend fun setMAC(mac: String): BluIDSDKError? = suspendCoroutine { continuation ->
        if(mac.isNotEmpty()&& mac.length == 12){

            // verify for valid MAC format
            CommonsUtils.isMACFormat(mac)

            // Twelve hex characters decode to six bytes, e.g. "AABBCCDDEEFF" becomes 0xAA, 0xBB,
            // 0xCC, 0xDD, 0xEE, 0xFF.
            val payload = CommonsUtils.byteArrayToWrapperList(CommonsUtils.decodeHex(mac))
            val APIType = BluPOINT_API_Type.SET_MAC.value

            m_asyncCallbacks[APIType] = { err, _ ->

                // Remove the callback once the response arrives
                m_asyncCallbacks.remove(APIType)

                if (err == null) {
                    continuation.resume(null) // Success case
                } else {
                    PrintLogger.logError("error :",err.toString())
                    continuation.resume(err) // Error case
                }
            }
            CoroutineScope(Dispatchers.IO).launch{
                val success = sendData(BluPOINT_API_Type.SET_MAC.value, payload)
                if(!success){
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }else{
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
        }

    }

    suspend fun setname(name: String): BluIDSDKError? = suspendCoroutine { continuation ->
        if(name.isNotEmpty()&& name.length < 9){
            // Convert the string to a byte array
            val byteArray = name.toByteArray(Charsets.UTF_8)
            // The 1 to 8 limit counts characters, not bytes; non-ASCII characters take several
            // UTF-8 bytes, e.g. "é" becomes two, so the payload can exceed 8 bytes.
            val payload = CommonsUtils.byteArrayToWrapperList(byteArray)
            val APIType = BluPOINT_API_Type.SET_NAME.value

            m_asyncCallbacks[APIType] = { err, _ ->
                // Remove the callback once the response arrives
                m_asyncCallbacks.remove(APIType)

                if (err == null) {
                    continuation.resume(null) // Success case
                } else {
                    PrintLogger.logError("error :",err.toString())
                    continuation.resume(err) // Error case
                }
            }
            CoroutineScope(Dispatchers.IO).launch{
                val success = sendData(BluPOINT_API_Type.SET_NAME.value, payload)
                if(!success){
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }else{
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
        }

    }
}
