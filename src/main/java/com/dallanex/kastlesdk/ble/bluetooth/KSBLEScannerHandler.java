/*
 * Supplies the Handler for background scanner work; the manager returns null when it has none.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;

public interface KSBLEScannerHandler {
    Handler getHandler();
}
