/*
 * Formats one byte as two lowercase hex digits, so -1 gives "ff".
 */
package com.tordafen.BluIDSDK.api

internal object MacAddressFormatter : (Byte) -> String {
    override fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }
}
