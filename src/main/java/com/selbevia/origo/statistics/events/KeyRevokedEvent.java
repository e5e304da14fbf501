/*
 * Represents a key-revoked statistics event whose metrics map one decoded name to -1. The
 * constructor produces the name with the same backward, difference-based decoding as
 * KeyIssuedEvent, under the shared StringDecoderState lock. It uses its own mask, shift, base and
 * offset values and its own data from initStringData.
 */
package com.selbevia.origo.statistics.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.common.strings.StringDecoderState;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

import java.util.Collections;
import java.util.Map;

public final class KeyRevokedEvent extends BaseStatisticsEvent {

    public static int flowSeed;
    public static int dataOffset;
    public static byte[] data;
    public static int charBase;
    public static int lengthKey;
    public final Map<String, Number> eventMap;

    static {
        // Must run before any constructor; without it data stays null and decoding fails.
        initStringData();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        Color.alpha(0);
        TextUtils.indexOf("", '0', 0);
        KeyEvent.getDeadChar(0, 0);
        int i = flowSeed + 99;
        if (i % 2 == 0) {
            int trap = 10 / 0;
        }
    }

    public KeyRevokedEvent() {
        super(StatisticsEvent.EventType.KEY_REVOKED);

        // These parameters differ from those in KeyIssuedEvent, so each class decodes only its own
        // data. offset must stay paired with dataOffset, as their sum is the base index.
        byte mask = (byte) (Color.argb(0, 0, 0, 0) - 20);
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1155356572;
        float complexValue = TypedValue.complexToFloat(0);
        int lengthBias = -91 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        short shift = (short) (TextUtils.indexOf("", "", 0, 0) - 29);
        float minVolume = AudioTrack.getMinVolume();
        int base = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 748448350;

        // Unpacks the event key from the encoded byte data
        String key;
        // Guards the shared static decoder fields so that a concurrent decode in another event
        // class cannot corrupt index or previous.
        synchronized (StringDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int keyLength = lengthKey;
            int count = lengthBias + keyLength;
            // A count of -1 means the length is read from data at dataOffset + offset instead of
            // being fixed.
            boolean extended = count == -1;
            if (extended) {
                byte[] bytes = data;
                try {
                    bytes.getClass();
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                // The stored byte plus lengthKey, narrowed to a byte, becomes the number of
                // characters to produce.
                count = (byte) (bytes[dataOffset + offset] + keyLength);
            }
            if (count > 0) {
                // Starts at the last symbol and moves toward the length byte, one byte per
                // character after the first.
                StringDecoderState.index = offset + count - 2 + dataOffset + (extended ? 1 : 0);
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
                    // Each new character adds the shifted, masked byte to the previous character,
                    // so the bytes encode differences, not characters.
                    builder.append(StringDecoderState.current = (char) (StringDecoderState.previous
                            + ((byte) (value + shift) ^ mask)));
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.position++;
                }
            }
            key = builder.toString();
        }

        // -1 is the amount this event contributes under its name; the map is immutable and is kept
        // for getMetrics.
        Map<String, Number> map = Collections.singletonMap(key.intern(), -1);
        int i = flowSeed + 107;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        this.eventMap = map;
    }

    @Override
    public final Map<String, Number> getMetrics() {
        int i = flowSeed + 35;
        if (i % 2 != 0) {
            Map<String, Number> map = this.eventMap;
            flowSeed = (i % 128 + 35) % 128;
            return map;
        }
        throw new NullPointerException();
    }

    /**
     * Values read by the constructor. lengthKey and charBase combine with data to give the count
     * and the first character, so all three change together.
     */
    public static void initStringData() {
        dataOffset = -1155356572;
        lengthKey = 90;
        charBase = 748448425;
        data = new byte[]{-81, 7, 50, 7, -3, -52, 104, 21, 19};
    }
}
