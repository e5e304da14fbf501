/*
 * Tells the caller that a lock was found; the controller posts it once the scan reports a
 * peripheral.
 */
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks;

public final class PeripheralFoundNotifier implements Runnable {
    public final LockOpeningController controller;

    public PeripheralFoundNotifier(LockOpeningController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Callbacks without the discover interface get nothing, and the instanceof check also
        // rejects null.
        if (controller.startProcessCallbacks != null && controller.startProcessCallbacks instanceof IJustinBleResultAndDiscoverCallbacks) {
            ((IJustinBleResultAndDiscoverCallbacks) controller.startProcessCallbacks).onPeripheralFound();
        }
    }

}
