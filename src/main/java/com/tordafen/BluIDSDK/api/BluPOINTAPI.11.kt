package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("unused")
class BluPOINTAPI {
    /**
     * JvmField exposes TAG to Java as a plain field with no getter.
     */
    @JvmField
    val TAG: String = BluPOINTAPI::class.java.simpleName

    suspend fun updateEnhancedTapSettings(
        enhanceTapSettings: EnhancedTapSettings): BluIDSDKError? {

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                var error: BluIDSDKError? = null;
                // The three writes go in order: iOS background, iOS foreground, Android. The first
                // error stops the sequence, so any writes before it stay applied on the device.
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
                if(error != null) {
                    continuation.resume(error)
                    return@launch
                }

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

                // Null only when all three writes succeeded. Otherwise it holds the Android
                // write's error.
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

            val data: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(dataValues)

            val API = BluPOINT_API_Type.UPDATE_KEY
            val apiByte = API.value
            // The handler is registered before sending, so a reply that arrives right after the
            // write still finds it. Handlers are keyed by command byte, so only one call per
            // command can wait at a time; an overlapping call replaces the earlier handler.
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

                // A failed send resumes here with a communication error instead of waiting for a
                // reply.
                if (!result) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }

    }

    suspend fun updateRangeSettings( rangeSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(
            AdvertisementSettings.range,
            arrayListOf(CommonsUtils.muxBLESettings(rangeSettings))
        )
    }

    suspend fun updateReaderID( readerID: UInt): BluIDSDKError? {
        // The reader ID goes out as the four bytes produced by uint32ToBytes.
        var dataValues: ArrayList<Byte> = CommonsUtils.uint32ToBytes(readerID)
        return updateAdvertisingSettings(AdvertisementSettings.readerID, dataValues)
    }

    //noinspection SuspiciousIndentation
    suspend fun updateTapSettings( tapSettings: GenericBLESettings): BluIDSDKError? {
        return  updateAdvertisingSettings(
            AdvertisementSettings.tap,
            arrayListOf(CommonsUtils.muxBLESettings(tapSettings))
        )
    }

    suspend fun updateTwistSettings(twistSettings: GenericBLESettings): BluIDSDKError? {
        PrintLogger.logDebug("Tap Settings : ","${twistSettings.power}")
        return  updateAdvertisingSettings(
            AdvertisementSettings.twist,
            arrayListOf(CommonsUtils.muxBLESettings(twistSettings))
        )
    }

    suspend fun updateWaveSettings(waveSettings: GenericBLESettings): BluIDSDKError? {
        return  updateAdvertisingSettings(
            AdvertisementSettings.wave,
            arrayListOf(CommonsUtils.muxBLESettings(waveSettings))
        )
    }

    suspend fun updateWiegandSettings(enableWiegand: Boolean):  BluIDSDKError? {
        val value: BluPOINT_API_Type = if(enableWiegand) {
            BluPOINT_API_Type.WIEGAND_SETTINGS_ON
        } else {
            BluPOINT_API_Type.WIEGAND_SETTINGS_OFF
        }
        // The ON or OFF command type's own byte is sent as the single payload byte.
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

        // toByte keeps only the low 8 bits, so a strength of 300 is sent as 44 and 200 as -56.
        return suspendCoroutine<SetStrengthResponse> { continuation ->
            val data: ArrayList<Byte> =  arrayListOf(strength.toByte())

            val API = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED
            val apiByte = API.value
            // This handler has the same keying rule as updateKeys: a second setBLEPower call in
            // flight replaces this handler.
            m_asyncCallbacks [apiByte] = { error: BluIDSDKError? , data: ByteArray? ->
                m_asyncCallbacks.remove(apiByte)
                if (error == null) {

                    // The first byte of the answer is the power value
                    if(data is ByteArray && data.size>0) {
                        // Byte.toInt sign-extends, so an answer byte of 0xC8 is returned as -56,
                        // not 200.
                        continuation.resume(SetStrengthResponse(null, data[0].toInt()))
                    } else {
                        // An empty or absent answer counts as an invalid response, even though the
                        // device reported no error.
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
