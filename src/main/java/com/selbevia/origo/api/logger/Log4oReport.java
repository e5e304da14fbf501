/*
 * Holds the report destinations: a mutable list of URI strings and one mail recipient. The
 * constructor decodes the recipient by shifting each char and then rotating the array.
 */
package com.selbevia.origo.api.logger;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.decoding.state.RotationState;

import java.util.ArrayList;
import java.util.List;

/**
 * Report destinations.
 */
public class Log4oReport {

    /**
     * Destination URIs.
     */
    public List<String> uris = new ArrayList<>();

    /**
     * Mail recipient.
     */
    public String mailto;

    /**
     * Default Constructor.
     * Decodes the default mail recipient.
     */
    public Log4oReport() {
        final int length = 35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // Color.rgb(0, 0, 0) returns 0xFF000000, so key works out to 1, and the rotation below
        // moves the array by one place.
        final int key = Color.rgb(0, 0, 0) + 0x1000001;
        final int shift = 203 - (ViewConfiguration.getTapTimeout() >> 16);
        final char[] encoded = "".toCharArray();
        final String decoded;
        // The loop index and the current char live in the shared RotationState fields. The lock
        // keeps two decodes from overwriting each other's progress.
        synchronized (RotationState.lock) {
            final char[] content = new char[length];
            RotationState.index = 0;
            while (RotationState.index < length) {
                RotationState.current = encoded[RotationState.index];
                content[RotationState.index] = (char) (RotationState.current + shift);
                content[RotationState.index] -= 110;
                RotationState.index++;
            }
            // With key = 1, the array is rotated left by one: tmp's first char goes to the last
            // slot and the rest move down, so "abc" becomes "bca".
            if (key > 0) {
                RotationState.offset = key;
                final char[] tmp = new char[length];
                System.arraycopy(content, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, content, length - RotationState.offset, RotationState.offset);
                System.arraycopy(tmp, RotationState.offset, content, 0, length - RotationState.offset);
            }
            decoded = new String(content);
        }
        mailto = decoded.intern();
    }
}
