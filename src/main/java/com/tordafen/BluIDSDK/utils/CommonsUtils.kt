/*
 * Holds stateless helpers in a companion object: date-to-epoch parsing, MAC and UUID checks and
 * conversions, little-endian byte packing and unpacking, BLE settings byte packing, firmware file
 * lookup, and two cipher paths. parseUUID and uuidToBytes are inverses over the same big-endian
 * 16-byte layout. encryptAES and decryptAES share the key and IV from GlobalProperties and
 * exchange Base64 text, so a string decrypts only under the values it was encrypted with. The
 * class keeps no fields of its own; each crypto method registers BouncyCastle on every call, and a
 * provider that is already installed is not added twice.
 */
package com.tordafen.BluIDSDK.utils

import android.util.Log

import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.Integrator_Constants
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDKException
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GenericBLESettings

import java.io.File
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.bouncycastle.jce.provider.BouncyCastleProvider

class CommonsUtils {
    companion object {
        @JvmStatic
        fun getEpoch(dateText: String): Long {
            // Tries each pattern in list order and treats the text as UTC wall-clock time; the
            // first pattern that parses to a non-zero epoch wins, and if none matches the method
            // returns 0.
            GlobalProperties.DATE_FORMATS.forEach {
                try {
                    val localDateTime =
                        LocalDateTime.parse(dateText, DateTimeFormatter.ofPattern(it))
                    val epoch = localDateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
                    if (epoch != 0L) {
                        return epoch
                    }
                } catch (e: Exception) {
                    // A pattern that does not fit is logged and skipped rather than thrown, so one
                    // bad format never hides a later one that would match.
                    Log.e("Utils", "Failed to parse date string")
                }
            }
            return 0
        }

        fun isMACFormat(macAddress: String): Boolean {
            // Only bare 12-digit hex passes: "AABBCCddeeff" matches, while "AA:BB:CC:DD:EE:FF" and
            // 11 or 13 digits do not.
            val pattern = Regex("^[0-9A-Fa-f]{12}$")
            return pattern.matches(macAddress)
        }

        fun byteArrayToWrapperList(byteArray: ByteArray?): ArrayList<Byte> {
            val output = ArrayList<Byte>()
            // A null array gives an empty list rather than null.
            if (byteArray != null) {
                for (b in byteArray) {
                    output.add(b)
                }
            }
            return output
        }

        fun deleteFile(filePath: String, fileName: String): Boolean {
            val path = "${filePath}/${fileName}"
            val fileToDelete = File(path)

            // The returned true means only that the file existed before delete was called.
            if (fileToDelete.exists()) {
                fileToDelete.delete()
                return true
            }
            return false
        }

        fun parseUUID(uuidBytes: ByteArray): String {
            // Anything but exactly 16 bytes is rejected before the buffer is read, so getLong
            // never runs short.
            if (uuidBytes.size != 16) {
                throw BluIDSDKException(
                    BluIDSDKError(
                        BluIDSDKErrorType.INVALID_INPUT,
                        "Invalid Input"
                    )
                )
            }
            val byteBuffer = ByteBuffer.wrap(uuidBytes)
            // ByteBuffer reads big-endian, so bytes 0..7 become the high half and 8..15 the low
            // half, matching the layout uuidToBytes writes.
            val mostSignificantBits = byteBuffer.getLong()
            val leastSignificantBits = byteBuffer.getLong()
            val uuid = UUID(mostSignificantBits, leastSignificantBits)
            return uuid.toString()
        }

        // Splits the value into its four bytes, least significant first.
        fun uint32ToBytes(data: UInt): ArrayList<Byte> {
            val byteArray = arrayListOf<Byte>()
            // For example 0x12345678u becomes the bytes 0x78, 0x56, 0x34, 0x12.
            val int_1 = data and 0xFFu
            val int_2 = (data and 0xFF00u) shr 8
            val int_3 = (data and 0xFF0000u) shr 16
            val int_4 = (data and 0xFF000000u) shr 24

            byteArray.add(int_1.toByte())
            byteArray.add(int_2.toByte())
            byteArray.add(int_3.toByte())
            byteArray.add(int_4.toByte())

            return byteArray
        }

        // The top bit carries the enabled flag, the remaining bits the power value.
        fun muxBLESettings(bleSettings: GenericBLESettings): Byte {
            PrintLogger.logDebug("muxBleSettings TapValue : ","${bleSettings.power}")
            // Only the magnitude of power is kept, so -8 and 8 both give 8; bit 7 is then set or
            // cleared below, so -8 enabled gives 0x88 and disabled gives 0x08, and magnitudes
            // above 127 lose their top bit to the flag.
            var tx : Byte = ((kotlin.math.abs(bleSettings.power.toInt())) and 0xFF).toByte()
            PrintLogger.logDebug("muxBleSettings Byte TapValue : ","${tx.toInt()}")
            if (bleSettings.enabled){
                tx = (tx.toInt() or 128).toByte()
            }else{
                tx = (tx.toInt() and 127).toByte()
            }
            return tx
        }

        fun getFirmwareFiles(
            firmwareDB: Firmware,
            version: String
        ): FirmwareFilesResponse {
            // A version unknown to the database returns NOT_FOUND with an empty file list instead
            // of throwing.
            val firmwareDetails =
                firmwareDB.getFirmwareDetails(version)
                    ?: return FirmwareFilesResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.NOT_FOUND,
                            "Provided firmware version is unavailable"
                        ),
                        arrayListOf()
                    )
            // A null isDownloaded counts the same as false.
            if (firmwareDetails.isDownloaded != true) {
                return FirmwareFilesResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                        "Firmware is not downloaded"
                    ),
                    arrayListOf()
                )
            }

            val firmwareFiles = arrayListOf<FirmwareFile>()
            for (file in firmwareDetails.files) {
                // One missing file on disk fails the whole request, and no partial list is
                // returned.
                if (File("${file.filePath}/${file.fileName}").exists() != true) {
                    return FirmwareFilesResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                            "Firmware file not found"
                        ),
                        arrayListOf()
                    )
                }
                // The case-insensitive stack GUID match moves a stack file to the front; if it is
                // the first file seen it is already there, and a second stack file lands ahead of
                // the first.
                if (file.firmwareType.equals(Integrator_Constants.FIRMWARE_STACK_GUID, true) &&
                    firmwareFiles.isNotEmpty()
                ) {
                    firmwareFiles.add(0, file)
                } else {
                    firmwareFiles.add(file)
                }
            }
            // A null error together with the ordered list marks success.
            return FirmwareFilesResponse(null, firmwareFiles)
        }

        /**
         * Keeps only the true entries, so the size of the result is the count of true values; for
         * example [true, false, true] gives [true, true].
         */
        fun filterDevices(devices: ArrayList<Boolean>): ArrayList<Boolean> {
            val devicesList = arrayListOf<Boolean>()
            devices.onEach {
                if (it) {
                    devicesList.add(it)
                }
            }
            return devicesList
        }

        fun decodeHex(data: String): ByteArray {
            // Reads two hex characters per byte, so "0aff" gives 0x0A, 0xFF (-1 as a signed Byte);
            // an odd trailing character is read as a single digit, and a non-hex character throws
            // NumberFormatException.
            return data.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
        }

        fun encryptCCMCredentials(key: ByteArray, credentials: ByteArray): ByteArray? {

            Security.addProvider(BouncyCastleProvider());
            // Passes a 32-bit tag length and a 13-byte nonce to the CCM cipher; every block below
            // is encrypted with these same parameters.
            val ccmParams = GCMParameterSpec(
                32,
                byteArrayOf(
                    0xAB.toByte(), 0x12.toByte(),
                    0x45.toByte(), 0x64.toByte(),
                    0xfd.toByte(), 0xc4.toByte(),
                    0x22.toByte(), 0xf2.toByte(),
                    0x82.toByte(), 0x95.toByte(),
                    0x23.toByte(), 0x56.toByte(),
                    0x72.toByte()
                )
            )
            var cipher: Cipher? = null
            try {
                // Any failure to get or set up the cipher returns null instead of throwing.
                cipher = Cipher.getInstance("AES/CCM/NoPadding")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return null
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
                return null
            }

            val keySpec = SecretKeySpec(key, "AES")
            try {
                cipher?.init(Cipher.ENCRYPT_MODE, keySpec, ccmParams)
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
                return null
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
                return null
            }

            // Credentials are cut into 24-byte blocks and each block is encrypted on its own, with
            // its 4-byte tag, and the results are joined in order.
            val blockData = ByteArray(24)
            for (n in 0..23) {
                blockData[n] = 0x0
            }
            var data = ByteArray(0)
            for (i in credentials.indices) {
                val cmp = i % 24

                // The index reaching a multiple of 24 flushes the full block; zero-filling it
                // afterwards keeps stale bytes out of a shorter final block.
                if (cmp == 0 && i != 0 && cipher != null) {
                    data += cipher.doFinal(blockData)
                    blockData.fill(0)
                }
                blockData[cmp] = credentials[i]
            }

            if (cipher != null) {
                // The last block is trimmed to its used length but never below 12 bytes, padded
                // with zeros. For 30 bytes, (29 % 24) + 1 = 6, so 12 bytes are sent; for 40 bytes,
                // 16; for 24 bytes, one 24-byte block in total. Empty credentials give (-1 % 24) +
                // 1 = 0, so 12 zero bytes are encrypted.
                data += cipher.doFinal(blockData.copyOfRange(0, maxOf(12, (credentials.size - 1) % 24 + 1)))
            }
            return data
        }

        fun encryptAES(data: String): String? {
            val dbAESIv = GlobalProperties.DB_AES_IV
            val dbAESKey = GlobalProperties.DB_AES_KEY
            try {
                Security.addProvider(BouncyCastleProvider());

                val iv: AlgorithmParameterSpec = IvParameterSpec(dbAESIv)
                var cipher: Cipher? = null

                cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                val keySpec = SecretKeySpec(dbAESKey, "AES")
                cipher?.init(Cipher.ENCRYPT_MODE, keySpec, iv)
                // The string is encoded as UTF-8 and PKCS5 padding rounds it up to whole 16-byte
                // blocks: 5 bytes give 16 bytes of ciphertext (24 Base64 characters), and exactly
                // 16 bytes give 32.
                val cipherText = cipher?.doFinal(data.toByteArray())
                val encoded = Base64.getEncoder().encode(cipherText)
                return String(encoded, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        fun decryptAES(data: String): String? {
            val dbAESIv = GlobalProperties.DB_AES_IV
            val dbAESKey = GlobalProperties.DB_AES_KEY
            try {
                Security.addProvider(BouncyCastleProvider());

                val iv: AlgorithmParameterSpec = IvParameterSpec(dbAESIv)
                var cipher: Cipher? = null

                cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                val keySpec = SecretKeySpec(dbAESKey, "AES")
                cipher?.init(Cipher.DECRYPT_MODE, keySpec, iv)
                // Input must be standard Base64 as encryptAES produces; bad Base64, a wrong key or
                // IV, or broken padding throws and ends in null below.
                val decodedBytes = Base64.getDecoder().decode(data)
                val decryptedBytes = cipher?.doFinal(decodedBytes)
                return String(decryptedBytes!!, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        fun byteArrayToHexString(bytes: ByteArray): String {
            // Each byte is written as two lowercase digits, and negative bytes are formatted
            // unsigned, so byteArrayOf(-1, 10) gives "ff0a".
            return bytes.joinToString("") { "%02x".format(it) }
        }

        fun littleEndianConversion(bytes: ByteArray): Long {
            var result: Long = 0
            for (i in bytes.indices) {
                // The first byte is least significant and the 0xFF mask stops sign extension, so
                // bytes 0x01, 0x02 give 0x0201 = 513; up to eight bytes fit.
                result = result or ((bytes[i].toLong() and 0xFF) shl (8 * i))
            }
            return result
        }

        fun byteArrayToInt(bytes: ByteArray): Int {
            var result = 0
            for (i in bytes.indices) {
                // Same little-endian packing into an Int, so four bytes fit; four 0xFF bytes give
                // -1 here but 4294967295 from littleEndianConversion.
                result = result or ((bytes[i].toInt() and 0xFF) shl (8 * i))
            }
            return result
        }


        // Takes the UUID with or without dashes (key set IDs are read from devices without them);
        // null when it is not a UUID.
        fun uuidToBytes(uuidString: String): ByteArray? {
            // A 32-character string is regrouped 8-4-4-4-12 so UUID.fromString accepts it; any
            // other length is passed through unchanged.
            val uuidText = if (uuidString.length == 32) uuidString.replaceFirst(Regex("(.{8})(.{4})(.{4})(.{4})(.{12})"), "$1-$2-$3-$4-$5") else uuidString
            val uuid = try { UUID.fromString(uuidText) } catch (e: IllegalArgumentException) { return null }
            val bb = ByteBuffer.wrap(ByteArray(16))
            // The high half is written first, big-endian, giving the same 16-byte layout parseUUID
            // reads, so parseUUID(uuidToBytes(s)) returns the dashed lowercase form of s.
            bb.putLong(uuid.mostSignificantBits)
            bb.putLong(uuid.leastSignificantBits)
            return bb.array()
        }
    }
}
