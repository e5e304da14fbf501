/*
 * Groups a modular-arithmetic helper that StringDecoder uses, an overshoot easing interpolator, a
 * fixed log message and a three-string concatenation.
 */
package com.a.b.a.b;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class ModuloWrapper implements Interpolator, BleManagerHandler.Loggable {
    /**
     * Returns (i + i2 - i3) % i4; with (r, 4, 1, 4) it steps r back one place within 0..3, e.g. 0
     * gives 3 and 2 gives 1.
     */
    public static int wrapModulo(int i, int i2, int i3, int i4) {
        return (i + i2 - i3) % i4;
    }

    @Override
    public float getInterpolation(float f) {
        // Looks up the named curve on every call and narrows its double result to float.
        return (float) Easing.getInterpolator("overshoot").get(f);
    }

    @Override
    public String log() {
        return "[Server] Notification sent";
    }

    public static StringBuilder concat3(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }
}
