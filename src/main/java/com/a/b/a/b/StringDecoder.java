/*
 * Decodes strings and turns byte arrays into text. decrypt reverses a pairwise 4x4 table
 * substitution and then applies an XOR mask, working under a lock shared through DecodeState.
 * decodeBytes walks a byte array and sorts each lead byte with byteKind and bitAt. It decodes
 * multi-byte runs with a charset whose name decrypt produces, and falls back to decodeByte for
 * other bytes. Every helper advances the shared guard and guardCopy counters, and several branch
 * or throw on their parity, so results depend on the order of calls across these methods.
 */
package com.a.b.a.b;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.core.internal.DecodeState;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

public final class StringDecoder {
    /**
     * decrypt reads this at row * 4 + column, that is at indices 0..15.
     */
    public static char[] table = {};
    // Counters behind opaque predicates; some of their parities make methods throw.
    public static int guard = 0;
    public static int guardCopy = 1;

    // Decodes input into result[0]: char pairs go through a 4x4 substitution table,
    // then every char is XORed with a fixed mask.
    public static void decrypt(byte b, int arg, String input, Object[] result) {
        // arg is the output length, and input must hold at least arg chars because each output
        // slot is read from the same position.
        char[] charArray = input.toCharArray();
        // Pair positions and grid cells live in DecodeState statics, so the lock keeps concurrent
        // calls from overwriting each other's state.
        synchronized (DecodeState.lock) {
            char[] table = StringDecoder.table;
            char[] out = new char[arg];
            int length = arg;
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // b and the pair loop stops one short. E.g. arg 5 decodes pairs 0-1 and 2-3, and index
            // 4 alone.
            if (arg % 2 != 0) {
                length--;
                out[length] = (char) (charArray[length] - b);
            }

            if (length > 1) {
                DecodeState.index = 0;
                while (true) {
                    if (DecodeState.index < length) {
                        DecodeState.firstChar = charArray[DecodeState.index];
                        DecodeState.secondChar = charArray[DecodeState.index + 1];
                        // A pair of equal chars skips the table, and each char is just shifted
                        // down by b.
                        if (DecodeState.firstChar == DecodeState.secondChar) {
                            out[DecodeState.index] = (char) (DecodeState.firstChar - b);
                            out[DecodeState.index + 1] = (char) (DecodeState.secondChar - b);
                        } else {
                            // Each char maps to a grid cell with row c / 4 and column c % 4; e.g.
                            // char 13 is row 3, column 1.
                            DecodeState.firstRow = DecodeState.firstChar / 4;
                            DecodeState.firstColumn = DecodeState.firstChar % 4;
                            DecodeState.secondRow = DecodeState.secondChar / 4;
                            DecodeState.secondColumn = DecodeState.secondChar % 4;
                            // Same column: both rows step back one with wraparound, e.g. rows 0
                            // and 2 become 3 and 1, and each char is read from its new cell.
                            if (DecodeState.firstColumn == DecodeState.secondColumn) {
                                DecodeState.firstRow = ModuloWrapper.wrapModulo(DecodeState.firstRow, 4, 1, 4);
                                DecodeState.secondRow = ModuloWrapper.wrapModulo(DecodeState.secondRow, 4, 1, 4);
                                int c = (DecodeState.firstRow * 4) + DecodeState.firstColumn;
                                int c2 = (DecodeState.secondRow * 4) + DecodeState.secondColumn;
                                out[DecodeState.index] = table[c];
                                out[DecodeState.index + 1] = table[c2];
                            } else if (DecodeState.firstRow == DecodeState.secondRow) {
                                // Same row: both columns step back one in the same way.
                                DecodeState.firstColumn = ModuloWrapper.wrapModulo(DecodeState.firstColumn, 4, 1, 4);
                                DecodeState.secondColumn = ModuloWrapper.wrapModulo(DecodeState.secondColumn, 4, 1, 4);
                                int firstIndex = (DecodeState.firstRow * 4) + DecodeState.firstColumn;
                                int i = (DecodeState.secondRow * 4) + DecodeState.secondColumn;
                                out[DecodeState.index] = table[firstIndex];
                                out[DecodeState.index + 1] = table[i];
                            } else {
                                // Different row and column: each char keeps its row and takes the
                                // other's column; e.g. cells (1,2) and (3,0) read indices 1*4+0 =
                                // 4 and 3*4+2 = 14.
                                int i2 = (DecodeState.firstRow * 4) + DecodeState.secondColumn;
                                int c3 = (DecodeState.secondRow * 4) + DecodeState.firstColumn;
                                out[DecodeState.index] = table[i2];
                                out[DecodeState.index + 1] = table[c3];
                            }
                        }
                        DecodeState.index += 2;
                    } else {
                        break;
                    }
                }
            }

            // The XOR runs over all arg chars after the table step, including the b-shifted ones
            // and the odd trailing char.
            for (int i3 = 0; i3 < arg; i3++) {
                out[i3] = (char) (out[i3] ^ 13722);
            }
            // The result goes out through the one-slot array, not as a return value.
            result[0] = new String(out);
        }
    }

    // Decodes multi-byte sequences with a charset; bytes that cannot be decoded are rendered by decodeByte.
    public static String decodeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // i is the read position, and every branch that finishes advances it by at least one byte.
        while (!(i >= bArr.length)) {
            int i2 = guard + 17;
            guardCopy = i2 % 128;
            int i3 = i2 % 2;
            byte b = bArr[i];
            // Only bytes whose kind is -1 reach this branch and are rendered one at a time. Kind-0
            // bytes go through the charset path below.
            if (!isSpecial(b)) {
                sb.append(decodeByte(b));
                i++;
                int i4 = guardCopy + 107;
                guard = i4 % 128;
                int i5 = i4 % 2;
            } else {
                // A lead byte of kind k starts a run of k + 1 bytes, cut short at the array end;
                // e.g. kind 2 at index 8 of a 10-byte array copies min(3, 2) = 2 bytes.
                int min = Math.min(byteKind(b) + 1, bArr.length - i);
                byte[] bArr2 = new byte[min];
                System.arraycopy(bArr, i, bArr2, 0, min);
                try {
                    // The charset name comes from decrypt at run time, with its byte and length
                    // taken from platform calls on fixed arguments.
                    byte bVar = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 97);
                    int bitsPerPixel = 4 - ImageFormat.getBitsPerPixel(0);
                    Object[] objArr = new Object[1];
                    decrypt(bVar, bitsPerPixel, "", objArr);
                    // A fresh CharsetDecoder reports malformed input by throwing
                    // CharacterCodingException instead of substituting characters, which sends bad
                    // runs to the fallback below.
                    sb.append(Charset.forName((String) objArr[0]).newDecoder().decode(ByteBuffer.wrap(bArr2)));
                    i += min;
                } catch (CharacterCodingException e) {
                    // The lead byte is rendered alone, then the following run bytes one by one,
                    // until a byte that isSpecial accepts. That byte is left to start the next
                    // iteration.
                    sb.append(decodeByte(bArr2[0]));
                    int consumed = 1;
                    for (int i5 = 1; i5 < min; i5++) {
                        int i6 = guardCopy + 99;
                        guard = i6 % 128;
                        // When this counter is odd, the loop throws an uncaught
                        // ArithmeticException out of decodeBytes.
                        if (i6 % 2 != 0) {
                            isSpecial(bArr2[i5]);
                            throw new ArithmeticException();
                        }
                        byte b2 = bArr2[i5];
                        if (isSpecial(b2)) {
                            break;
                        }
                        int i7 = guardCopy + 47;
                        guard = i7 % 128;
                        int i8 = i7 % 2;
                        sb.append(decodeByte(b2));
                        consumed++;
                    }
                    // Only the lead byte plus the bytes actually rendered are skipped; e.g. a
                    // 3-byte run whose third byte is a lead byte advances i by 2.
                    i += consumed;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns false for bytes that byteKind marks -1. Otherwise it returns true when the stepped
     * guard is even and throws ArithmeticException when it is odd.
     */
    public static boolean isSpecial(byte b) {
        if (byteKind(b) == -1) {
            return false;
        }
        // Example: guard 0 gives guardCopy 39, then 39 + 79 = 118, which is even, so guard becomes
        // 118 and the result is true.
        int i = guard + 39;
        int i2 = i % 128;
        guardCopy = i2;
        int i3 = i % 2;
        int i4 = i2 + 79;
        guard = i4 % 128;
        if (i4 % 2 == 0) {
            return true;
        }
        throw new ArithmeticException();
    }

    // Classifies a byte by its high bits; -1 marks a byte that starts no sequence.
    public static int byteKind(byte b) {
        // Bit 7 clear means a single-byte character, kind 0.
        if (bitAt(b, 7) == 0) {
            return 0;
        }
        if (bitAt(b, 7) == 1) {
            int i = guard + 41;
            guardCopy = i % 128;
            // When guard + 41 is odd, pattern 110xxxxx gives kind 1. When it is even, bitAt(b, 72)
            // is tested in place of bit 6, and Java reduces that shift to 8.
            if ((i % 2 == 0 ? bitAt(b, 72) == 0 : bitAt(b, 6) == 1) && bitAt(b, 5) == 0) {
                int i2 = guard + 59;
                guardCopy = i2 % 128;
                int i3 = i2 % 2;
                return 1;
            }
        }
        // Pattern 1110xxxx gives kind 2.
        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1 && bitAt(b, 5) == 1) {
            int i4 = guard + 9;
            guardCopy = i4 % 128;
            int i5 = i4 % 2;
            if (bitAt(b, 4) == 0) {
                return 2;
            }
        }
        // Pattern 11110xxx gives kind 3, and anything else, such as 10xxxxxx, falls through to -1.
        if (bitAt(b, 7) == 1) {
            int i6 = guardCopy + 103;
            guard = i6 % 128;
            int i7 = i6 % 2;
            if (bitAt(b, 6) == 1) {
                int i8 = guard + 119;
                guardCopy = i8 % 128;
                int i9 = i8 % 2;
                if (bitAt(b, 5) == 1) {
                    int i10 = guard + 125;
                    guardCopy = i10 % 128;
                    int i11 = i10 % 2;
                    if (bitAt(b, 4) == 1 && bitAt(b, 3) == 0) {
                        return 3;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Usually returns bit i of b as b >> i & 1. When guard + 101 is even it returns (b >>> i) ^ 1
     * on the sign-extended byte, which is not limited to 0 or 1. guard itself is not changed here,
     * so consecutive calls take the same branch until another method moves it; e.g. guard 0 gives
     * 101, which is odd, so the plain bit is read.
     */
    public static int bitAt(byte b, int i) {
        int i2 = guard + 101;
        guardCopy = i2 % 128;
        if (i2 % 2 == 0) {
            return b >>> i ^ 1;
        }

        return b >> i & 1;
    }

    // Renders a single byte through two decoded format parts.
    public static String decodeByte(byte b) {
        StringBuilder sb = new StringBuilder();
        // Both format parts are decrypted on every call, with byte and length arguments from View
        // and ViewConfiguration calls on fixed inputs.
        byte b2 = (byte) (View.combineMeasuredStates(0, 0) + 27);
        Object[] objArr = new Object[1];
        decrypt(b2, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, "", objArr);
        sb.append((String) objArr[0]);
        byte b3 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 98);
        Object[] objArr2 = new Object[1];
        decrypt(b3, 4 - View.resolveSize(0, 0), "", objArr2);
        // The second part serves as a format string with the boxed byte as its one argument.
        String sb2 = sb.append(String.format((String) objArr2[0], Byte.valueOf(b))).toString();
        int i = guardCopy + 65;
        guard = i % 128;
        // Returns only when guardCopy + 65 is even; otherwise the built text is discarded and
        // ArithmeticException is thrown.
        if (i % 2 == 0) {
            return sb2;
        }
        throw new ArithmeticException();
    }
}
