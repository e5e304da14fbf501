/*
 * Formats a Date using a SimpleDateFormat pattern that is built at runtime by an XOR decoder.
 * formatDate passes a one-slot array to decodeWithKey, which decodes under the lock of the shared
 * XorDecoderState and leaves the string in slot 0. formatDate then interns that string and formats
 * the input with it.
 */
package com.selbevia.origo.util

import com.decoder.state.XorDecoderState

import java.text.SimpleDateFormat
import java.util.Date

object DateFormats {
    @JvmStatic
    fun formatDate(input: Date): String {
        // The key passed on is the process id shifted right by 22 bits, so only the pid's upper
        // bits reach the decoder.
        val pid = android.os.Process.myPid()
        val pattern = arrayOfNulls<Any>(1)
        decodeWithKey("", pid shr 22, pattern)
        val patterns = (pattern[0] as String).intern()
        val sdf = SimpleDateFormat(patterns)
        val result: String = sdf.format(input)
        return result
    }

    // Decodes an encoded string by XOR-ing each character after the first four with a key.
    @JvmStatic
    fun decodeWithKey(todo: String, value: Int, out: Array<Any?>) {
        val chars = todo.toCharArray()
        // Index and offset live in the shared XorDecoderState, so the whole decode holds its lock;
        // concurrent callers would otherwise overwrite each other's position.
        val result = synchronized(XorDecoderState.lock) {
            val decoded = XorDecoderState.prepare(3990621130418408454L, chars, value)
            XorDecoderState.index = 4
            while (true) {
                var index = XorDecoderState.index
                if (index >= decoded.size) {
                    break
                }
                index -= 4
                XorDecoderState.offset = index
                val current = XorDecoderState.index
                // Each char from position 4 on is XORed with one of the first four chars and with
                // (position − 4) times the constant, then cut back to 16 bits; e.g., position 5
                // uses decoded[1] and offset 1.
                decoded[current] = (decoded[current].code.toLong()
                        xor decoded[current % 4].code.toLong()
                        xor XorDecoderState.offset * 3990621130418408454L).toInt().toChar()
                XorDecoderState.index++
            }
            // The first four chars act only as key material and are left out of the result.
            String(decoded, 4, decoded.size - 4)
        }
        out[0] = result
    }
}
