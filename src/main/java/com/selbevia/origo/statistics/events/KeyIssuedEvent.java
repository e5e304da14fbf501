/*
 * Represents a key-issued statistics event whose metrics are a single-entry map from a name to the
 * count 1. The constructor builds that name from static byte data and from parameters set by
 * initStringData. It does so under a lock on StringDecoderState, whose static fields hold the
 * decoder's position and its last character.
 */
package com.selbevia.origo.statistics.events;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.common.strings.StringDecoderState;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

import java.util.Collections;
import java.util.Map;

public final class KeyIssuedEvent extends BaseStatisticsEvent {

    public static int lengthKey;
    public static int flowIndex;
    public static int dataOffset;
    public static byte[] data;
    public static int charBase;
    public static int flowSeed;
    /**
     * Immutable single-entry map built once per instance and returned unchanged by getMetrics.
     */
    public final Map<String, Number> eventMap;

    static {
        flowSeed = 1;
        // Runs before any constructor, so data, dataOffset, lengthKey and charBase are set when
        // the name is decoded.
        initStringData();
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "");
        Color.green(0);
        ViewConfiguration.getZoomControlsTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i = flowIndex + 31;
        flowSeed = i % 128;
    }

    public KeyIssuedEvent() {
        super(StatisticsEvent.EventType.KEY_ISSUED);

        int i = flowSeed + 49;
        flowIndex = i % 128;
        int i2 = i % 2;

        // Decoder parameters derived from platform calls and constants. The sum of offset and
        // dataOffset forms the array index, so the two must change together.
        byte mask = (byte) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()));
        int offset = Color.green(0) - 779172209;
        int lengthBias = Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 22;
        short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
        int base = -1891582275 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());

        // Unpacks the event key from the encoded byte data
        String key;
        // The decoder works through static fields of StringDecoderState that other event classes
        // also use; the lock keeps two decodes from interleaving.
        synchronized (StringDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int keyLength = lengthKey;
            int count = lengthBias + keyLength;
            // A count of -1 means the real length is stored in the data array itself, at index
            // dataOffset + offset; the symbols then start one byte after it.
            boolean extended = count == -1;
            if (extended) {
                byte[] bytes = data;
                try {
                    // A null data array surfaces here as IllegalMonitorStateException rather than
                    // NullPointerException.
                    bytes.getClass();
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                count = (byte) (bytes[dataOffset + offset] + keyLength);
            }
            // A count of zero or less leaves the builder empty; otherwise exactly count characters
            // are produced.
            if (count > 0) {
                // The index starts at the last symbol and walks backward, so data is read from its
                // end toward the length byte.
                StringDecoderState.index = offset + count - 2 + dataOffset + (extended ? 1 : 0);
                // The first character comes only from base + charBase; only the remaining count -
                // 1 characters read bytes from data.
                builder.append(StringDecoderState.current = (char) (base + charBase));
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.position = 1;
                while (StringDecoderState.position < count) {
                    byte[] bytes = data;
                    if (bytes == null) {
                        StringDecoderState.index--;
                        throw new NullPointerException();
                    }
                    byte value = bytes[StringDecoderState.index--];
                    // Each character is the previous one plus the byte, adjusted by shift and
                    // XORed with mask. Each symbol therefore stores a difference from its
                    // predecessor, and a change to one byte alters every later character.
                    builder.append(StringDecoderState.current = (char) (StringDecoderState.previous
                            + ((byte) (value + shift) ^ mask)));
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.position++;
                }
            }
            key = builder.toString();
        }

        // Interning lets equal names share one String instance; the map pairs that name with the
        // value 1.
        Map<String, Number> map = Collections.singletonMap(key.intern(), 1);

        int i3 = flowIndex + 67;
        flowSeed = i3 % 128;
        this.eventMap = map;
    }

    /**
     * Returns the map built in the constructor, the same instance on every call.
     */
    @Override
    public final Map<String, Number> getMetrics() {
        int seed = flowSeed;
        int i = seed + 73;
        flowIndex = i % 128;
        int i2 = i % 2;
        Map<String, Number> map = this.eventMap;
        int i3 = seed + 13;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return map;
        }
        int i4 = 72 / 0;
        return map;
    }

    /**
     * Sets the values the constructor reads. lengthKey is added to the stored length byte, and
     * charBase gives the first character, so changing data needs matching changes here.
     */
    public static void initStringData() {
        dataOffset = 779172209;
        lengthKey = 20;
        charBase = 1891582351;
        data = new byte[]{-11, 6, -7, 6, 12, 67, -89, 20, 26};
    }
}
