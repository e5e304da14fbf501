// Stand-in for TrueTime (not served): network time. It hands on to the platform's network time clock
// (SystemClock.currentNetworkTimeClock, Android 13+); where that has no time, initialize() fails with an IOException.
package com.instacart.library.truetime;

import android.os.Build;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static volatile Long offsetMillis;
    private int serverResponseDelayMax = 750;

    public static TrueTime build() {
        return INSTANCE;
    }

    /** The network time, once initialize() has succeeded. */
    public static Date now() {
        Long offset = offsetMillis;
        if (offset == null) {
            throw new IllegalStateException("TrueTime is not initialized: call initialize() first.");
        }
        return new Date(System.currentTimeMillis() + offset);
    }

    public TrueTime withServerResponseDelayMax(int serverResponseDelayInMillis) {
        serverResponseDelayMax = serverResponseDelayInMillis;
        return this;
    }

    public void initialize() throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            throw new IOException("No network time source on this Android version");
        }
        try {
            long network = SystemClock.currentNetworkTimeClock().millis();
            offsetMillis = network - System.currentTimeMillis();
        } catch (RuntimeException e) {
            throw new IOException("Network time is not available", e);
        }
    }
}
