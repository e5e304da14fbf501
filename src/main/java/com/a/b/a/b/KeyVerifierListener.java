/*
 * Unpacks each IntPair and hands its two ints to an optional Callback, stepping two shared static
 * counters on every call.
 */
package com.a.b.a.b;

import com.sdk.core.internal.data.IntPair;

public final class KeyVerifierListener implements ResultNotifier.Listener {
    // Counters behind opaque predicates.
    public static int counter = 1;
    public static int lastIndex = 0;
    public ResultNotifier.Callback callback;


    public KeyVerifierListener(ResultNotifier.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(IntPair intPair) {
        // The counters stay in 0..127 through % 128; e.g. counter 1 gives (1 + 80 - 1) % 128 = 80.
        int i = ((counter + 80) - 1) % 128;
        lastIndex = i;
        int i2 = i % 2;
        // A null callback is allowed: the pair is dropped and only the counters move. IntPair's
        // getters can throw depending on IntPair's own counters.
        if (this.callback != null) {
            // (i & 125) << 1 plus (i ^ 125) equals i + 125, so lastIndex 80 gives 205 % 128 = 77.
            counter = (((i & 125) << 1) + (i ^ 125)) % 128;
            this.callback.onPair(intPair.first(), intPair.second());
            int i3 = lastIndex;
            // (i3 & 61) + (i3 | 61) equals i3 + 61.
            counter = ((i3 & 61) + (i3 | 61)) % 128;
        }
        int i4 = lastIndex;
        // ((i4 | 71) << 1) - (i4 ^ 71) equals i4 + 71, so this final value replaces the one set
        // inside the if.
        counter = (((i4 | 71) << 1) - (i4 ^ 71)) % 128;
    }
}
