/*
 * Produces text from strings and byte arrays using charset and digest names that are decoded at
 * runtime. hashToHex, bytesToString and bytesToText each call decodeString, whose arguments come
 * from Android API calls on constant inputs. Each reads the decoded name from a one-slot output
 * array and then encodes, hashes or decodes with it. decodeWithKey instead maps bytes through
 * decodeTable. Every decoder keeps its position in a shared state object and runs under that
 * object's lock. Several methods also update the shared branchCounter and branchState fields as a
 * side effect.
 */
package com.selbevia.origo.util

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.decoder.state.ReverseDecoderState
import com.decoder.state.ShiftDecoderState

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

object StringCodec {
    // Counters that drive the parity checks in the methods below.
    @JvmField
    var branchCounter = 0
    /**
     * hashToHex and bytesToString set this to (branchCounter + k) mod 128, while bytesToText
     * writes the other way, back into branchCounter.
     */
    @JvmField
    var branchState = 1

    // Lookup table used by decodeWithKey.
    @JvmField
    var decodeTable = charArrayOf()

    // Decodes an encoded string by mapping its bytes, in reverse order, through decodeTable.
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun decodeWithKey(
        todo: String,
        value: Int,
        out: Array<Any?>
    ) {
        val bytes = (todo as java.lang.String).getBytes("")
        // ReverseDecoderState is shared, so its length and index are only changed while its lock
        // is held.
        val result = synchronized(ReverseDecoderState.lock) {
            val table = decodeTable
            ReverseDecoderState.length = bytes.size
            val destination = CharArray(ReverseDecoderState.length)
            ReverseDecoderState.index = 0
            while (ReverseDecoderState.index < ReverseDecoderState.length) {
                val index = ReverseDecoderState.index
                // Output position i reads byte length−1−i, so the bytes are taken back to front.
                // The signed byte plus value indexes decodeTable, and 158 is subtracted from the
                // char found there. With length 3, position 0 reads bytes[2].
                destination[index] =
                    (table[bytes[ReverseDecoderState.length - 1 - index] + value].code - 158).toChar()
                ReverseDecoderState.index = index + 1
            }
            String(destination)
        }
        out[0] = result
    }

    // Hashes the encoded text and returns the digest as lower-case hex.
    @JvmStatic
    fun hashToHex(input: String): String {
        // This sets branchState to (branchCounter + 75) mod 128 and leaves branchCounter
        // unchanged.
        val counter = branchCounter + 75
        branchState = counter % 128
        val parity = counter % 2
        val result = try {
            val charsetName = arrayOfNulls<Any>(1)
            decodeString(
                -ExpandableListView.getPackedPositionChild(0L),
                "",
                133 - ExpandableListView.getPackedPositionType(0L),
                5 - Color.blue(0),
                true,
                charsetName
            )
            val charset: Charset = Charset.forName((charsetName[0] as String).intern())
            val bytes: ByteArray = input.toByteArray(charset)
            val digestName = arrayOfNulls<Any>(1)
            decodeString(
                Color.alpha(0) + 4,
                "",
                127 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                true,
                digestName
            )
            // Hashes the encoded bytes with the algorithm named by the second decoded string. The
            // digest goes to hex and is lower-cased in the default locale.
            val digest: ByteArray = MessageDigest.getInstance((digestName[0] as String).intern()).digest(bytes)
            val hex: String = HexUtils.toHex(digest)
            val locale: Locale = Locale.getDefault()
            hex.lowercase(locale)
        } catch (e: Exception) {
            // Any failure, such as an unknown charset or digest name, is rethrown as an unchecked
            // RuntimeException, so callers never have to handle a checked exception.
            throw RuntimeException(e)
        }
        // branchCounter has not changed, so branchState ends as (branchCounter + 61) mod 128.
        val counter1 = branchCounter + 61
        branchState = counter1 % 128
        val parity1 = counter1 % 2
        return result
    }

    // Shifts each character, optionally rotates and reverses the result.
    @JvmStatic
    fun decodeString(
        value: Int,
        todo: String,
        value1: Int,
        amount: Int,
        reverse: Boolean,
        out: Array<Any?>
    ) {
        val chars = todo.toCharArray()
        val result = synchronized(ShiftDecoderState.lock) {
            var decoded = CharArray(amount)
            ShiftDecoderState.index = 0
            while (true) {
                val index = ShiftDecoderState.index
                if (index >= amount) {
                    break
                }
                ShiftDecoderState.current = chars[index]
                // Each char is shifted by value1 and then by −65. For example, a value1 of 133
                // gives a net shift of +68.
                decoded[ShiftDecoderState.index] = ShiftDecoderState.current + value1
                val index1 = ShiftDecoderState.index
                decoded[index1] = decoded[index1] - 65
                ShiftDecoderState.index = index1 + 1
            }
            // A positive value rotates left by that many places: with amount 5 and value 2, abcde
            // becomes cdeab. value above amount makes arraycopy throw.
            if (value > 0) {
                ShiftDecoderState.rotation = value
                val copy = CharArray(amount)
                System.arraycopy(decoded, 0, copy, 0, amount)
                val rotation = ShiftDecoderState.rotation
                System.arraycopy(copy, 0, decoded, amount - rotation, rotation)
                val rotation1 = ShiftDecoderState.rotation
                System.arraycopy(copy, rotation1, decoded, 0, amount - rotation1)
            }
            // Reversal runs after rotation, so it is the rotated text that is reversed.
            if (reverse) {
                val reversed = CharArray(amount)
                ShiftDecoderState.index = 0
                while (true) {
                    var index = ShiftDecoderState.index
                    if (index >= amount) {
                        break
                    }
                    reversed[index] = decoded[amount - index - 1]
                    index++
                    ShiftDecoderState.index = index
                }
                decoded = reversed
            }
            String(decoded)
        }
        out[0] = result
    }

    /**
     * Decodes bytes with a charset name taken from decodeString. The rotation is 3 minus the sign
     * of elapsedRealtimeNanos, which gives 2 once the clock is positive. The length is (long-press
     * timeout shr 16) + 9.
     */
    @JvmStatic
    fun bytesToString(amount: ByteArray): String {
        val nanos = SystemClock.elapsedRealtimeNanos()
        val charsetName = arrayOfNulls<Any>(1)
        decodeString(
            3 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
            "",
            126 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 9,
            true,
            charsetName
        )
        // String(bytes, charset) replaces malformed input instead of throwing.
        val charset: Charset = Charset.forName((charsetName[0] as String).intern())
        val text = String(amount, charset)
        // branchState becomes (branchCounter + 47) mod 128. An even sum enters the try block,
        // where the integer division throws ArithmeticException and the catch rethrows it to the
        // caller. An odd sum returns the decoded text.
        val counter = branchCounter + 47
        branchState = counter % 128
        if ((if (counter % 2 == 0) 35 else 30) != 30) {
            try {
                val trap = 39 / 0
                return text
            } catch (e: Throwable) {
                throw e
            }
        }
        return text
    }

    /**
     * Follows the same steps as bytesToString. The rotation is the plain sign of the clock, 1 once
     * it is positive, and the length is View.resolveSize(0, 0) + 5.
     */
    @JvmStatic
    fun bytesToText(amount: ByteArray): String {
        val nanos = SystemClock.elapsedRealtimeNanos()
        val charsetName = arrayOfNulls<Any>(1)
        decodeString(
            if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1,
            "",
            ExpandableListView.getPackedPositionGroup(0L) + 133,
            View.resolveSize(0, 0) + 5,
            true,
            charsetName
        )
        val charset: Charset = Charset.forName((charsetName[0] as String).intern())
        val text = String(amount, charset)
        // Unlike the other methods, this writes branchCounter from branchState, so it changes the
        // value that later hashToHex and bytesToString calls start from.
        val counter = branchState + 77
        branchCounter = counter % 128
        val parity = counter % 2
        return text
    }
}
