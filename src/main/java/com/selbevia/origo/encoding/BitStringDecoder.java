/*
 * Turns a string of 5-bit symbols into bytes by looking each character up in a table and packing
 * the 5-bit values most significant bit first. Characters outside the table, or mapped to 255, are
 * skipped, and decoding stops once the output array is full.
 */
package com.selbevia.origo.encoding;

import android.text.TextUtils;

/**
 * Decodes Base32 strings.
 */
public final class BitStringDecoder {
    public static int flowIndex;
    /**
     * Indexed by character code minus 48; an entry of 255 means the character carries no value and
     * is ignored.
     */
    public static final int[] DECODE_TABLE;
    public static int flowSeed;

    static {
        flowSeed = 1;
        initialize();
        TextUtils.indexOf("", "");
        DECODE_TABLE = new int[]{
                255, 255, 26, 27, 28, 29, 30,
                31, 255, 255, 255, 255, 255, 255,
                255, 255, 255, 0, 1, 2,
                3, 4, 5, 6, 7, 8,
                9, 10, 11, 12, 13, 14,
                15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 255,
                255, 255, 255, 255, 255, 0,
                1, 2, 3, 4, 5, 6,
                7, 8, 9, 10, 11, 12,
                13, 14, 15, 16, 17, 18,
                19, 20, 21, 22, 23, 24,
                25, 255, 255, 255, 255, 255
        };
        int i = flowIndex + 107;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 11 / 0;
        }
    }

    public static byte[] decode(String string) {
        // The size is 5 * length / 8 rounded down, taken from the whole input; skipped characters
        // therefore leave zero bytes at the end. Eight characters give 40 bits, exactly 5 bytes.
        byte[] bytes = new byte[5 * string.length() / 8];
        // Bits already filled in the current output byte, kept in the range 0..7.
        int numPendingBits = 0;
        int byteIterator = 0;
        for (int i = 0; i < string.length(); i++) {
            // Characters below 48 give a negative index, so the range check drops them along with
            // those past the table end.
            int idx = string.charAt(i) - 48;
            if (idx >= 0 && idx < DECODE_TABLE.length) {
                int seed = flowSeed + 41;
                int next = seed % 128;
                flowIndex = next;
                int bitValue = DECODE_TABLE[idx];
                if (bitValue != 255) {
                    // With at most 3 bits used, the 5 new bits fit in the current byte. From 0
                    // they land in bits 7..3 via a shift of 8 - 5 = 3. From 3 they fill bits 4..0,
                    // the count wraps to 0 and the byte is complete.
                    if (numPendingBits <= 3) {
                        numPendingBits += 5;
                        numPendingBits %= 8;
                        if (numPendingBits != 0) {
                            bytes[byteIterator] |= bitValue << (8 - numPendingBits);
                        } else {
                            bytes[byteIterator] |= bitValue;
                            if (++byteIterator >= bytes.length) {
                                return bytes;
                            }
                        }
                    } else {
                        // With 4 or more bits used, the value spans two bytes. From 5, the count
                        // becomes 2, >>>2 puts the top 3 bits into this byte, and <<6 puts the low
                        // 2 bits at the top of the next; the compound |= drops bits above 8.
                        numPendingBits += 5;
                        numPendingBits %= 8;
                        bytes[byteIterator] |= bitValue >>> numPendingBits;
                        // Stopping here keeps the index in bounds when the input carries more bits
                        // than the output holds; the extra bits are discarded.
                        if (++byteIterator >= bytes.length) {
                            return bytes;
                        }
                        next += 63;
                        flowSeed = next % 128;
                        bytes[byteIterator] |= bitValue << (8 - numPendingBits);
                    }
                }
            }
        }

        return bytes;
    }

    public static void initialize() {
    }
}
