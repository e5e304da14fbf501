package com.tordafen.BluIDSDK.api

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.LinkedHashMap
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI(
    m_activity: Activity, var m_gatt: BluetoothGatt, val m_characteristics: BluetoothGattCharacteristic,
    val m_bleCentral: BLECentral, private val m_negotiatedMTU: Int?, private val deviceMode: DeviceMode) {
    private val TAG: String = this::class.java.simpleName

    var onSoftDisconnect: (() -> Unit)? = null
    var onSoftConnect: ((Boolean) -> Unit)? = null
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = HashMap()
    var m_deviceID: String? = m_gatt.device.address
    var m_transferLogCB: ((String) -> Unit)? = null
    var m_apiResponseTimeouts: MutableMap<Byte, Timer?> = LinkedHashMap()
    private var m_firmwareUpdater: FirmwareUpdater = FirmwareUpdater(m_activity, this)

    companion object {
      // user name UUID bytes, then the function character and two zero bytes, then the password
      @JvmStatic
      fun packCredentials(userName: String, configShareFunctionCharacter: Int, userPassword: ByteArray): ByteArray? {
          val userNameUUIDByte = CommonsUtils.uuidToBytes(userName) ?: return null
          // toByte keeps only the low 8 bits, so 0x141 is sent as 0x41. The result is null when
          // uuidToBytes gives null.
          return userNameUUIDByte + byteArrayOf(configShareFunctionCharacter.toByte(), 0, 0) + userPassword
      }

    }
  
    //  fetch device information
    suspend fun aboutDevice(): AboutDeviceResponse =
        suspendCoroutine { continuation ->
            val apiType=BluPOINT_API_Type.ABOUT_DEVICE
            val payload: ArrayList<Byte> = arrayListOf()
            var isResponded=false
             var startTime:Long=0

            // The handler is registered before the request is sent so a fast reply is not missed.
            // It is keyed by the API type byte, so a second call of the same type replaces this
            // handler.
            m_asyncCallbacks[apiType.value] = callback@{ bluIDSDKError, bytes ->
                m_transferLogCB?.invoke("aboutDevice: ${((System.currentTimeMillis() - startTime))}\n")

                // The handler is removed first so a repeated reply for this type no longer reaches
                // this call.
                m_asyncCallbacks.remove(apiType.value)

                if (bluIDSDKError == null) {
                    if (bytes == null) {
                        continuation.resume(AboutDeviceResponse(BluIDSDKError(
                                     BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    } else {
                        // layout: mac 0..6, uid 6..14, batch code 14..22, design type 22..38, minimum version 38..end
                        if (bytes.size < 38) { // minimum response length
                            // isResponded ensures the continuation resumes at most once, because a
                            // second resume throws IllegalStateException.
                            if(!isResponded){
                                isResponded=true
                                continuation.resume(AboutDeviceResponse(BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                            }
                            return@callback
                        }
                        // new value of ble mac
                        val mac = bytes.copyOfRange(0, 6).map { "%02x".format(it) }.joinToString(":")
                        val uid = bytes.copyOfRange(6, 14).toString(Charsets.US_ASCII)
                        val batchCode = bytes.copyOfRange(14, 22).toString(Charsets.US_ASCII)
                        val deviceDesignType = CommonsUtils.parseUUID(bytes.copyOfRange(22, 38))
                        var iosMinVersionCode = ""
                        // The minimum version field is optional. A reply of exactly 38 bytes
                        // leaves it empty.
                        if (bytes.size > 38) {
                            val iosMinVersionCodeBytes: ByteArray = bytes.copyOfRange(38, bytes.size)
                            iosMinVersionCode = iosMinVersionCodeBytes.toString(Charsets.US_ASCII)
                        }
                        val response=BluPOINT_Device_Advance(
                            minimum_version = iosMinVersionCode,
                            bluetooth_mac_address = m_gatt.device.address,
                            uuid = m_gatt.device.address,
                            batchs_code = batchCode,
                            Serial_number = uid,
                            deviceDesignType = deviceDesignType)
                        if(!isResponded){
                            isResponded=true
                            continuation.resume(AboutDeviceResponse(null, response))
                        }
                    }
                } else {
                    PrintLogger.logError("error :", "${bluIDSDKError.toString()}")
                    if(!isResponded){
                        isResponded=true
                        continuation.resume(AboutDeviceResponse(bluIDSDKError, null))
                    }
                }
            }
            // The request is written on the IO dispatcher. A false result means it was not sent,
            // so no reply is awaited.
            CoroutineScope(Dispatchers.IO).launch {
                val success=sendData(apiType.value, payload)
                if(!success){
                    continuation.resume(AboutDeviceResponse(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR),null))
                }
            }
        }
    /**
     * Handles API response timeout by removing the timeout entry and notifying the callback.
     * Launches a background coroutine to notify the timeout asynchronously.
     * @param apiType The API type that timed out
     */
    fun apiResponseTimeout(apiType: Byte) {
        // The timer entry is dropped first so this timeout is handled only once.
        m_apiResponseTimeouts.remove(apiType)
        // A timeout is reported only while a handler is still registered. When a reply has already
        // removed the handler, nothing is reported.
        m_asyncCallbacks[apiType]?.let { callback ->
            CoroutineScope(Dispatchers.Default).launch {
                notifyApiResponseTimeout(callback, this@BluPOINTAPI, apiType)
            }
        }
    }
    
}
