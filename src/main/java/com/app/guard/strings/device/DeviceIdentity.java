/*
 * Builds device-identity values from strings kept in encoded form and decoded at runtime by two
 * XOR decoders, decodeChars and decodeString. The first static block decodes twelve hexadecimal
 * numbers and five strings. Later members lazily read and cache system values under the class
 * lock, and hand each caller a copy of the matching SystemReader.Status. hashBytes obtains a
 * MessageDigest through reflection on decoded names and returns an empty array when the algorithm
 * is not available. branchState and branchSeed are counters that each method updates in turn, and
 * one of them decides whether hashBytes returns.
 */
package com.app.guard.strings.device;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.guard.strings.CharDecoderState;
import com.app.guard.strings.StringDecoderState;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

public final class DeviceIdentity {
    /**
     * Five strings decoded once during class initialization and published together at the end of
     * the first static block.
     */
    public static final String[] decodedStrings;
    /**
     * Always kept in 0..127 by the modulo-128 updates, which read branchSeed and write this field,
     * or the other way round.
     */
    public static int branchState = 1;
    public static int branchSeed;
    /**
     * Source table for decodeChars; every call reads encodedChars[offset .. offset + length - 1],
     * so the table must be assigned before any decodeChars call.
     */
    public static char[] encodedChars = null;
    public static BigInteger firstHexValue;
    public static BigInteger fifthHexValue;

    public static BigInteger twelfthHexValue;
    public static BigInteger secondHexValue;
    public static BigInteger thirdHexValue;
    public static BigInteger fourthHexValue;

    public static BigInteger sixthHexValue;
    public static BigInteger seventhHexValue;
    public static BigInteger eighthHexValue;
    public static BigInteger ninthHexValue;

    public static BigInteger tenthHexValue;
    public static BigInteger eleventhHexValue;

    static {
        // Assigned first because every decodeChars call below indexes into this table.
        encodedChars = new char[]{};
        float length = PointF.length(0.0F, 0.0F);
        Object[] out = new Object[1];
        // PointF.length(0, 0) is 0, so the sign expression passes seed 0; each decoded result is
        // parsed as base 16, and text that is not hex throws NumberFormatException, which fails
        // class initialization.
        decodeString("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1, out);
        firstHexValue = new BigInteger((String) out[0], 16);
        out = new Object[1];
        decodeString("", KeyEvent.keyCodeFromString(""), out);
        secondHexValue = new BigInteger((String) out[0], 16);
        out = new Object[1];
        decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, out);
        thirdHexValue = new BigInteger((String) out[0], 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decodeChars((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 34115), 32 - (ViewConfiguration.getPressedStateDuration() >> 16), 10 - TextUtils.lastIndexOf("", '0'), out);
        fourthHexValue = new BigInteger((String) out[0], 16);
        out = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key is -16734651 + 16777216
        // = 42565; with a pressed-state duration below 65536 the length is 32.
        decodeChars((char) (-16734651 - Color.rgb(0, 0, 0)), 32 - (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionChild(0L) + 44, out);
        fifthHexValue = new BigInteger((String) out[0], 16);
        out = new Object[1];
        // Priorities from -20 to 19 give 0..39 after adding 20, and shifting right by 6 turns that
        // into key 0; the length is -1 + 33 = 32 and the offset is 75 - 0 = 75.
        decodeChars((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", '0') + 33, 75 - Color.alpha(0), out);
        sixthHexValue = new BigInteger((String) out[0], 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        out = new Object[1];
        // resolveSizeAndState(0, 0, 0) gives key 0; a positive zoom timeout gives length 33 - 1 =
        // 32, and getBitsPerPixel on the unknown format gives -1, so the offset is 107.
        decodeChars((char) View.resolveSizeAndState(0, 0, 0), 33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), ImageFormat.getBitsPerPixel(0) + 108, out);
        seventhHexValue = new BigInteger((String) out[0], 16);
        float minVolume = AudioTrack.getMinVolume();
        out = new Object[1];
        decodeChars((char) (370 - View.getDefaultSize(0, 0)), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32, ExpandableListView.getPackedPositionGroup(0L) + 139, out);
        eighthHexValue = new BigInteger((String) out[0], 16);
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decodeChars((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 31 - TextUtils.indexOf("", '0', 0, 0), 219 - AndroidCharacter.getMirror('0'), out);
        ninthHexValue = new BigInteger((String) out[0], 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        out = new Object[1];
        decodeChars((char) TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 33, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 203, out);
        tenthHexValue = new BigInteger((String) out[0], 16);
        out = new Object[1];
        decodeString("", -1 - TextUtils.indexOf("", '0'), out);
        eleventhHexValue = new BigInteger((String) out[0], 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        out = new Object[1];
        decodeChars((char) (Color.blue(0) + 23943), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 32, 235 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
        twelfthHexValue = new BigInteger((String) out[0], 16);
        // Entries are filled in index order and only exposed through decodedStrings once all five
        // are set.
        String[] strings = new String[5];
        out = new Object[1];
        decodeString("", Color.alpha(0), out);
        strings[0] = (String) out[0];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        out = new Object[1];
        // A positive CPU time gives length 1 + 15 = 16, and a thread id below 4194304 shifts to 0,
        // giving offset 267.
        decodeChars((char) TextUtils.getOffsetAfter("", 0), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15, (android.os.Process.myTid() >> 22) + 267, out);
        strings[1] = (String) out[0];
        out = new Object[1];
        decodeString("", TextUtils.getTrimmedLength(""), out);
        strings[2] = (String) out[0];
        out = new Object[1];
        decodeString("", Color.alpha(0), out);
        strings[3] = (String) out[0];
        out = new Object[1];
        decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47634), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30, 283 - (ViewConfiguration.getTouchSlop() >> 8), out);
        strings[4] = (String) out[0];
        decodedStrings = strings;

    }

    /**
     * Java runs static initializers in textual order, so these fields are set after the first
     * block has finished decoding.
     */
    public static final SystemReader.Status defaultNameStatus;
    public static String collectedMatches;
    public static final SystemReader.Status matchesStatus;
    public static HashSet cachedEntries;
    public static final SystemReader.Status entriesStatus;
    public static String defaultName;

    static {
        defaultName = null;
        defaultNameStatus = new SystemReader.Status();
        collectedMatches = null;
        matchesStatus = new SystemReader.Status();
        cachedEntries = null;
        entriesStatus = new SystemReader.Status();
        // branchSeed + 55, taken modulo 128, becomes the new branchState; for example, seed 0
        // gives 55.
        int counter = branchSeed + 55;
        branchState = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Digests the platform-default-charset bytes of text with the algorithm whose name is decoded
     * first, calling the factory and digest methods through reflection; NoSuchAlgorithmException
     * at any step yields an empty array.
     */
    public static byte[] hashBytes(String text) {
        try {
            String algorithm;
            try {
                // The unreachable throw lets the catch clause below compile, because Java rejects
                // catching a checked exception that the try body cannot throw.
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                Object[] out = new Object[1];
                // Key 53356 - (-1) = 53357, length 3 - 0 = 3 and offset 0 + 8 = 8, so the name is
                // three chars decoded from encodedChars[8..10].
                decodeChars((char) (53356 - ImageFormat.getBitsPerPixel(0)), 3 - View.resolveSize(0, 0), View.MeasureSpec.getSize(0) + 8, out);
                algorithm = (String) out[0];
            } catch (NoSuchAlgorithmException e) {
                return new byte[0];
            }
            int counter = branchState + 33;
            branchSeed = counter % 128;
            int parity = counter % 2;
            MessageDigest digest;
            try {
                Object[] arguments = {algorithm};
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] out = new Object[1];
                decodeString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, out);
                Class<?> digestClass = Class.forName((String) out[0]);
                out = new Object[1];
                decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16, out);
                // Reflective factory call taking the decoded algorithm name
                digest = (MessageDigest) digestClass.getMethod((String) out[0], String.class).invoke(null, arguments);
            } catch (Throwable e) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing its cause
                // lets a NoSuchAlgorithmException reach this catch; other throwables fall through
                // to the outer catch.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (NoSuchAlgorithmException e2) {
                    return new byte[0];
                }
            }
            byte[] hash;
            try {
                // getBytes() uses the platform default charset, so the digest of non-ASCII text
                // depends on that setting.
                digest.update(text.getBytes());
                try {
                    Object[] out = new Object[1];
                    decodeString("", ViewConfiguration.getWindowTouchSlop() >> 8, out);
                    Class<?> digestClass = Class.forName((String) out[0]);
                    out = new Object[1];
                    decodeString("", ViewConfiguration.getEdgeSlop() >> 16, out);
                    // Invokes a decoded no-argument method on the digest instance and casts its
                    // result to the hash bytes.
                    hash = (byte[]) digestClass.getMethod((String) out[0], null).invoke(digest, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchAlgorithmException e) {
                return new byte[0];
            }
            counter = branchState + 51;
            branchSeed = counter % 128;
            // The hash is returned only when branchState + 51 is even, which selects 28 rather
            // than 9.
            if ((counter % 2 != 0 ? 9 : 28) != 9) {
                return hash;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves unchanged and is not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * On first success this lists a decoded directory. For each entry name that matches a decoded
     * regex, it reads prefix + name + suffix through SystemReader.readFile and appends each
     * non-empty value plus a decoded separator to collectedMatches. If nothing matches, the field
     * stays null and the scan runs again on the next call.
     */
    public static String collectMatches(SystemReader.Status status) {
        synchronized (DeviceIdentity.class) {
            if (collectedMatches == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] out = new Object[1];
                // Thread time of 0 or more compares as 1, giving key 0, length 0 + 5 = 5 and
                // offset 2 - 0 = 2.
                decodeChars((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), View.resolveSizeAndState(0, 0, 0) + 5, 2 - View.MeasureSpec.getMode(0), out);
                // Reads every entry of the decoded directory whose name matches the decoded pattern
                for (String name : new File((String) out[0]).list()) {
                    out = new Object[1];
                    decodeString("", ViewConfiguration.getEdgeSlop() >> 16, out);
                    if (name.matches((String) out[0])) {
                        out = new Object[1];
                        decodeString("", View.combineMeasuredStates(0, 0), out);
                        String prefix = (String) out[0];
                        out = new Object[1];
                        decodeString("", TextUtils.getOffsetAfter("", 0), out);
                        String path = new StringBuilder().append(prefix).append(name).append((String) out[0]).toString();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        out = new Object[1];
                        // A positive CPU time gives key 0; lastIndexOf on the empty string is -1,
                        // so the length is 1 and the offset is 7.
                        decodeChars((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), -TextUtils.lastIndexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0) + 8, out);
                        String value = SystemReader.readFile(path, (String) out[0], matchesStatus);
                        // Starts from the text built so far, so values from earlier matching
                        // entries are kept in directory-listing order.
                        StringBuilder append = new StringBuilder().append(collectedMatches == null ? "" : collectedMatches);
                        String entry;
                        if (TextUtils.isEmpty(value)) {
                            entry = "";
                        } else {
                            out = new Object[1];
                            decodeString("", ViewConfiguration.getScrollDefaultDelay() >> 16, out);
                            entry = new StringBuilder().append(value).append((String) out[0]).toString();
                        }
                        collectedMatches = append.append(entry).toString();
                    }
                }
            }
        }
        // The copy is taken after the lock has been released, so it reflects matchesStatus at that
        // moment.
        if (status != null) {
            status.copyFrom(matchesStatus);
        }
        return collectedMatches;
    }

    /**
     * Reads and caches the value only below API level 26; on newer levels defaultName is left null
     * and null is returned, along with a copy of defaultNameStatus.
     */
    public static String getDefaultName(SystemReader.Status status) throws Exception {
        synchronized (DeviceIdentity.class) {
            if (defaultName == null && Build.VERSION.SDK_INT < 26) {
                Object[] out = new Object[1];
                // Key 0 for any pressed-state duration below 65536; indexOf("", "", 0) is 0, so
                // the length is 2 and the offset is 0.
                decodeChars((char) (ViewConfiguration.getPressedStateDuration() >> 16), 2 - TextUtils.indexOf("", "", 0), View.combineMeasuredStates(0, 0), out);
                defaultName = SystemReader.readValue((String) out[0], -1L, defaultNameStatus);
            }
        }
        if (status != null) {
            status.copyFrom(defaultNameStatus);
        }
        return defaultName;
    }

    // Decodes length chars of encodedChars starting at offset; the result is stored in out[0]
    public static void decodeChars(char key, int length, int offset, Object[] out) {
        String result;
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            CharDecoderState.index = 0;
            while (true) {
                int index = CharDecoderState.index;
                if (index >= length) {
                    break;
                }
                // The long product is narrowed to int and then to char, so only its low 16 bits
                // take part in the XOR.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * -4794939136197647030L ^ key);
                index++;
                CharDecoderState.index = index;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    // Decodes an encoded string whose first four chars are the key; the result is stored in out[0]
    public static void decodeString(String encoded, int seed, Object[] out) {
        char[] chars = encoded.toCharArray();
        String result;
        synchronized (StringDecoderState.lock) {
            char[] decoded = StringDecoderState.unpack(9066192152906078876L, chars, seed);
            // Decoding starts after the four key chars, which must stay unchanged because every
            // later position reads one of them.
            StringDecoderState.position = 4;
            while (true) {
                int index = StringDecoderState.position;
                if (index >= decoded.length) {
                    break;
                }
                index -= 4;
                StringDecoderState.payloadIndex = index;
                int current = StringDecoderState.position;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ StringDecoderState.payloadIndex * 9066192152906078876L);
                StringDecoderState.position++;
            }
            // The unpacked array needs at least four chars; otherwise the count is negative and
            // the String constructor throws.
            result = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = result;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
