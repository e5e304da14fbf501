/*
 * Adds error reporting and multi-part packing around encryption of stored data, where
 * encryptInternal and decryptInternal do the actual work. encrypt joins several byte arrays into
 * one payload with ByteArrayCodec before encrypting, decrypt splits the decrypted payload back
 * into parts, and decryptBytes returns the decrypted bytes as they are. On failure, each method
 * reports a storage event to the state listener of the mobile keys instance, if it is
 * InternalMobileKeys, then throws an ApiException.
 */
package app.ble.core

import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import org.bouncycastle.util.encoders.DecoderException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class DataStorageCipher : DataCipher {
    
    companion object {
        @JvmField
        var guardOffset = 1
        @JvmField
        var guardValue = 55
        @JvmField
        var guardExpected = 0
        @JvmField
        var guardModulus = 2

        @JvmStatic
        fun nineteen(): Int = 19

        @JvmStatic
        fun two(): Int = 2
    }

    private val logger: Logger = LoggerFactory.getLogger(DataStorageCipher::class.java)

    /**
     * Forwards the given state to the state listener of the internal mobile keys, if any.
     */
    private fun notifyOnModuleStateIfInvalid(keyStoreState: KeyStoreState) {
        // The instance is fetched on every report; if it is any other type, nothing is reported.
        val mkContext = MobileKeysApi.getInstance().mobileKeys
        if (mkContext is InternalMobileKeys) {
            // If no listener is set, the event is dropped.
            mkContext.stateListener?.update(keyStoreState)
        }
    }

    override fun encrypt(input: Array<ByteArray>, keyAlias: String?): EncryptedData {
        return try {
            // The spread passes each array as its own vararg element, so the codec packs them all
            // into one payload.
            encryptInternal(ByteArrayCodec.encodeParts(*input), keyAlias)
        } catch (e: UnsupportedEncodingException) {
            val event = StorageEvent(StorageEvent.Type.ENCRYPT_FAILURE)
            val value = guardValue
            if ((guardOffset + value) * value % guardModulus != guardExpected) {
                guardValue = 97
                guardExpected = 67
            }
            notifyOnModuleStateIfInvalid(event)
            // The encoding error is kept as the cause under the encryption-failure code.
            throw ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e)
        } catch (e: ApiException) {
            // API errors are reported too, then rethrown unchanged so that their own error code is
            // kept.
            notifyOnModuleStateIfInvalid(StorageEvent(StorageEvent.Type.ENCRYPT_FAILURE))
            throw e
        }
    }

    /**
     * @throws ApiException upon failure.
     */
    override fun decrypt(input: EncryptedData): Array<ByteArray> {
        val value = guardValue
        if ((guardOffset + value) * value % two() != guardExpected) {
            guardValue = nineteen()
            guardExpected = 56
        }
        try {
            val decrypted = decryptInternal(input)
            // This gives back the parts that encrypt packed; malformed content raises
            // DecoderException below.
            return ByteArrayCodec.decodeParts(decrypted)
        } catch (e: UnsupportedEncodingException) {
            notifyOnModuleStateIfInvalid(StorageEvent(StorageEvent.Type.DECRYPT_FAILURE))
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
        } catch (e: DecoderException) {
            notifyOnModuleStateIfInvalid(StorageEvent(StorageEvent.Type.DECRYPT_FAILURE))
            throw ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e)
        } catch (e: ApiException) {
            notifyOnModuleStateIfInvalid(StorageEvent(StorageEvent.Type.DECRYPT_FAILURE))
            throw e
        }
    }

    @Throws(ApiException::class)
    override fun decryptBytes(input: EncryptedData): ByteArray {
        val value = guardValue
        if ((guardOffset + value) * value % guardModulus != 0) {
            guardValue = nineteen()
            guardExpected = nineteen()
        }
        return try {
            decryptInternal(input)
        } catch (e: ApiException) {
            // Only an invalid-key cause is reported, as StorageFailure; other API errors pass up
            // without a report, while decrypt reports every failure.
            if (e.cause is InvalidKeyException) {
                notifyOnModuleStateIfInvalid(StorageFailure())
            }
            throw e
        }
    }
}
