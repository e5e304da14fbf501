package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import java.io.File
import java.security.MessageDigest

object Utility {

    /** Bytes as "0x0A 0x1B ..." text. */
    fun toHexString(bytes: ByteArray?): String =
        bytes?.joinToString(" ") { "0x%02X".format(it) } ?: ""

    /** The SDK error for an HTTP status that is not a success; the status is kept as its code. */
    fun getSDKError(statusCode: Int): BluIDSDKError {
        val type = when (statusCode) {
            400 -> BluIDSDKErrorType.SERVER_BAD_REQUEST
            401, 403 -> BluIDSDKErrorType.SERVER_UNAUTHORIZED
            404 -> BluIDSDKErrorType.NOT_FOUND
            in 500..599 -> BluIDSDKErrorType.SERVER_ERROR
            else -> BluIDSDKErrorType.SERVER_ERROR_RESPONSE
        }
        return BluIDSDKError(type, "Request failed with status $statusCode", statusCode)
    }

    /** SHA-256 of the bytes as lowercase hex. */
    fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Writes the bytes to path/fileName; false when there is no name or the write fails. */
    fun writeResponseBodyToDisk(body: ByteArray, path: String, fileName: String?): Boolean {
        if (fileName.isNullOrEmpty()) return false
        return try {
            File(path, fileName).writeBytes(body)
            true
        } catch (e: Exception) {
            PrintLogger.logError("Utility", "writeResponseBodyToDisk: ${e.message}")
            false
        }
    }

    /** The four bytes at offset as an unsigned little-endian 32-bit value. */
    fun getUInt32At(bytes: ByteArray, offset: Int): UInt =
        (bytes[offset].toUInt() and 0xFFu) or
            ((bytes[offset + 1].toUInt() and 0xFFu) shl 8) or
            ((bytes[offset + 2].toUInt() and 0xFFu) shl 16) or
            ((bytes[offset + 3].toUInt() and 0xFFu) shl 24)
}
