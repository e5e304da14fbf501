/*
 * Receives the result of one connection attempt and steers the controller: success ends the
 * operation and posts the record to the caller, while a failure either retries the same peripheral
 * and key or ends through callOnFailure.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

public final class OpeningRetryCallback implements ConnectionListener {

    public final LockOpeningController controller;
    public final Context context;
    public final Advertisement peripheral;
    public final MobileKey key;

    public OpeningRetryCallback(LockOpeningController controller, Context context, Advertisement peripheral, MobileKey key) {
        this.controller = controller;
        this.context = context;
        this.peripheral = peripheral;
        this.key = key;
    }

    @Override
    public void onSuccess(AuditRecord result) {
        controller.logger.debug("Success startOpening with numberOfRetries: " + (3 - controller.retryCount));
        // A success arriving after the operation was finished or timed out is dropped.
        if (OperationStateManager.isRunning(OperationStateManager.OperationType.BLE)) {
            // Cleanup runs before the post because it clears the handler queue; posting first
            // would drop the success notice.
            controller.finishExecutionTasks();
            controller.handlerMainProcess.post(new OpeningSuccessNotifier(controller, result));
        }
    }

    @Override
    public void onFailure(JustinException justinException, boolean triggerRetry) {
        controller.logger.debug("Error startOpening onFailure numberOfRetries: " + (3 - controller.retryCount));
        if (triggerRetry) {
            controller.retryCount--;
            // With the scanner cleared, later pause, resume and cleanup no longer touch it.
            controller.mJustinDeviceScanner = null;
            if (controller.retryCount > 0) {
                controller.logger.warn("Retrying connection with previous lock...");
                controller.executeConnectPeripheral(context, peripheral, key);
            } else {
                // Example: at retryCount 1 a retriable failure takes it to 0, so the error is
                // reported rather than retried.
                controller.callOnFailure(justinException);
            }
        } else {
            controller.callOnFailure(justinException);
        }
    }

}
