/*
 * Runs one lock-opening operation over BLE and reports the result to the caller's callbacks on the
 * main looper. handleStartOpening marks the BLE operation as running, binds the service, arms a
 * timeout and starts a scan. A found peripheral leads to key retrieval and
 * executeConnectPeripheral, whose OpeningRetryCallback either finishes with success or retries and
 * finally fails. Failures go through callOnFailure, which, for any code other than 401, runs
 * finishExecutionTasks to unbind, clear the running flag, drop pending handler work and stop the
 * scanner. The callback and notifier classes read and change this controller's public fields
 * directly.
 */
package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.oblevex.justinmobile.sdk.ble.IJustinBleMobileKeyRetriever;
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultBaseCallbacks;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.common.LockOpeningParams;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

/**
 * This class is responsible to open the locks.
 */

public class LockOpeningController {
    public final Logger logger = LoggerFactory.getLogger(LockOpeningController.class);
    public final Context mContext;
    /**
     * Connection attempts left for the found peripheral; set to 3 for each opening and decremented
     * by OpeningRetryCallback, which logs 3 minus this value as the retries so far.
     */
    public int retryCount;
    /**
     * Main-looper handler created for each opening; caller notifications and the operation timeout
     * run through it, and finishExecutionTasks clears its queue.
     */
    public Handler handlerMainProcess;
    public IJustinBleResultBaseCallbacks startProcessCallbacks;
    public IJustinBleMobileKeyRetriever keyRetriever;
    /**
     * Flow of the current connection attempt; replaced on every attempt and stopped by
     * callOnFailure.
     */
    public FlowController masterDeviceManager;
    public PeripheralScanner mJustinDeviceScanner;
    /**
     * Supplies opening mode 0 for key validation when executeScanning gets null params.
     */
    public LockOpeningParams defaultLockOpeningParams = new LockOpeningParams.Builder().setOpeningMode(0).build();
    /**
     * Set when the bound service connects and cleared on disconnect, activity destruction and
     * finishExecutionTasks; the flow factory receives whatever value it holds at connect time.
     */
    public JustinBleService mJustinBleService;

    /**
     * Code to manage Service lifecycle.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mJustinBleService = ((JustinBleService.LocalBinder) service).getService();
            // A failed initialize is only logged; the service stays assigned and the opening goes
            // on.
            if (!mJustinBleService.initialize()) {
                logger.error("Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mJustinBleService = null;
        }
    };

    public LockOpeningController(Context context) throws JustinException {
        mContext = context;

        Application currentApplication = null;
        // Lifecycle hooks are registered only when the application context is an Application;
        // otherwise the scanner is not paused or resumed with the activity.
        if (context.getApplicationContext() instanceof Application) {
            currentApplication = (Application) context.getApplicationContext();
        }
        if (currentApplication != null) {
            // Listen for Activity Lifecycle: onDestroy, onPause, onResume
            ActivityLifecycleListener activityLifeCycle = new ActivityLifecycleListener() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // unbindService throws when the connection is not bound, for example when no
                    // opening was started, so that case is only logged.
                    try {
                        mContext.unbindService(mServiceConnection);
                    } catch (RuntimeException e) {
                        logger.debug("Service not registered");
                    }
                    mJustinBleService = null;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (mJustinDeviceScanner != null) {
                        mJustinDeviceScanner.stop();
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (mJustinDeviceScanner != null) {
                        mJustinDeviceScanner.resume();
                    }
                }
            };
            ActivityLifecycleRegistry.register(currentApplication, activityLifeCycle);
        }

        // Permissions are checked after the hooks are registered, so a thrown exception still
        // leaves the listener registered.
        JustinException justinException = PermissionChecker.checkStartupPermissions(context);
        if(justinException != null){
            throw justinException;
        }
    }

    public void handleStartOpening(@NonNull IJustinBleMobileKeyRetriever keyRetriever, @NonNull IJustinBleResultBaseCallbacks startProcessCallbacks, @NonNull LockOpeningParams params) {
        logger.debug("<START>");
        if (OperationStateManager.isRunning(OperationStateManager.OperationType.BLE)) {
            // Error 401 goes only to this caller, so the operation already running is left
            // intact.
            final JustinException busyException = new JustinException(401);
            logger.error(busyException.getLocalizedMessage());
            new Handler(mContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startProcessCallbacks.onFailure(busyException);
                }
            });
        } else {
            Intent gattServiceIntent = new Intent(mContext, JustinBleService.class);
            mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            this.startProcessCallbacks = startProcessCallbacks;
            this.keyRetriever = keyRetriever;
            // Must be assigned before any callOnFailure below, since callOnFailure posts through
            // this handler.
            this.handlerMainProcess = new Handler(mContext.getMainLooper());

            synchronized (this) {
                // The flag is set before the permission check, so a permission failure still
                // passes through callOnFailure, whose cleanup clears it again.
                OperationStateManager.setRunning(OperationStateManager.OperationType.BLE, true);
                JustinException justinException = PermissionChecker.checkOpeningPermissions(mContext);
                if (justinException != null) {
                    callOnFailure(justinException);
                    return;
                }
                // This single 10-second deadline covers scanning, key retrieval and every
                // connection retry; it fires 410 unless finishExecutionTasks removes it from the
                // handler first.
                int connectionTimeout = 10000;
                handlerMainProcess.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        logger.debug("Fired timeout of " + connectionTimeout);
                        callOnFailure(new JustinException(410));
                    }
                }, connectionTimeout);
                // Allows three attempts: retriable failures take the count from 3 to 2 and from 2
                // to 1, retrying each time, and the third takes it to 0 and reports the failure.
                retryCount = 3;

                // JustinException codes reach the caller unchanged; any other exception from
                // starting the scan becomes code 400.
                try {
                    executeScanning(params);
                } catch (JustinException e) {
                    callOnFailure(e);
                } catch (Exception e) {
                    callOnFailure(new JustinException(400));
                }
            }
        }
    }

    /**
     * Creates a fresh scanner and scans for up to 10 seconds; the listener turns the result into
     * key retrieval and a connection attempt.
     */
    public final void executeScanning(@NonNull final LockOpeningParams openingParams) throws JustinException {
        logger.debug("<EXECUTE_SCANNING>");
        mJustinDeviceScanner = new PeripheralScanner(mContext);

        int lockScanTimeout = 10000;
        mJustinDeviceScanner.startScanning(lockScanTimeout, new PeripheralScanner.ScanListener() {
            @Override
            public void onSuccess(Advertisement peripheral) {
                // A null peripheral means the scan ended with no lock found, which is reported as
                // 410.
                if (peripheral != null) {
                    logger.debug(String.format("Success called with peripheral: %s - Address: %s", peripheral.getName(), peripheral.getAddress()));
                    // The caller hears of the device before the key is requested, so the found
                    // notice goes out even when the key is then rejected.
                    notifyDeviceFound();
                    MobileKey key = keyRetriever.retrieve();
                    MobileKeyChecker.validate(key, openingParams == null ? defaultLockOpeningParams.getOpeningMode() : openingParams.getOpeningMode());
                    // A null or invalid key ends the opening with code 402 and no connection is
                    // tried.
                    if (key != null && key.isValid()) {
                        executeConnectPeripheral(mContext, peripheral, key);
                    } else {
                        logger.error("Provided key is not valid");
                        callOnFailure((new JustinException(402)));
                    }
                } else {
                    logger.debug("Timeout reached with no locks found");
                    callOnFailure(new JustinException(410));
                }
            }

            @Override
            public void onFailure(JustinException justinException) {
                callOnFailure(justinException);
            }
        });
    }

    private void notifyDeviceFound() {
        // Checking the flag keeps a late scan result from notifying the caller after the operation
        // was finished or timed out.
        if (OperationStateManager.isRunning(OperationStateManager.OperationType.BLE)) {
            handlerMainProcess.post(new PeripheralFoundNotifier(this));
        }
    }

    public void executeConnectPeripheral(final Context context, final Advertisement peripheral, final MobileKey key) {
        // finishExecutionTasks clears the flag, so a retry or scan result arriving after a failure
        // or timeout only logs and connects nothing.
        if (!OperationStateManager.isRunning(OperationStateManager.OperationType.BLE)) {
            logger.debug("Executed executeConnectPeripheral when Running = false");
        } else {
            logger.debug("<CONNECTING> - " + peripheral.getAddress());
            // A new flow is built for every attempt, retries included, with the same peripheral
            // and key.
            masterDeviceManager = FlowFactory.create(context, mJustinBleService, peripheral);
            masterDeviceManager.start(key, 3, new OpeningRetryCallback(this, context, peripheral, key));
        }
    }


    /**
     * This is method that goes from the worker thread to the Main Looper,
     * in order to communicate the result and send it the communication to the interface method
     *
     * @param justinException Exception with the errorCode and message.
     */
    public final void callOnFailure(@NonNull final JustinException justinException) {
        // Logs at once but delivers on the main looper, so the caller's onFailure and the cleanup
        // run on the same thread as the other notifications.
        logger.error(justinException.getLocalizedMessage());
        handlerMainProcess.post(new Runnable() {
            @Override
            public void run() {
                // Cleanup sits in finally so that an exception thrown by the caller's onFailure
                // still unbinds and clears the running state.
                try {
                    if (startProcessCallbacks != null) {
                        startProcessCallbacks.onFailure(justinException);
                    }
                } finally {
                    //The callback for a specifics exceptions don't execute finishExecutionTask
                    if (justinException.getErrorCode() != 401) {
                        finishExecutionTasks();
                        if (masterDeviceManager != null) {
                            masterDeviceManager.stop();
                        }
                    }

                }
            }
        });
    }

    /**
     * Tears down one opening: disconnect and unbind the service, clear the running flag, drop
     * every pending handler task, then stop the scanner.
     */
    public final void finishExecutionTasks() {
        logger.debug("finishExecutionTasks");

        if (mJustinBleService != null) {
            mJustinBleService.disconnect();
        }

        // Unbinding throws when the service is already unbound, as after activity destruction, so
        // that is only logged and the reference is cleared either way.
        try {
            mContext.unbindService(mServiceConnection);
        } catch (RuntimeException e) {
            logger.debug("Service not registered");
        } finally {
            mJustinBleService = null;
        }

        OperationStateManager.setRunning(OperationStateManager.OperationType.BLE, false);

        if (handlerMainProcess != null) {
            // Passing null removes all pending runnables and messages, which cancels the 10-second
            // timeout and any queued notifications.
            handlerMainProcess.removeCallbacksAndMessages(null);
        }

        if (mJustinDeviceScanner != null) {
            mJustinDeviceScanner.stop();
        }
    }
}
