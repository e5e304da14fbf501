package com.tordafen.BluIDSDK.api

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class BluPOINTAPI(private val context: Context, @SuppressLint("MissingPermission") private  val device: BluetoothDevice, private val mtu : Int) {
    // Debug
    @JvmField
    val TAG = "BluPOINTAPI"

    suspend fun blinkLED(timeInSeconds: Int?): BluIDSDKError? = suspendCoroutine { continuation ->
        var didRespond = false
        val payload = ArrayList<Byte>()
        val  apiType = BluPOINT_API_Type.BLINK_LED.value

        if(timeInSeconds != null && timeInSeconds > 0){
            // A null or non-positive time sends an empty payload. Larger values keep only the low
            // byte, so 300 is sent as 44.
            payload.add(timeInSeconds.toByte())
        }

        // Registered before sending, so a response that arrives before sendData returns still
        // finds its handler. The handler removes itself, so each entry serves one request.
        m_asyncCallbacks[apiType] = { e, payload ->
            m_asyncCallbacks.remove(apiType)
            if(e == null){
                // The flag stops the continuation from being resumed twice, which would throw, if
                // the handler runs again.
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
     * The handler is set before connect() so an early callback is not lost. It clears itself so a
     * later connect cannot resume this finished call.
     */
    suspend fun connect(): Boolean = suspendCoroutine { continuation ->
        setOnSoftConnect { data ->
            setOnSoftConnect(null)
            continuation.resume(data)
        }
        PrintLogger.logDebug(TAG, "Performing m_gatt.connect()")
        m_gatt.connect()
    }

    suspend fun deviceInformation(): DeviceInformationAdvanceResponse  = suspendCoroutine { continuation ->

        CoroutineScope(Dispatchers.Default).launch {
            // A non-null bluPOINTDetails from aboutDevice is returned as is and skips the queries
            // below.
            val advance = aboutDevice()
            advance.bluPOINTDetails?.let {
                continuation.resume(DeviceInformationAdvanceResponse(null, it))
                return@launch
            }
            // Queries run one after another. The first error is returned and the remaining queries
            // are skipped.
            val  firmwareVersion = getFirmwareVersionOfDevice()
            firmwareVersion.error?.let {
                continuation.resume(DeviceInformationAdvanceResponse(it, null))
                return@launch
            }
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
            // Reached when a query returned neither an error nor a value.
            continuation.resume(DeviceInformationAdvanceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"), null))
        }
    }

    /**
     * Suspends until the soft-disconnect handler fires. The handler clears itself so a later
     * disconnect cannot resume this call again.
     */
    suspend fun disconnect() = suspendCoroutine<Unit> { continuation ->
        setOnSoftDisconnect {
            setOnSoftDisconnect(null)
            continuation.resume(Unit)
        }
        m_gatt.disconnect()
    }

    suspend fun factoryReset(): BluIDSDKError? = suspendCoroutine<BluIDSDKError?> { continuation ->
        val payload = ArrayList<Byte>()
        val  apiType = BluPOINT_API_Type.FACTORY_RESET.value

        // Unlike blinkLED, the device's error is passed through unchanged instead of being
        // replaced by a communication error.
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

}
