package com.tordafen.BluIDSDK.api

import android.content.Context
import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BLEEnvironmentSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI (private var context: Context,
                   private var bleEnvironmentSettings: BLEEnvironmentSettings? = null){
    private val TAG = BluPOINTAPI::class.java.simpleName
    private val gson = Gson()
    /**
     * Holds one pending reply callback per API type byte. A new request of the same type replaces
     * the earlier entry, so only the latest caller is resumed by the reply.
     */
    var m_asyncCallbacks: HashMap<Byte, ((BluIDSDKError?, ByteArray?) -> Unit)?> = hashMapOf()

    suspend fun transferCredentialsNonEncrypted(keysetID: String, keyIndex: Int, credentials: ByteArray) =
        suspendCoroutine<TransferCredentialsNoEncryptedResponse> { continuation ->

            val idBytes = CommonsUtils.uuidToBytes(keysetID)
            // An unparsable keyset ID resolves at once with INVALID_INPUT, before any callback is
            // registered or data is sent.
            if (idBytes == null) {
                continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"), false))
                return@suspendCoroutine
            }
            val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS_NON_ENCRYPT.value
            // The callback removes its own entry before resuming, so a later request of this type
            // starts with no pending entry.
            val callback: (BluIDSDKError?, ByteArray?) -> Unit = { error, data ->
                m_asyncCallbacks.remove(apiType)

                if (error == null) {
                    // Success depends only on a null error; the reply bytes are not inspected.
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
            // Registered before the write so that a reply arriving right after sending finds its
            // callback.
            m_asyncCallbacks[apiType] = callback
            CoroutineScope(Dispatchers.IO).launch {
                // Only the keyset ID bytes are sent as payload
                val isSuccess = sendData(apiType, CommonsUtils.byteArrayToWrapperList(idBytes))
                // A failed write resolves with DEVICE_COMMUNICATION_ERROR instead of waiting for a
                // reply.
                if (!isSuccess) {
                    continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), false))
                }
            }
        }

    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray) =
        suspendCoroutine<BluIDSDKError?> { continuation ->
            CoroutineScope(Dispatchers.IO).launch {

                PrintLogger.logError(TAG,"Unlock Device method Called")

                // If the ID cannot be converted, the safe calls below leave the payload null.
                var payloadBytes: ByteArray? = CommonsUtils.uuidToBytes(keysetID)

                //keyindex
                payloadBytes = payloadBytes?.plus(keyIndex.toByte())
                // Payload layout is keyset ID bytes, one key index byte, two zero bytes, then the
                // challenge. toByte keeps only the low 8 bits, so a key index of 300 is sent as
                // 44.
                payloadBytes = payloadBytes?.plus(byteArrayOf(0.toByte(), 0.toByte()))
                payloadBytes = payloadBytes?.plus(encryptedChallenge)


                val apiType = BluPOINT_API_Type.UNLOCK_DEVICE.value
                val payload: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(payloadBytes)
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
     * muxBLESettings packs the settings into a single byte, sent as a one-element list.
     */
    suspend fun updateAISettings(aiSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.ai, arrayListOf(CommonsUtils.muxBLESettings(aiSettings)))

    suspend fun updateAdvertisingSettings(
        settings: AdvertisementSettings,
        list: ArrayList<Byte>
    ) = suspendCoroutine<BluIDSDKError?> { continuation ->

        val MuxBleByte: Byte = settings.value.toByte()
        // The first byte selects which advertisement setting is updated, and the setting bytes
        // follow it.
        val payload: ArrayList<Byte> = arrayListOf(MuxBleByte)


        for (i in list){
            payload.add(i)
        }


        PrintLogger.logDebug("tap data : ","${list}")
        PrintLogger.logDebug("payload data : ",  "${payload}")

        //api type
        val apiType = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value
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
        // The write runs on the IO dispatcher, and the caller stays suspended until the callback
        // or the failure branch resumes it.
        CoroutineScope(Dispatchers.IO).launch {
            val isSuccess = sendData(apiType, payload)
            if (!isSuccess)
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
        }


    }
    suspend fun updateAppSpecificSettings(appSpecificSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.appSpecific, arrayListOf(CommonsUtils.muxBLESettings(appSpecificSettings)))

    suspend fun updateAppleWatchSettings(appleWatchSettings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.appleWatch, arrayListOf(CommonsUtils.muxBLESettings(appleWatchSettings)))

    suspend fun updateBluREMOTESettings(settings: GenericBLESettings) =
        updateAdvertisingSettings(AdvertisementSettings.BluREMOTE, arrayListOf(CommonsUtils.muxBLESettings(settings)))

    suspend fun updateDeviceName(name: String) = suspendCoroutine<BluIDSDKError?> {
        it.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_PARAMETER, "method not implemented"))
    }


}
