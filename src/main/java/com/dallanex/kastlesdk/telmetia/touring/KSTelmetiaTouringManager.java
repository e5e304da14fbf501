/*
 * Drives one Bluetooth LE reader-configuration session. configureReader loads the device and
 * credential data into the shared touring data model, starts a dedicated handler thread, posts a
 * GATT connect to it and arms a 30-second disconnect timer. Connection errors (code 1) are retried
 * after a delay, other errors request a disconnect, and in both cases the outcome is only recorded
 * in the error fields. The recorded outcome reaches the caller's callback in onDeviceDisconnected,
 * which then tears down the thread, timer and state. Posts made before initialization or after
 * teardown are silently dropped.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSTelmetiaReaderConfigureCallback;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Collections;
import java.util.List;
import java.util.Timer;

@SuppressLint("MissingPermission")
public class KSTelmetiaTouringManager {

    /**
     * -1 means no error is recorded; success handling and teardown reset it to this value.
     */
    public int mErrorCode = -1;
    public String mErrorMessage;
    /**
     * Decides whether onDeviceDisconnected calls onError or onSuccess.
     */
    public boolean mIsErrorOccurred;
    public boolean mIsBackgroundHandlerInitialized;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile KSTelmetiaTouringManager sInstance;
    public KSTelmetiaReaderConfigureCallback mReaderConfigureCallback;
    public Handler mBackgroundHandler;
    /**
     * Task that forces a disconnect; it is replaced on each connect attempt and cancelled on
     * teardown.
     */
    public KSTelmetiaDisconnectTask mDisconnectTimerTask;

    /**
     * The lock is taken only while no instance exists, so later calls return the shared instance
     * without synchronizing.
     */
    public static KSTelmetiaTouringManager getInstance() {

        if (sInstance == null) {
            synchronized (KSTelmetiaTouringManager.class) {
                if (sInstance == null) {
                    sInstance = new KSTelmetiaTouringManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void configureReader(KSBLETelmetiaDevice bleDevice, KSTelmetiaCredentialData telmetiaCredentialData, KSTelmetiaReaderConfigureCallback readerConfigureCallback) {
        // The handler must exist before the connect is posted, and the data model must be filled
        // before connectDevice reads the hardware address from it.
        initializeIfRequire();
        setupConfigureData(bleDevice, telmetiaCredentialData);
        mReaderConfigureCallback = readerConfigureCallback;
        postRunnableOnBackgroundHandler(KSTelmetiaTouringManager::connectDevice);
        mDisconnectTimerTask = new KSTelmetiaDisconnectTask(this);
        // Each call creates a new Timer; after 30000 ms the task disconnects whatever GATT
        // connection the data model then holds, which bounds how long a session stays open.
        new Timer().schedule(mDisconnectTimerTask, 30000);
    }

    public final synchronized void initializeIfRequire() {
        if (!mIsBackgroundHandlerInitialized || mBackgroundHandler == null) {
            HandlerThread backgroundThread = new HandlerThread("Background Tour Processor");
            if (!backgroundThread.isAlive()) {
                backgroundThread.start();
                // HandlerThread.getLooper waits until the started thread has prepared its looper,
                // so the handler is bound to a live looper.
                mBackgroundHandler = new Handler(backgroundThread.getLooper());
                mIsBackgroundHandlerInitialized = true;
            }
        }
    }

    /**
     * Resets the shared model first so no data from a previous session remains. bleDevice and
     * telmetiaCredentialData are dereferenced directly, so both must be non-null.
     */
    public static void setupConfigureData(KSBLETelmetiaDevice bleDevice, KSTelmetiaCredentialData telmetiaCredentialData) {
        KSTelmetiaTouringDataModel tourModel = KSTelmetiaTouringDataModel.getInstance();
        tourModel.reset();

        tourModel.setBLEDevice(bleDevice);
        tourModel.setReaderData(bleDevice.getAuthorizeReader());
        tourModel.setSecurityToken(telmetiaCredentialData.getTelmetiaSecurityToken());
        tourModel.setTempKey(telmetiaCredentialData.getTempKey());
        tourModel.setDuid(KSTelmetiaTouringUtil.getVirtualCardId());
        tourModel.setReaderName(bleDevice.getReaderNumber());
        tourModel.setTelmetiaCredentialsData(telmetiaCredentialData);
        tourModel.setTelmetiaTouringDataList(telmetiaCredentialData.getTouringCommand());

        List securityTokenDataList = telmetiaCredentialData.getSecurityTokenDataList();
        // Sorts the credential's list in place; because the list is a raw type, its elements must
        // be mutually Comparable.
        Collections.sort(securityTokenDataList);
        tourModel.setTelmetiaSecurityTokenDataList(securityTokenDataList);

        tourModel.setGracePeriod(KSAppPreference.getTelmetiaTourGraceTimePeriod());
        // Runs only after every input above, including the grace period, has been stored.
        tourModel.processData();
    }

    /**
     * Static so that it can be posted as a method reference. If the context or the device lookup
     * is null, it returns without connecting and without recording any error.
     */
    public static void connectDevice() {
        KSTelmetiaTouringDataModel tourDataModel = KSTelmetiaTouringDataModel.getInstance();
        BluetoothDevice bluetoothDevice = KSBLEUtil.fetchBluetoothDeviceInstance(tourDataModel.getBLEDevice().getHardwareAddress());
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && bluetoothDevice != null) {
            KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
            // autoConnect false asks for a direct connection over LE transport, and each call
            // creates a fresh KSTelmetiaTouringGattCallback.
            bluetoothDevice.connectGatt(context, false, new KSTelmetiaTouringGattCallback(), BluetoothDevice.TRANSPORT_LE);
        }
    }

    /**
     * Silently drops the runnable when the handler is not set up, for example after
     * clearInstanceStates.
     */
    public synchronized void postRunnableOnBackgroundHandler(Runnable runnable){
        if (mBackgroundHandler != null && mIsBackgroundHandlerInitialized) {
            mBackgroundHandler.post(runnable);
        }
    }

    /**
     * timeFromNow is a delay in milliseconds.
     */
    public synchronized void postRunnableOnBackgroundHandler(Runnable runnable, long timeFromNow){
        if (mBackgroundHandler != null && mIsBackgroundHandlerInitialized) {
            mBackgroundHandler.postDelayed(runnable, timeFromNow);
        }
    }

    public synchronized void clearInstanceStates() {
        // Quitting the looper ends the handler thread and discards any still-queued runnables,
        // such as pending retries or delayed disconnects.
        if (mBackgroundHandler != null && mBackgroundHandler.getLooper() != null) {
            mBackgroundHandler.getLooper().quit();
        }
        mBackgroundHandler = null;
        mIsBackgroundHandlerInitialized = false;
        mReaderConfigureCallback = null;
        mErrorCode = -1;
        mErrorMessage = null;
        mIsErrorOccurred = false;
        if (mDisconnectTimerTask != null) {
            mDisconnectTimerTask.cancel();
        }
        mDisconnectTimerTask = null;
    }

    public void onReaderConfigureSuccess() {
        mErrorCode = -1;
        mErrorMessage = null;
        mIsErrorOccurred = false;
    }

    public void onReaderConfigureError(int errorCode, String errorMessage) {
        // Error code 1 is a connection error: retry the connection a limited number of times
        if (errorCode == 1) {
            int retryCounter = KSTelmetiaTouringDataModel.getInstance().getRetryConnectionCounter();
            // Retries while the counter is at most 5, and each retry increments it. For example,
            // at 5 the code retries and the counter becomes 6, so the next connection error is
            // recorded instead.
            if (retryCounter <= 5) {
                // After 600 ms this logs the counter value captured when the retry was scheduled,
                // then increments the model's counter and reconnects.
                postRunnableOnBackgroundHandler(() -> {
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager", "Connection Error - Will Retry to Connect & Retry Counter is - " + retryCounter);
                    KSTelmetiaTouringDataModel.getInstance().setRetryConnectionCounter(KSTelmetiaTouringDataModel.getInstance().getRetryConnectionCounter() + 1);
                    connectDevice();
                }, 600);
            } else {
                // Retries are exhausted, so the error is stored and only reported through
                // onDeviceDisconnected.
                mErrorCode = errorCode;
                mErrorMessage = errorMessage;
                mIsErrorOccurred = true;
            }
        } else {
            // For any other error code, a disconnect is requested after 20 ms and the error is
            // recorded for later reporting.
            BluetoothGatt bluetoothGatt = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt();
            if (bluetoothGatt != null) {
                KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(bluetoothGatt::disconnect, 20);
            }
            mErrorCode = errorCode;
            mErrorMessage = errorMessage;
            mIsErrorOccurred = true;
        }
    }

    public void onReaderConfigureProgressUpdate(float progress, String message) {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager", "Progress - " + progress + " Message : " + message);
    }

    /**
     * After 800 ms this reconnects using the given callback instead of a new one and restarts the
     * 30-second disconnect timer from that point; the retry counter is not touched.
     */
    public void retryForConnection(KSTelmetiaTouringGattCallback callback) {
        postRunnableOnBackgroundHandler(() -> {
            BluetoothDevice bluetoothDevice = KSBLEUtil.fetchBluetoothDeviceInstance(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getHardwareAddress());
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null && bluetoothDevice != null) {
                KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
                bluetoothDevice.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
            }
            // Restart the disconnect timer for the new connection attempt
            if (mDisconnectTimerTask != null) {
                mDisconnectTimerTask.cancel();
                mDisconnectTimerTask = null;
            }
            mDisconnectTimerTask = new KSTelmetiaDisconnectTask(this);
            new Timer().schedule(mDisconnectTimerTask, 30000L);
        }, 800);
    }

    /**
     * Needs the mReaderConfigureCallback set by configureReader. Teardown below nulls it, so each
     * call pairs with one configureReader call.
     */
    public void onDeviceDisconnected() {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager", "onDeviceDisconnected");
        if (mIsErrorOccurred) {
            mReaderConfigureCallback.onError(mErrorCode, mErrorMessage);
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager", "Error Occurred - " + mErrorMessage);
        } else {
            mReaderConfigureCallback.onSuccess();
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager", "Success");
        }
        // Teardown comes after the callback, so the result is delivered before the thread, timer
        // and error fields are reset for the next session.
        clearInstanceStates();
    }
}
