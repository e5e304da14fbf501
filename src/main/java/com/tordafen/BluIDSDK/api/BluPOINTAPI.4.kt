package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI private constructor(private val deviceMode: DeviceMode, private val TAG:String) {

    val deviceState: DeviceMode
        get() = deviceMode

    // Retrieve device name.
    suspend fun getDeviceName(): DeviceNameResponse =
        suspendCoroutine {cont ->

            val data = ArrayList<Byte>()
            val cmd = BluPOINT_API_Type.DEVICE_NAME.value
            // The callback is registered before the send is launched, so an early reply still
            // finds it. It is keyed only by command, so a second call for the same command
            // replaces a pending one. It removes itself on the first reply.
            m_asyncCallbacks[cmd] = {error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    if (responseData != null && responseData.isNotEmpty()) {
                        print(responseData)
                        // This decodes with the platform default charset, unlike the firmware
                        // version, which is read as US-ASCII.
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
                // A failed send resumes here. After a successful send, the result comes only
                // through the callback.
                if (!success) {
                    cont.resume(DeviceNameResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
                }
            }
        }

    // Retrieves LED colour related to specific device state
    suspend fun getDeviceStateLedColor(deviceState: DeviceLEDState): GetDeviceStateLedColorResponse =
        suspendCoroutine { cont ->
            PrintLogger.logDebug(TAG,"get device state colour api called")
            // The state value is narrowed to its low 8 bits, so 300 would be sent as 44.
            val data = arrayListOf<Byte>(deviceState.value.toByte())
            val cmd = BluPOINT_API_Type.GET_DEVICE_STATE_LED_COLOR.value
            m_asyncCallbacks[cmd] = {error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    // Only a reply of exactly 4 bytes is accepted. Byte 0 is skipped, and bytes 1
                    // to 3 go into Device_LED_Color in that order. Any other length gives
                    // DEVICE_INVALID_RESPONSE.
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
            val cmd = BluPOINT_API_Type.GET_FIRMWARE_VERION.value
            m_asyncCallbacks[cmd] = { error, responseData ->
                m_asyncCallbacks.remove(cmd)
                if (error == null) {
                    // An empty or null reply counts as invalid rather than as an empty version
                    // string.
                    if (responseData != null && responseData.isNotEmpty()) {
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

}
