/*
 * Builds a table of five log messages, keyed 0 to 4 in a SparseArray, once when the Messages class
 * loads. Each entry comes from MessageArray.decode, which reverses a pair substitution over a
 * three-column character table and then XOR-masks every char. messages() hands out that same table
 * and steps two private counters on each call.
 */
package com.selbevia.origo.api.logger;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;

import com.a.b.a.b.bleVerified$$ExternalSyntheticOutline0;
import com.decoding.state.PairState;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the messages used to log.
 * Each message is stored in key value pair, which can be accessed using key.
 */
public interface LogMessages {

    /**
     * This object is the singleton instance of {@link Messages}.
     */
    @NotNull
    Messages INSTANCE = Messages.SINGLETON;

    /**
     * Holder of the message table.
     */
    final class Messages {
        /**
         * counter starts at 1, so the static block sets secondCounter to (1 + 77) % 128 = 78.
         */
        private static int counter = 1;

        public static final Messages SINGLETON;

        @NotNull
        public static final MessageArray MESSAGES;

        private static int secondCounter;

        static {
            // This block runs on first use of Messages, including the read of INSTANCE, so
            // SINGLETON and MESSAGES are each assigned exactly once before anything can read them.
            // The results of the platform calls are discarded.
            warmUp();
            Color.rgb(0, 0, 0);
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            android.os.Process.getGidForName("");
            TextUtils.indexOf("", "", 0);
            TextUtils.getOffsetBefore("", 0);
            SINGLETON = new Messages();
            MESSAGES = new MessageArray();
            int next = counter + 77;
            secondCounter = next % 128;
        }

        @NotNull
        public static SparseArray<String> messages() {
            // Right after class load, secondCounter is 78, so this call sets counter to 99 and
            // secondCounter to 44. The table returned is the shared MESSAGES object itself.
            int current = (secondCounter + 21) % 128;
            counter = current;
            SparseArray<String> messages = MESSAGES;
            secondCounter = (current + 73) % 128;
            return messages;
        }

        public static void warmUp() {
        }

        /**
         * Message table decoded at construction.
         */
        public static final class MessageArray extends SparseArray<String> {
            public static char[] table = {};

            MessageArray() {
                super(5);
                // decode writes its string into result[0] instead of returning it, so a fresh
                // one-slot array is made for each entry.
                Object[] result = new Object[1];
                decode((byte) (82 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        1 - TextUtils.getOffsetAfter("", 0), "", result);
                append(0, ((String) result[0]).intern());

                final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                result = new Object[1];
                decode((byte) (62 - Long.signum(timeout)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, "", result);
                append(1, ((String) result[0]).intern());

                result = new Object[1];
                decode((byte) (72 - Color.green(0)),
                        View.resolveSizeAndState(0, 0, 0) + 1, "", result);
                append(2, ((String) result[0]).intern());

                result = new Object[1];
                decode((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 73),
                        1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", result);
                append(3, ((String) result[0]).intern());

                result = new Object[1];
                decode((byte) (TextUtils.lastIndexOf("", '0', 0) + 98),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1, "", result);
                append(4, ((String) result[0]).intern());
            }

            /**
             * Decodes a message by character pairs against the table, then unmasks it.
             */
            public static void decode(byte key, int length, String encoded, Object[] result) {
                final char[] input = encoded.toCharArray();
                final String decoded;
                // PairState's index and pair fields are static scratch space shared by all
                // callers, so the lock must cover the whole pass to keep two decodes from
                // interleaving.
                synchronized (PairState.lock) {
                    final char[] alphabet = table;
                    final char[] output = new char[length];
                    int pairedLength;
                    // An odd length leaves the last char unpaired, and it is only shifted down by
                    // key: a length of 5 gives pairedLength = 4 and output[4] = input[4] - key.
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        output[pairedLength] = (char) (input[pairedLength] - key);
                    } else {
                        pairedLength = length;
                    }
                    if (pairedLength > 1) {
                        PairState.index = 0;
                        while (PairState.index < pairedLength) {
                            PairState.first = input[PairState.index];
                            PairState.second = input[PairState.index + 1];
                            // When both chars of a pair are identical, the table is skipped and
                            // each char is just reduced by key.
                            if (PairState.first == PairState.second) {
                                output[PairState.index] = (char) (PairState.first - key);
                                output[PairState.index + 1] = (char) (PairState.second - key);
                            } else {
                                // Each char maps to a table cell, with row = value / 3 and column
                                // = value % 3; for example, char 7 is row 2, column 1.
                                PairState.firstRow = PairState.first / 3;
                                PairState.firstColumn = PairState.first % 3;
                                PairState.secondRow = PairState.second / 3;
                                PairState.secondColumn = PairState.second % 3;
                                // When the columns match, both rows are passed through
                                // bleVerified$$ExternalSyntheticOutline0.m before the lookup. The
                                // same-row branch does the same with the columns.
                                if (PairState.firstColumn == PairState.secondColumn) {
                                    PairState.firstRow = bleVerified$$ExternalSyntheticOutline0.m(PairState.firstRow, 3, 1, 3);
                                    PairState.secondRow = bleVerified$$ExternalSyntheticOutline0.m(PairState.secondRow, 3, 1, 3);
                                    output[PairState.index] = alphabet[PairState.firstRow * 3 + PairState.firstColumn];
                                    output[PairState.index + 1] = alphabet[PairState.secondRow * 3 + PairState.secondColumn];
                                } else if (PairState.firstRow == PairState.secondRow) {
                                    PairState.firstColumn = bleVerified$$ExternalSyntheticOutline0.m(PairState.firstColumn, 3, 1, 3);
                                    PairState.secondColumn = bleVerified$$ExternalSyntheticOutline0.m(PairState.secondColumn, 3, 1, 3);
                                    output[PairState.index] = alphabet[PairState.firstRow * 3 + PairState.firstColumn];
                                    output[PairState.index + 1] = alphabet[PairState.secondRow * 3 + PairState.secondColumn];
                                } else {
                                    // When neither row nor column matches, each char keeps its own
                                    // row and takes the other's column: cells (0,1) and (2,0) read
                                    // indices 0 and 7.
                                    output[PairState.index] = alphabet[PairState.firstRow * 3 + PairState.secondColumn];
                                    output[PairState.index + 1] = alphabet[PairState.secondRow * 3 + PairState.firstColumn];
                                }
                            }
                            PairState.index += 2;
                        }
                    }
                    // The mask covers every output char, including identical pairs and the odd
                    // last char. XOR with a fixed value undoes itself, so this step reverses a
                    // matching mask.
                    for (int i = 0; i < length; i++) {
                        output[i] ^= 0x359a;
                    }
                    decoded = new String(output);
                }
                result[0] = decoded;
            }
        }
    }
}
