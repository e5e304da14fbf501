/*
 * Delivers a successful opening's record to the caller on the main looper when the callbacks
 * accept a result, then detaches the callbacks from the controller.
 */
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.ble.IJustinBleResultCallbacks;

public final class OpeningSuccessNotifier implements Runnable {

    public final LockOpeningController controller;

    public final AuditRecord result;

    public OpeningSuccessNotifier(LockOpeningController controller, AuditRecord result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        if (controller.startProcessCallbacks != null) {
            if (controller.startProcessCallbacks instanceof IJustinBleResultCallbacks) {
                ((IJustinBleResultCallbacks) controller.startProcessCallbacks).onSuccess(result.getRecord());
            }
            // Cleared for every callback type, so no later failure post reaches this caller.
            controller.startProcessCallbacks = null;
        }
    }

}
