/*
 * Turns a Bluetooth LE GATT connection into suspend calls that each send one request and wait for
 * its reply. Each request method registers a reply handler in m_asyncCallbacks under its API type
 * byte, then writes the request through sendData on an IO coroutine. sendData frames the bytes and
 * arms a 10-second Timer in m_apiResponseTimeouts under the same byte. handleNotification takes
 * characteristic changes, reads the first byte of each reply, cancels that type's timer and calls
 * its handler with a status-derived error or the payload bytes; notifications from one other
 * characteristic go to the firmware updater. If the timer fires first, apiResponseTimeout passes
 * the still-registered handler to notifyApiResponseTimeout. Both maps are keyed only by API type,
 * so a second call of the same type before the first reply replaces the first handler and timer.
 */
package com.tordafen.BluIDSDK.api

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Base64
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance serves one connected device. Every request goes through m_bleCentral as a write to
 * m_characteristics on m_gatt, and deviceMode is exposed unchanged through deviceState.
 */
class BluPOINTAPI(
    m_activity: Activity, var m_gatt: BluetoothGatt, val m_characteristics: BluetoothGattCharacteristic,
    val m_bleCentral: BLECentral, private val m_negotiatedMTU: Int?, val deviceMode: DeviceMode) {
    val TAG: String = this::class.java.simpleName

    /**
     * One-shot hook that disconnect() installs. Invoking it clears the hook and resumes the
     * suspended disconnect() call.
     */
    var onSoftDisconnect: (() -> Unit)? = null
    /**
     * One-shot hook that connect() installs. The Boolean passed to it becomes connect()'s return
     * value, and the hook clears itself before resuming.
     */
    var onSoftConnect: ((Boolean) -> Unit)? = null
    /**
     * Holds the pending reply handlers, keyed by API type byte. Each request method stores its
     * handler before writing, and each handler removes its own entry on its first invocation, so a
     * later reply of the same type finds nothing. Storing a new handler under a byte that is
     * already present overwrites the older one.
     */
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = HashMap()
    /**
     * Taken from the GATT device address when the object is built; the shown code never updates
     * it.
     */
    var m_deviceID: String? = m_gatt.device.address
    /**
     * Optional sink for timing lines such as "getDeviceCCMKey: 85\n", where the number is the
     * elapsed time in milliseconds measured with System.currentTimeMillis.
     */
    var m_transferLogCB: ((String) -> Unit)? = null
    /**
     * Holds one running Timer per API type that is awaiting a reply. sendData puts entries in, and
     * handleNotification and apiResponseTimeout take them out. A LinkedHashMap keeps the entries
     * in insertion order.
     */
    var m_apiResponseTimeouts: MutableMap<Byte, Timer?> = LinkedHashMap()
    /**
     * Receives this API object and, through handleNotification, every notification from the
     * firmware-update characteristic.
     */
    var m_firmwareUpdater: FirmwareUpdater = FirmwareUpdater(m_activity, this)

    companion object {
      // user name UUID bytes, then the function character and two zero bytes, then the password
      @JvmStatic
      fun packCredentials(userName: String, configShareFunctionCharacter: Int, userPassword: ByteArray): ByteArray? {
          // A user name that uuidToBytes cannot convert yields null, and callers turn that null
          // into INVALID_INPUT. The function character keeps only its low 8 bits: 300.toByte() is
          // 44. The result length is the UUID byte count plus 3 plus the password length.
          val userNameUUIDByte = CommonsUtils.uuidToBytes(userName) ?: return null
          return userNameUUIDByte + byteArrayOf(configShareFunctionCharacter.toByte(), 0, 0) + userPassword
      }

      // The reply wait in milliseconds (10 seconds), armed again for every request by sendData.
      private const val API_RESPONSE_TIMEOUT = 10_000L
    }
  
    //  fetch device information
    suspend fun aboutDevice(): AboutDeviceResponse =
        suspendCoroutine { continuation ->
            val apiType=BluPOINT_API_Type.ABOUT_DEVICE
            // An empty payload, so the frame on the wire is just the type byte followed by a
            // length of 0.
            val payload: ArrayList<Byte> = arrayListOf()
            // Guards the continuation against a second resume, which Kotlin rejects with
            // IllegalStateException. Several branches below could otherwise each resume it.
            var isResponded=false
             var startTime:Long=0

            // Registered before the write so that a fast reply already has a handler to reach.
            m_asyncCallbacks[apiType.value] = callback@{ bluIDSDKError, bytes ->
                m_transferLogCB?.invoke("aboutDevice: ${((System.currentTimeMillis() - startTime))}\n")

                // Removed first, so any later notification with the same type byte is ignored.
                m_asyncCallbacks.remove(apiType.value)

                if (bluIDSDKError == null) {
                    // On the success path handleNotification passes a non-null array, possibly
                    // empty, so an empty reply is caught by the length check below and not here.
                    if (bytes == null) {
                        continuation.resume(AboutDeviceResponse(BluIDSDKError(
                                     BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    } else {
                        // layout: mac 0..6, uid 6..14, batch code 14..22, design type 22..38, minimum version 38..end
                        if (bytes.size < 38) { // minimum response length
                            // A reply shorter than 38 bytes cannot hold the fixed fields, so a
                            // 20-byte reply ends here with DEVICE_INVALID_RESPONSE.
                            if(!isResponded){
                                isResponded=true
                                continuation.resume(AboutDeviceResponse(BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                            }
                            return@callback
                        }
                        // new value of ble mac
                        val mac = bytes.copyOfRange(0, 6).map { "%02x".format(it) }.joinToString(":")
                        // The eight serial bytes are decoded as ASCII text with no trimming, so
                        // any padding bytes stay in the string.
                        val uid = bytes.copyOfRange(6, 14).toString(Charsets.US_ASCII)
                        val batchCode = bytes.copyOfRange(14, 22).toString(Charsets.US_ASCII)
                        // The 16 design-type bytes are turned into a UUID-style string by
                        // CommonsUtils.parseUUID.
                        val deviceDesignType = CommonsUtils.parseUUID(bytes.copyOfRange(22, 38))
                        var iosMinVersionCode = ""
                        // Only bytes past offset 38 form the minimum-version text, so a reply of
                        // exactly 38 bytes leaves it as an empty string.
                        if (bytes.size > 38) {
                            val iosMinVersionCodeBytes: ByteArray = bytes.copyOfRange(38, bytes.size)
                            iosMinVersionCode = iosMinVersionCodeBytes.toString(Charsets.US_ASCII)
                        }
                        // The uuid field receives the GATT device address, not the MAC parsed from
                        // the reply.
                        val response=BluPOINT_Device_Advance(
                            minimum_version = iosMinVersionCode,
                            bluetooth_mac_address = mac,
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
                    // A device or timeout error is logged and returned unchanged inside the
                    // response.
                    PrintLogger.logError("error :", "${bluIDSDKError.toString()}")
                    if(!isResponded){
                        isResponded=true
                        continuation.resume(AboutDeviceResponse(bluIDSDKError, null))
                    }
                }
            }
            // The write runs on an IO coroutine while this call stays suspended. A failed write
            // resumes with a communication error without waiting for the timeout.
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
        // Dropping the timer entry means a reply that arrives afterwards no longer has a timer to
        // cancel.
        m_apiResponseTimeouts.remove(apiType)
        // Acts only if a handler is still registered for this type. The handler stays in
        // m_asyncCallbacks, because this method does not remove it.
        m_asyncCallbacks[apiType]?.let { callback ->
            CoroutineScope(Dispatchers.Default).launch {
                notifyApiResponseTimeout(callback, this@BluPOINTAPI, apiType)
            }
        }
    }

    /**
     * Writes one request, the API type and payload length followed by the payload, and starts the
     * reply timeout of its type. False when the device did not take the write.
     */
    suspend fun sendData(apiType: Byte, payload: ArrayList<Byte>): Boolean {
        // Builds the frame as [type, length, payload…], with one length byte holding the payload
        // size modulo 256. A three-byte payload gives [type, 3, b0, b1, b2].
        val frame = byteArrayOf(apiType, payload.size.toByte()) + payload.toByteArray()
        // Cancels any earlier timer for the same type, so only the newest request of that type can
        // time out.
        m_apiResponseTimeouts.remove(apiType)?.cancel()
        // A daemon Timer, so a pending timeout does not keep the JVM alive.
        val timeout = Timer(true)
        // Calls apiResponseTimeout for this type if no reply has cancelled the timer within 10,000
        // ms.
        timeout.schedule(timerTask { apiResponseTimeout(apiType) }, API_RESPONSE_TIMEOUT)
        // Stored before the write, so a reply that arrives while writeData is still running can
        // find and cancel it.
        m_apiResponseTimeouts[apiType] = timeout
        // The Boolean returned by writeData is what this method returns to every request method.
        val sent = m_bleCentral.writeData(m_gatt, m_characteristics, frame)
        // The identity check cancels only this call's own timer. By this point a reply or a newer
        // request of the same type may already have removed or replaced the entry.
        if (!sent && m_apiResponseTimeouts[apiType] === timeout) {
            timeout.cancel()
            m_apiResponseTimeouts.remove(apiType)
        }
        return sent
    }

    /** Reads the device's part of the CCM key. */
    suspend fun getDeviceCCMKey(): GetDeviceCCMKeyResponse = suspendCoroutine { continuation ->
        val apiType = BluPOINT_API_Type.GET_CCM_KEY.value
        // The reply handling for this request is the invoke of a DeviceCcmKeyCallback built from
        // this object, the type byte and the continuation. It is registered before the transfer is
        // launched.
        m_asyncCallbacks[apiType] = DeviceCcmKeyCallback(this, apiType, continuation)::invoke
        CoroutineScope(Dispatchers.IO).launch {
            // The request is sent by DeviceCcmKeyTransfer with an empty payload on an IO
            // coroutine.
            DeviceCcmKeyTransfer(this@BluPOINTAPI, apiType, arrayListOf(), continuation).run()
        }
    }

    /**
     * Asks the device to blink its LED. It returns null on success and a communication error
     * otherwise.
     */
    suspend fun blinkLED(timeInSeconds: Int?): BluIDSDKError? = suspendCoroutine { continuation ->
        var didRespond = false
        val payload = ArrayList<Byte>()
        val  apiType = BluPOINT_API_Type.BLINK_LED.value

        // A null, zero or negative time sends an empty payload. A positive time sends one byte, so
        // 5 becomes [5], while 200 is stored as the byte -56, whose bits on the wire are 0xC8.
        if(timeInSeconds != null && timeInSeconds > 0){
            payload.add(timeInSeconds.toByte())
        }

        // Any error, including a timeout or a device status, is replaced by a
        // DEVICE_COMMUNICATION_ERROR with a fixed message, so the original error type is not
        // passed on.
        m_asyncCallbacks[apiType] = { e, payload ->
            m_asyncCallbacks.remove(apiType)
            if(e == null){
                if (!didRespond) {
                    didRespond = true
                    continuation.resume(null)
                }
            } else {
                if (!didRespond) {
                    didRespond = true
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,"Unable to transfer data to BLE"))
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val success = sendData(apiType, payload);
            if (!success) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,"Unable to transfer data to BLE"))
            }
        }
    }

    /**
     * Installs the onSoftConnect hook before calling m_gatt.connect(), then stays suspended until
     * that hook is invoked. The Boolean that m_gatt.connect() returns plays no part in the result.
     */
    suspend fun connect(): Boolean = suspendCoroutine { continuation ->
        onSoftConnect = { data ->
            onSoftConnect = null
            continuation.resume(data)
        }
        PrintLogger.logDebug(TAG, "Performing m_gatt.connect()")
        m_gatt.connect()
    }

    /**
     * Runs on a Default coroutine and resumes exactly once, through one of the return@launch paths
     * or the final line.
     */
    suspend fun deviceInformation(): DeviceInformationAdvanceResponse  = suspendCoroutine { continuation ->

        CoroutineScope(Dispatchers.Default).launch {
            // When aboutDevice yields details, those details are the whole result. An error from
            // aboutDevice is not returned; the code falls back to the five separate queries
            // instead.
            val advance = aboutDevice()
            advance.bluPOINTDetails?.let {
                continuation.resume(DeviceInformationAdvanceResponse(null, it))
                return@launch
            }
            // The fallback awaits firmware version, name, MAC, stack version and key set ID
            // strictly in that order. Each waits for the previous one, and the first error ends
            // the sequence with that error.
            val  firmwareVersion = getFirmwareVersionOfDevice()
            firmwareVersion.error?.let {
                continuation.resume(DeviceInformationAdvanceResponse(it, null))
                return@launch
            }
            // The nested lets need every value to be non-null. A reply with neither an error nor a
            // value skips past them to the generic invalid-response error at the end.
            firmwareVersion.firmwareVersion?.let { firmware ->
                val name = getDeviceName()
                name.error?.let {
                    continuation.resume(DeviceInformationAdvanceResponse(it, null))
                    return@launch
                }
                name.name?.let { deviceName ->
                    val mac = getDeviceMAC()
                    mac.error?.let {
                        continuation.resume(DeviceInformationAdvanceResponse(it, null))
                        return@launch
                    }
                    mac.mac?.let { macAddress ->
                        val stackVersion = getStackVersionOfDevice()
                        stackVersion.error?.let {
                            continuation.resume(DeviceInformationAdvanceResponse(it, null))
                            return@launch
                        }
                        stackVersion.version?.let { stack ->
                            val keySetId = getKeySetID()
                            keySetId.error?.let {
                                continuation.resume(DeviceInformationAdvanceResponse(it, null))
                                return@launch
                            }
                            keySetId.id?.let { id ->
                                // The MAC address is passed both as factory ID and as MAC
                                continuation.resume(DeviceInformationAdvanceResponse(null, BluPOINT_Device_Advance(deviceName, macAddress, macAddress, firmware, stack, id)))
                                return@launch
                            }
                        }
                    }
                }
            }
            // Reached only when some step returned neither an error nor a value.
            continuation.resume(DeviceInformationAdvanceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"), null))
        }
    }

    /**
     * Installs a one-shot onSoftDisconnect hook and then calls m_gatt.disconnect(). The call stays
     * suspended until that hook is invoked.
     */
    suspend fun disconnect() = suspendCoroutine<Unit> { continuation ->
        onSoftDisconnect = {
            onSoftDisconnect = null
            continuation.resume(Unit)
        }
        m_gatt.disconnect()
    }

    /**
     * Sends FACTORY_RESET with an empty payload and returns the device's error unchanged, or null
     * on success.
     */
    suspend fun factoryReset(): BluIDSDKError? = suspendCoroutine<BluIDSDKError?> { continuation ->
        val payload = ArrayList<Byte>()
        val  apiType = BluPOINT_API_Type.FACTORY_RESET.value

        // Any reply content is ignored; only the error decides the result.
        m_asyncCallbacks[apiType] = { e, payload ->
            m_asyncCallbacks.remove(apiType)
            if(e == null){
                continuation.resume(null)
            } else {
                PrintLogger.logError("error : ", e.toString())
                continuation.resume(e)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val success = sendData(apiType, payload)
            if (!success) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,"Unable to transfer data to BLE"))
            }
        }
    }

    /**
     * Requests a challenge with an empty payload and turns the fixed-size reply into a
     * BluPOINTChallengeAdvance.
     */
    suspend fun getChallenge(): GetChallengeResponse {
        return suspendCoroutine { continuation ->
            var didRespond = false
            val apiType = BluPOINT_API_Type.GET_CHALLENGE.value
            val payload = ArrayList<Byte>()

            // The didRespond flag shared with the send coroutine below stops a reply and a failed
            // write from both resuming the continuation.
            m_asyncCallbacks[apiType] = callback@{ error, data ->
                PrintLogger.logDebug(TAG, "Get Challenge Response")
                m_asyncCallbacks.remove(apiType)

                if (error != null) {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(error ,null))
                    return@callback
                }

                // A valid challenge response is exactly 56 bytes long
                if (data == null || data.size != 56) {
                    // A reply of any length other than 56 bytes, or a null reply, ends with
                    // DEVICE_INVALID_RESPONSE.
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    }
                    return@callback
                }

                // Reads the reply by position. Bytes 0..15 hold the GUID, byte 16 the result,
                // bytes 19..51 the challenge and bytes 52..54 the timeout; bytes 17, 18 and 55 are
                // not read.
                val guid = CommonsUtils.parseUUID(data.copyOfRange(0, 16))
                val result = data[16]
                // The three bytes at 52..54 are converted by CommonsUtils.littleEndianConversion.
                val timeout = CommonsUtils.littleEndianConversion(data.copyOfRange(52, 55))
                // The 33 challenge bytes are Base64-encoded with NO_WRAP, which always gives 44
                // characters with no line break.
                val challenge = Base64.encodeToString(data.copyOfRange(19, 52), Base64.NO_WRAP)


                if (!didRespond) {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(null ,
                        BluPOINTChallengeAdvance(challenge, result, guid, timeout)
                    ))
                }
            }

            // A failed write resumes with a communication error only if the reply handler has not
            // already resumed.
            CoroutineScope(Dispatchers.IO).launch {
                val isSent = sendData(apiType, payload)

                if (!isSent){
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), null))
                    }
                }
            }
        }
    }

    /**
     * Returns the device key as a hex string taken from the reply bytes.
     */
    suspend fun getDeviceKey(): GetDeviceKeyResponse {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.GET_DEVICE_KEY.value
            val payload = ArrayList<Byte>()

            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                val result: GetDeviceKeyResponse

                if(error == null) {
                    // A null or empty reply is treated as DEVICE_INVALID_RESPONSE.
                    if (data == null || data.isEmpty()) {
                        result = GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, "Invalid response from BLE"), null)
                        continuation.resume(result)
                    }else{
                        // Removes the spaces and "0x" prefixes from the output of
                        // Utility.toHexString, leaving one continuous run of hex digits.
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

    /**
     * Requests the device MAC with an empty payload.
     */
    suspend fun getDeviceMAC(): GetDeviceMacResponse {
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
                        // Any reply length is accepted. Each byte becomes two uppercase hex digits
                        // joined by colons, so 0x0A and 0xFF give "0A:FF".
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

    /**
     * Returns the deviceMode given to the constructor; no request is sent.
     */
    val deviceState: DeviceMode
        get() = deviceMode

    // Retrieve device name.
    suspend fun getDeviceName(): DeviceNameResponse =
        suspendCoroutine {cont ->

            val data = ArrayList<Byte>()
            val cmd = BluPOINT_API_Type.DEVICE_NAME.value
            // A non-empty reply becomes the name. An empty reply gives DEVICE_INVALID_RESPONSE,
            // and a device or timeout error is passed through.
            m_asyncCallbacks[cmd] = {error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    if (responseData != null && responseData.isNotEmpty()) {
                        print(responseData)
                        // String(ByteArray) decodes with the platform default charset, which on
                        // Android is UTF-8.
                        cont.resume(DeviceNameResponse(null, String(responseData)))
                    } else {
                        cont.resume(DeviceNameResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    }
                } else {
                    PrintLogger.logError("error :", error.toString())
                    cont.resume(DeviceNameResponse(error, null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(cmd,data)
                if (!success) {
                    cont.resume(DeviceNameResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
                }
            }
        }

    // Retrieves LED colour related to specific device state
    suspend fun getDeviceStateLedColor(deviceState: DeviceLEDState): GetDeviceStateLedColorResponse =
        suspendCoroutine { cont ->
            PrintLogger.logDebug(TAG,"get device state colour api called")
            // The payload is a single byte, the state's value, so the reply applies to that one
            // LED state.
            val data = arrayListOf<Byte>(deviceState.value.toByte())
            val cmd = BluPOINT_API_Type.GET_DEVICE_STATE_LED_COLOR.value
            m_asyncCallbacks[cmd] = {error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    // The reply must be exactly 4 bytes. Byte 0 is not read, and bytes 1, 2 and 3
                    // become red, green and blue.
                    if (responseData != null && responseData.size == 4) {
                        PrintLogger.logDebug(TAG,GetDeviceStateLedColorResponse(null,
                            Device_LED_Color(responseData[1],responseData[2],responseData[3])).toString())
                        cont.resume(GetDeviceStateLedColorResponse(null,
                            Device_LED_Color(responseData[1],responseData[2],responseData[3])))
                    } else {
                        cont.resume(GetDeviceStateLedColorResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                    }
                } else {
                    PrintLogger.logError("error:", error.toString())
                    cont.resume(GetDeviceStateLedColorResponse(error, null))
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(cmd,data)
                if (!success) {
                    cont.resume(GetDeviceStateLedColorResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
                }
            }
        }

    // Retrieves the current firmware version of device
    suspend fun getFirmwareVersionOfDevice(): GetFirmwareVersionOfDeviceResponse =
        suspendCoroutine {cont ->

            val data = ArrayList<Byte>()
            // Requests the firmware version with an empty payload.
            val cmd = BluPOINT_API_Type.GET_FIRMWARE_VERION.value
            m_asyncCallbacks[cmd] = { error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    if (responseData != null && responseData.isNotEmpty()) {
                        // The reply bytes are decoded as US-ASCII text.
                        val firmwareVersion = String(responseData,Charsets.US_ASCII)
                        cont.resume(GetFirmwareVersionOfDeviceResponse(null,firmwareVersion))
                    } else {
                        cont.resume(GetFirmwareVersionOfDeviceResponse(BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Invalid Input"),null))
                    }
                } else {
                    PrintLogger.logError(TAG,"Error: ${error}")
                    cont.resume(GetFirmwareVersionOfDeviceResponse(error,null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(cmd,data)
                if (!success) {
                    cont.resume(GetFirmwareVersionOfDeviceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"),
                        null))
                } }


        }

    suspend fun getKeySetID(): GetKeySetIDResponse = suspendCoroutine { continuation ->
        val payload: ArrayList<Byte> = ArrayList()
        val responseAPICallID = BluPOINT_API_Type.KEY_SET_ID.value
        
        // The handler checks three cases in order: an error, then a null reply, then parsing.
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

            // Anything parseUUID throws becomes DEVICE_INVALID_RESPONSE, carrying the exception's
            // message.
            try {
                // Takes the string produced by parseUUID and removes every dash from it.
                val keySetID = CommonsUtils.parseUUID(rawData).replace("-", "")
                continuation.resume(GetKeySetIDResponse(null, keySetID))
            } catch (ex: Throwable) {
                var parseError: BluIDSDKError =
                    BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, ex.message)
                continuation.resume(GetKeySetIDResponse(parseError, null))
            }
        }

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

    /**
     * Requests the stack version with an empty payload.
     */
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
                // A null or empty reply is treated as DEVICE_INVALID_RESPONSE.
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
                    // The reply bytes are decoded as UTF-8, unlike the firmware version, which is
                    // decoded as ASCII.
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

    /**
     * Requests the current signal strength with an empty payload.
     */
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
            // CommonsUtils.byteArrayToInt turns the reply bytes into the strength value, which is
            // returned as it comes.
            var strength: Int = CommonsUtils.byteArrayToInt(rawData)
            continuation.resume(GetStrengthResponse(null, strength))
        }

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

    @SuppressLint("MissingPermission")
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {
        PrintLogger.logError(TAG, "handleNotification: ${Utility.toHexString(characteristic.value)}")
        // Both sides are lowercased, so the UUID match does not depend on letter case.
        if (characteristic.uuid.toString().lowercase() == "FAAED506-1052-4D5D-8A7D-8B0CEBEFC765".lowercase()) {
            // A reply needs at least the type, length and status bytes. A shorter one is dropped
            // here, and any timer for its type keeps running.
            if (characteristic.value.size < 3) {
                return
            }
            // Byte 0 of a reply is the API type, the same key that sendData used for both the
            // timer and the handler.
            val timeout = m_apiResponseTimeouts[characteristic.value[0]]
            if (timeout != null) {
                // Cancelling and purging stop the pending timeout before the handler runs.
                timeout.cancel()
                timeout.purge()
                if(characteristic.value.getOrNull(0) != null) {
                    val to = m_apiResponseTimeouts.remove(characteristic.value[0])
                }
            }
            // If no handler is registered for this type, the reply only cancels the timer and is
            // otherwise ignored.
            val callback = m_asyncCallbacks[characteristic.value[0]]
            if (callback != null) {
                if (characteristic.value.size < 3) {
                    callback(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                }
                // Byte 2 is the status. Values 1 to 4 map to DEVICE_FAILURE, INVALID_INPUT,
                // TIMEOUT and ACCESS_DENIED, any other positive value maps to
                // DEVICE_INVALID_RESPONSE, and a 0 status falls through to deliver the payload.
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
                // A length byte of 0 leaves data as the empty array, so the handler receives a
                // non-null, empty payload.
                if (characteristic.value[1].toUInt() > 0u) {
                    val value = characteristic.value
                    // The end index is the length byte plus 2, wrapped to 8 bits. With a length
                    // byte of 5 the end is 7, so for a 7-byte value the payload is bytes 3..6,
                    // four bytes. With a length byte of 254, 256 wraps to 0 and the reply is
                    // rejected.
                    val end = (value[1].toUInt() + 3u - 1u).toUByte().toInt()
                    // An end past the array, or one that wrapped below 3, gives
                    // DEVICE_INVALID_RESPONSE instead of throwing from subList.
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
            // Notifications on this characteristic go straight to the firmware updater and never
            // touch the reply maps.
            m_firmwareUpdater.handleNotification(characteristic = characteristic)
        }
    }

    /**
     * Turns the buzzer off with an empty payload and returns null on success.
     */
    suspend fun powerOffBuzzer(): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var data: ArrayList<Byte> = arrayListOf()
            val apiType = BluPOINT_API_Type.POWER_OFF_BUZZER.value
            // Any error from the reply is replaced by a DEVICE_COMMUNICATION_ERROR with a fixed
            // message.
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

    suspend fun powerOnBuzzer(onForSeconds: Int?): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var data: ArrayList<Byte> = arrayListOf()
            val apiType = BluPOINT_API_Type.POWER_ON_BUZZER.value
            // A null duration sends the byte 2. A positive duration sends itself as one byte, and
            // zero or a negative value sends an empty payload.
            if (onForSeconds != null) {
                if (onForSeconds > 0) {
                    data.add(onForSeconds.toByte())
                }
            } else {
                data.add(2)
            }
            // As with powerOffBuzzer, any reply error is reported as a DEVICE_COMMUNICATION_ERROR
            // with a fixed message.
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
            // The type byte is written directly as -1, which is 0xFF on the wire, and not taken
            // from BluPOINT_API_Type. The handler and the timer are keyed by that same byte.
            val apiType: Byte = -1
            // Only a positive delay adds a payload byte; null, zero or a negative delay sends an
            // empty payload.
            if (afterSeconds != null && afterSeconds > 0) {
                data = arrayListOf(afterSeconds.toByte())
            }
            var didRespond = false
            // Resumes with whatever error the reply carried, or null, wrapped in a RebootResponse.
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

    /**
     * Sends the key index as one byte followed by the signal-strength bytes.
     */
    suspend fun setBLEPower(keyIndex: Int, signalStrength: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
        // create payload
        var payload: ByteArray = byteArrayOf(keyIndex.toByte())
        payload += signalStrength
        val apiType = BluPOINT_API_Type.SET_BLE_POWER.value
        // Returns the reply's error unchanged, or null; the reply payload is ignored.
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
            // Converts the byte array into the ArrayList<Byte> that sendData takes.
            val parsedArray = CommonsUtils.byteArrayToWrapperList(payload)
            val sent = sendData(apiType, parsedArray)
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

    // Returns blePower = true only for a non-empty reply with no error; the reply bytes are not
    // checked further.
    suspend fun setBlePowerEncrypted(strength: ArrayList<Byte>): SetBlePowerEncryptedResponse{
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.POWER_ENCRYPTION.value
            // A non-empty reply with no error counts as success, an empty reply gives
            // DEVICE_INVALID_RESPONSE, and an error is passed through with blePower false.
            m_asyncCallbacks[apiType] = { serverError, data ->
                m_asyncCallbacks.remove(apiType)
                if (serverError == null) {
                    data?.let {
                        if (data.isNotEmpty()) {
                            print(data)
                            continuation.resume(SetBlePowerEncryptedResponse(error =null, blePower = true))
                        } else {
                            continuation.resume(
                                SetBlePowerEncryptedResponse(error =BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                                    blePower = false
                                )
                            )
                        }
                    }
                } else {
                    PrintLogger.logError("error :", serverError.toString())

                    continuation.resume(SetBlePowerEncryptedResponse(error = serverError, blePower = false))

                }
            }

            // send data to device; if the hand-off fails, handle it right here.
            CoroutineScope(Dispatchers.IO).launch {
                val sent = sendData(apiType, strength)
                if (!sent) {
                    continuation.resume(
                        SetBlePowerEncryptedResponse(error = BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        ),blePower = false)
                    )
                }
            }
        }
    }

    /**
     * Always sends the one-byte payload [1] and returns the reply's error, or null.
     */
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
            m_asyncCallbacks[apiType] = { serverError, payload ->
                m_asyncCallbacks.remove(apiType)

                if (serverError == null) {
                    // Success needs a reply of exactly 4 bytes; any other length is
                    // DEVICE_INVALID_RESPONSE.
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

    /**
     * Sends four bytes, the on-time in seconds followed by red, green and blue. It returns the
     * reply's error unchanged, or null.
     */
    suspend fun setLedColor(ledDetails: Device_LED): BluIDSDKError? = suspendCoroutine { continuation ->
        PrintLogger.logDebug(TAG,"setLedColor")

        val payload = arrayListOf<Byte>().apply {
            add(ledDetails.onTimeInSeconds.toByte())
            add(ledDetails.color.red)
            add(ledDetails.color.green)
            add(ledDetails.color.blue)
        }
        val APIType = BluPOINT_API_Type.LED_COLOR.value

        m_asyncCallbacks[APIType] = { err, _ ->
            PrintLogger.logDebug(TAG,"setLedColor response")

            // Remove the callback once the response arrives
            m_asyncCallbacks.remove(APIType)

            continuation.resume(err)
        }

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
            if (!CommonsUtils.isMACFormat(mac)) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                return@suspendCoroutine
            }

            // The hex text is turned into bytes by CommonsUtils.decodeHex and then wrapped as a
            // list for sendData.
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

    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { continuation ->
            val payload: ByteArray = byteArrayOf(keyIndex.toByte()) + token
            val apiType = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            // An error is passed through. With no error, a non-empty reply is returned as data and
            // an empty reply becomes DEVICE_INVALID_RESPONSE.
            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: ${error}")
                    continuation.resume(SwitchToUpdateModeResponse(error = error, data = null))
                } else {
                    // On success the caller gets the data, or an invalid-response error when the reply is empty.
                    if (data != null && data.isNotEmpty()) {
                        continuation.resume(SwitchToUpdateModeResponse(error = null, data = data))
                    } else {
                        continuation.resume(SwitchToUpdateModeResponse(error = BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), data = null))
                    }
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val res  = sendData(apiType, CommonsUtils.byteArrayToWrapperList(payload))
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
            if (payload == null) {
                continuation.resume(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.INVALID_INPUT,
                        message = "Unable to transfer data to BLE"
                    )
                )
            } else {

                val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS.value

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

    /**
     * Fetches the device half of the CCM key, encrypts the packed credentials with the combined
     * key and only then sends them. It resumes exactly once, on the first failing step or on the
     * reply.
     */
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
                m_transferLogCB?.invoke("packCredentials: ${System.currentTimeMillis() - start}\n")
                start = System.currentTimeMillis()
                // The remaining steps run on a Default coroutine, because each one must await the
                // step before it.
                CoroutineScope(Dispatchers.Default).launch {
                    val res  = getDeviceCCMKey()
                    m_transferLogCB?.invoke("getDeviceCCMKey: ${System.currentTimeMillis() - start}\n")
                    // An error from the key request ends the whole transfer with that same error.
                    if (res.error != null) {
                        continuation.resume(
                            res.error!!
                        )
                    } else {
                        val cloudDeviceKey = res.data
                        if (cloudDeviceKey != null) {
                            // The combined key is the caller's cloud part followed by the device's
                            // part, in that order.
                            val ccmKey = ccmCloudKey + cloudDeviceKey
                            start = System.currentTimeMillis()
                            // A null result from CommonsUtils.encryptCCMCredentials ends the
                            // transfer with INVALID_INPUT, and nothing is sent.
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
                                // The handler is registered only now, after encryption and right
                                // before the send, so it cannot catch the earlier key reply.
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
                                // Resetting start makes the logged transferCredentialsCCM time
                                // cover the write plus the wait for the reply.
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
                            // Reached when the key request reported no error but gave no key data.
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

    suspend fun transferCredentialsNonEncrypted(keysetID: String, keyIndex: Int, credentials: ByteArray) =
        suspendCoroutine<TransferCredentialsNoEncryptedResponse> { continuation ->

            val idBytes = CommonsUtils.uuidToBytes(keysetID)
            if (idBytes == null) {
                continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"), false))
                return@suspendCoroutine
            }
            val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS_NON_ENCRYPT.value
            // Success is decided only by whether the reply carries an error; the reply payload is
            // not read.
            val callback: (BluIDSDKError?, ByteArray?) -> Unit = { error, data ->
                m_asyncCallbacks.remove(apiType)

                if (error == null) {
                    continuation.resume(
                        TransferCredentialsNoEncryptedResponse(
                            null,
                            true
                        )
                    )
                }else{
                    PrintLogger.logError(TAG, "Error: ${error}")
                    continuation.resume(
                        TransferCredentialsNoEncryptedResponse(
                            error,
                            false
                        ))

                }
            }
            m_asyncCallbacks[apiType] = callback
            CoroutineScope(Dispatchers.IO).launch {
                // Only the keyset ID bytes are sent as payload
                val isSuccess = sendData(apiType, CommonsUtils.byteArrayToWrapperList(idBytes))
                if (!isSuccess) {
                    continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), false))
                }
            }
        }

    /**
     * The whole request, including building the payload and registering the handler, runs inside
     * an IO coroutine.
     */
    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray) =
        suspendCoroutine<BluIDSDKError?> { continuation ->
            CoroutineScope(Dispatchers.IO).launch {

                PrintLogger.logError(TAG,"Unlock Device method Called")

                // The payload is the keyset UUID bytes, the key index byte, two zero bytes and
                // then the encrypted challenge. This is the same layout that packCredentials
                // builds.
                var payloadBytes: ByteArray? = CommonsUtils.uuidToBytes(keysetID)

                //keyindex
                payloadBytes = payloadBytes?.plus(keyIndex.toByte())
                payloadBytes = payloadBytes?.plus(byteArrayOf(0.toByte(), 0.toByte()))
                payloadBytes = payloadBytes?.plus(encryptedChallenge)


                val apiType = BluPOINT_API_Type.UNLOCK_DEVICE.value
                val payload: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(payloadBytes)
                // The handler is registered before sendData on the same coroutine, so it is in
                // place before the write starts.
                m_asyncCallbacks[apiType] = { error, _ ->
                    m_asyncCallbacks.remove(apiType)
                    continuation.resume(error)
                }



                val isSuccess = sendData(apiType, payload)
                if (!isSuccess) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        )
                    )
                }


            }
        }



    /**
     * Sends the settings packed by CommonsUtils.muxBLESettings into one byte, under the ai
     * selector.
     */
    suspend fun updateAISettings(aiSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.ai, arrayListOf(CommonsUtils.muxBLESettings(aiSettings)))

    /**
     * This is the shared path for every advertising setting. All of them use the
     * ADVERTISEMENT_SETTINGS type and therefore share one handler slot and one timer slot.
     */
    suspend fun updateAdvertisingSettings(
        settings: AdvertisementSettings,
        list: ArrayList<Byte>
    ) = suspendCoroutine<BluIDSDKError?> { continuation ->

        val MuxBleByte: Byte = settings.value.toByte()
        // The payload starts with the selector byte, followed by the list. A single muxed byte
        // gives a 2-byte payload and the frame [type, 2, selector, mux].
        val payload: ArrayList<Byte> = arrayListOf(MuxBleByte)


        for (i in list){
            payload.add(i)
        }


        PrintLogger.logDebug("tap data : ","${list}")
        PrintLogger.logDebug("payload data : ",  "${payload}")

        //api type
        val apiType = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value
        // The reply content is ignored; only its error decides the result.
        val callback: (BluIDSDKError?, ByteArray?) -> Unit = { error, data ->

            PrintLogger.logDebug("async Callback : ",  "${data}")

            m_asyncCallbacks.remove(apiType)
            if (error == null)
               continuation.resume(null)
            else {
                PrintLogger.logError("error:", error.toString())
                continuation.resume(error)
            }

        }


        m_asyncCallbacks[apiType] = callback
        CoroutineScope(Dispatchers.IO).launch {
            val isSuccess = sendData(apiType, payload)
            if (!isSuccess)
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
        }


    }
    /**
     * Sends the packed app-specific settings byte under the appSpecific selector.
     */
    suspend fun updateAppSpecificSettings(appSpecificSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.appSpecific, arrayListOf(CommonsUtils.muxBLESettings(appSpecificSettings)))

    /**
     * Sends the packed watch settings byte under the appleWatch selector.
     */
    suspend fun updateAppleWatchSettings(appleWatchSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.appleWatch, arrayListOf(CommonsUtils.muxBLESettings(appleWatchSettings)))

    /**
     * Sends the packed settings byte under the BluREMOTE selector.
     */
    suspend fun updateBluREMOTESettings(settings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.BluREMOTE, arrayListOf(CommonsUtils.muxBLESettings(settings)))

    suspend fun updateDeviceName(name: String) = suspendCoroutine<BluIDSDKError?> {
        it.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "method not implemented"))
    }

    suspend fun updateEnhancedTapSettings(
        enhanceTapSettings: EnhancedTapSettings): BluIDSDKError? {

        // Writes three settings one after another on a Default coroutine. Each write is awaited
        // before the next starts, so the shared ADVERTISEMENT_SETTINGS handler slot holds only one
        // request at a time.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                var error: BluIDSDKError? = null;
                // First write: the iOS background power under enhancedTap1. All three writes carry
                // the same enabled flag.
                error = updateAdvertisingSettings(
                    AdvertisementSettings.enhancedTap1,
                    arrayListOf(
                        CommonsUtils.muxBLESettings(
                            GenericBLESettings(
                                enhanceTapSettings.iosBackgroundPower,
                                enhanceTapSettings.enabled
                            )
                        )
                    )
                )
                // The first error stops the sequence, so the later selectors are never written.
                if(error != null) {
                    continuation.resume(error)
                    return@launch
                }

                // Second write: the iOS foreground power under enhancedTap2.
                error = updateAdvertisingSettings(
                    AdvertisementSettings.enhancedTap2,
                    arrayListOf(
                        CommonsUtils.muxBLESettings(
                            GenericBLESettings(
                                enhanceTapSettings.iosForegroundPower,
                                enhanceTapSettings.enabled
                            )
                        )
                    )
                )
                if(error != null) {
                    continuation.resume(error)
                    return@launch
                }

                // Third write: the Android power under enhancedTap3. Its result, error or null,
                // becomes the result of the whole call.
                error = updateAdvertisingSettings(
                    AdvertisementSettings.enhancedTap3,
                    arrayListOf(
                        CommonsUtils.muxBLESettings(
                            GenericBLESettings(
                                enhanceTapSettings.androidPower,
                                enhanceTapSettings.enabled
                            )
                        )
                    )
                )

                continuation.resume(error)
            }
        }
    }


    //
    // Update the device key. The key is passed in as a hexadecimal string.
    //
    suspend fun updateKeys(key: String): BluIDSDKError? {
        return suspendCoroutine { continuation ->

            // Convert the hexadecimal string to bytes and wrap them in a list
            val dataValues = CommonsUtils.decodeHex(key)

            // The bytes produced by decodeHex are sent as they are, with no length check in this
            // method.
            val data: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(dataValues)

            val API = BluPOINT_API_Type.UPDATE_KEY
            val apiByte = API.value
            // Returns the reply's error unchanged, or null; the reply data is ignored.
            m_asyncCallbacks [apiByte] = { error: BluIDSDKError? , data: ByteArray? ->
                m_asyncCallbacks.remove(apiByte)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(error)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val result = sendData(API.value, data)

                if (!result) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }

    }

    /**
     * Sends the packed range settings byte under the range selector.
     */
    suspend fun updateRangeSettings( rangeSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(
            AdvertisementSettings.range,
            arrayListOf(CommonsUtils.muxBLESettings(rangeSettings))
        )
    }

    suspend fun updateReaderID( readerID: UInt): BluIDSDKError? {
        // The reader ID becomes the bytes produced by CommonsUtils.uint32ToBytes, sent under the
        // readerID selector.
        var dataValues: ArrayList<Byte> = CommonsUtils.uint32ToBytes(readerID)
        return updateAdvertisingSettings(AdvertisementSettings.readerID, dataValues)
    }

    //noinspection SuspiciousIndentation
    suspend fun updateTapSettings( tapSettings: GenericBLESettings): BluIDSDKError? {
        // Sends the packed tap settings byte under the tap selector.
        return  updateAdvertisingSettings(
            AdvertisementSettings.tap,
            arrayListOf(CommonsUtils.muxBLESettings(tapSettings))
        )
    }

    suspend fun updateTwistSettings(twistSettings: GenericBLESettings): BluIDSDKError? {
        PrintLogger.logDebug("Tap Settings : ","${twistSettings.power}")
        // Sends the packed twist settings byte under the twist selector.
        return  updateAdvertisingSettings(
            AdvertisementSettings.twist,
            arrayListOf(CommonsUtils.muxBLESettings(twistSettings))
        )
    }

    suspend fun updateWaveSettings(waveSettings: GenericBLESettings): BluIDSDKError? {
        // Sends the packed wave settings byte under the wave selector.
        return  updateAdvertisingSettings(
            AdvertisementSettings.wave,
            arrayListOf(CommonsUtils.muxBLESettings(waveSettings))
        )
    }

    suspend fun updateWiegandSettings(enableWiegand: Boolean):  BluIDSDKError? {
        // The value byte of the ON or OFF API type is sent as the data byte under the
        // isWiegandEnabled selector.
        val value: BluPOINT_API_Type = if(enableWiegand) {
            BluPOINT_API_Type.WIEGAND_SETTINGS_ON
        } else {
            BluPOINT_API_Type.WIEGAND_SETTINGS_OFF
        }
        return updateAdvertisingSettings(
            AdvertisementSettings.isWiegandEnabled,
            arrayListOf(value.value)
        )
    }

    //
    //  Set the BLE power through the non-encrypted API.
    //
    //  The response holds the power value that the device answers with, or an error.
    //
    suspend fun setBLEPower(strength: Int): SetStrengthResponse {

        // The strength is sent as one byte, so values above 127 go out as their low 8 bits.
        return suspendCoroutine<SetStrengthResponse> { continuation ->
            val data: ArrayList<Byte> =  arrayListOf(strength.toByte())

            val API = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED
            val apiByte = API.value
            m_asyncCallbacks [apiByte] = { error: BluIDSDKError? , data: ByteArray? ->
                m_asyncCallbacks.remove(apiByte)
                if (error == null) {

                    // The first byte of the answer is the power value
                    if(data is ByteArray && data.size>0) {
                        // The first reply byte is read as a signed Int, so a reply byte of 0xF4
                        // gives -12.
                        continuation.resume(SetStrengthResponse(null, data[0].toInt()))
                    } else {
                        continuation.resume(SetStrengthResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Invalid Response"
                            ), null))
                    }
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(SetStrengthResponse(error, null));
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val result = sendData(API.value, data)
                if (!result) {
                    continuation.resume(SetStrengthResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            "Unable to transfer data to BLE"
                        ), null));
                }
            }
        }
    }
}

/**
 * Called from apiResponseTimeout with the handler still registered for the timed-out type. It
 * builds an ApiResponseTimeoutCallback from the handler, this API and the type byte, and runs it.
 */
internal suspend fun notifyApiResponseTimeout(
    callback: (BluIDSDKError?, ByteArray?) -> Unit,
    api: BluPOINTAPI,
    apiType: Byte
) = ApiResponseTimeoutCallback(callback, api, apiType).run()
