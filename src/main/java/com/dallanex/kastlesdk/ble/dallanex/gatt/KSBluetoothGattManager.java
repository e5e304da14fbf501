/*
 * Runs one GATT connection to a reader from connect through service discovery to a success or
 * error outcome, then tears it down and reschedules the scan timers. connectDevice stores the
 * device as mKSReaderInfo, creates a fresh inner KSBLEGattCallback and opens the connection. That
 * callback handles connection state, retries and fail counting. On service discovery it picks a
 * reader-specific wrapper callback by which GATT service the device exposes, and hands the wrapper
 * the manager, which implements KSBLEOperationCallback. Each of those outcome methods stamps the
 * credentials write time, calls disconnectDevice and then clears the tapped-to-open flag. State
 * lives in the manager's fields; several public methods and the inner callback lock the manager's
 * monitor.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Suppresses lint's missing-permission warnings for the whole class. The code calls connectGatt,
 * disconnect, close and discoverServices without checking permissions itself, so the Bluetooth
 * permissions must already be granted before connectDevice runs.
 */
@SuppressLint("MissingPermission")
public class KSBluetoothGattManager implements KSBLEOperationCallback {

    /**
     * Replaced on every connectDevice call and cleared by clearInstanceStates; the inner callback
     * compares itself with this field to tell the newest attempt from older ones.
     */
    public KSBLEGattCallback mKSGattCallback;
    /**
     * The reader of the current or most recent connection. The success, error, retry and unlock
     * logic all read its authorize reader network data, which holds the GATT fail counter,
     * door-open time and card format ID.
     */
    public KSBLEDallanexDevice mKSReaderInfo;
    /**
     * Reader-specific callback chosen in onServicesDiscovered, to which the inner callback
     * forwards characteristic, descriptor and MTU events. Neither clearInstanceStates nor
     * connectDevice resets it, so until discovery completes on a new connection it still refers to
     * the previous connection's wrapper.
     */
    public BluetoothGattCallback mReaderGattWrapperCallback;
    /**
     * Handle of the current connection, and of the one before it until closeBluetoothGATT has
     * closed it.
     */
    public BluetoothGatt mBluetoothGatt;
    public BluetoothGatt mPreviousBluetoothGatt;

    //region  *********************************** Life Cycle ***********************************

    public void clearInstanceStates() {
        mKSGattCallback = null;
        mKSReaderInfo = null;
    }

    //endregion

    //region  ******************************* Public Methods *******************************



    public final void clearReaderProperties() {
        synchronized (this) {
            KSReaderNetworkData currentReader;
            synchronized (this) {
                currentReader =
                        (mKSReaderInfo == null) ? null :
                                mKSReaderInfo.getAuthorizeReader();
            }

            if (currentReader != null) {
                String readerID = String.valueOf(
                        currentReader.getReaderId());
                KSLogger.i(KSBluetoothGattManager.class,
                        "clearReaderProperties",
                        "clearReaderProperties reader ID= " + readerID);
                currentReader.setTappedToOpen(Boolean.valueOf(false));
            } else {
                KSLogger.i(KSBluetoothGattManager.class,
                        "clearReaderProperties",
                        "clearReaderProperties reader is null");
            }
        }
    }

    /**
     * Connects to the given device over GATT.
     *
     * @param bleDevice: BLE Device model
     **/
    @SuppressLint("MissingPermission")
    public void connectDevice(KSBLEDevice bleDevice) {

        synchronized (this) {
            KSLogger.i(KSBluetoothGattManager.class,
                    "connectDevice", "setConnectionInProgress true");
            KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
            KSBLEServiceDataModel.getInstance().setLastReaderConnectTime(
                    System.currentTimeMillis());
            // readerID and deviceRssi are read here only for the log lines.
            int readerID = bleDevice.getReaderId();

            KSLogger.i(KSBluetoothGattManager.class,
                    "connectDevice", "Device Info - Reader "
                            + readerID);

            int deviceRssi = bleDevice.getRssi();
            KSLogger.i(KSBluetoothGattManager.class,
                    "connectDevice", "Device Info - RSSI "
                            + deviceRssi);
            try {
                // The test is strictly greater than M, so API level M itself gets the shorter
                // pair. For example SDK 24 passes 6000 and 6200, while SDK 23 passes 3000 and
                // 3200; in both cases the restart value is 200 ms after the stop value.
                boolean isAndroidOSMOrHigher = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
                int stopScanTimer = isAndroidOSMOrHigher ? 6000 : 3000;

                int restartScanTimer = isAndroidOSMOrHigher ? 6200 : 3200;

                // These values stay in force until a later reschedule: disconnectGattConnection
                // passes 100 and 250, and onErrorWithRetry and the connected branch of the inner
                // callback pass 10 and 200.
                KSBLEServiceEngine.getInstance().reScheduleTimers(stopScanTimer,
                        restartScanTimer);

                // Everything after connect works on a KSBLEDallanexDevice, so a Feasy beacon is
                // copied into one. Its reader ID comes from the beacon network data rather than
                // from bleDevice. Other device types leave mKSReaderInfo from the previous
                // connection.
                if (bleDevice instanceof KSBLEDallanexDevice) {
                    KSLogger.i(this.getClass(),
                            "connectDevice", "Device instance is Dallanex reader.");
                    mKSReaderInfo = (KSBLEDallanexDevice) bleDevice;
                } else if (bleDevice instanceof KSFeasyBeaconDevice) {

                    KSLogger.i(this.getClass(),
                            "connectDevice", "Device instance is Feasy Beacon.");
                    KSBLEDallanexDevice dallanexDevice =
                            new KSBLEDallanexDevice();
                    dallanexDevice.setAuthorizeReader(bleDevice.getAuthorizeReader());
                    dallanexDevice.setRssi(bleDevice.getRssi());
                    dallanexDevice.setHardwareAddress(bleDevice.getHardwareAddress());
                    // The copy keeps the beacon's RSSI, address, authorize reader and start
                    // processing time, so onSuccess measures elapsed time from the moment the
                    // beacon was first handled.
                    dallanexDevice.setDeviceType("DALLANEX");
                    dallanexDevice.setStartProcessingTime(bleDevice.getStartProcessingTime());

                    KSFeasyBeaconDevice beaconDevice = (KSFeasyBeaconDevice) bleDevice;
                    dallanexDevice.setReaderId(
                            beaconDevice.getBeaconNetworkData().getReaderId());
                    dallanexDevice.setDevice(bleDevice.getDevice());
                    mKSReaderInfo = dallanexDevice;
                    String logMsg = "mKSReaderInfo property updated : "
                            + mKSReaderInfo.getReaderId();
                    KSLogger.i(this.getClass(),
                            "connectDevice", logMsg);
                }

                // A new callback per attempt resets mServiceDiscovered. autoConnect is false, so
                // this is a direct connection attempt. The returned handle is kept so that
                // closeBluetoothGATT can close it once the next connection starts.
                mKSGattCallback = new KSBLEGattCallback();
                Context context = DallanexManager.getInstance().getAppContext();
                BluetoothDevice bluetoothDevice =
                        bleDevice.getDevice();
                // The old handle is shifted before connectGatt runs. If connectGatt throws,
                // mBluetoothGatt is not reassigned and equals mPreviousBluetoothGatt, and
                // closeBluetoothGATT then leaves that handle open because the two are the same
                // object.
                mPreviousBluetoothGatt = mBluetoothGatt;
                mBluetoothGatt = bluetoothDevice.connectGatt(context,
                        false,
                        mKSGattCallback);

            } catch (Exception error) {
                KSLogger.exception(KSBluetoothGattManager.class,
                        "connectDevice", error);

            }
            // Only when the engine's isDeviceConnected reports true is the remote unlock request
            // sent here, right after the connection attempt and using the reader just stored in
            // mKSReaderInfo.
            if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                invokeBLEReliableRemoteUnlockAPI();
            }
        }
    }

    /**
     * Closes the handle of the previous connection, which an attempt that never completed may
     * have left open. The handle is taken under the lock and closed outside it, since closing can
     * report a state change to the callbacks, which take this lock.
     */
    public void closeBluetoothGATT() {
        BluetoothGatt previousGatt;
        synchronized (this) {
            previousGatt = mPreviousBluetoothGatt;
            mPreviousBluetoothGatt = null;
            // When no new connection has been made since the last close, previous and current are
            // the same handle. It is left open because it is still the live connection.
            if (previousGatt == mBluetoothGatt) {
                previousGatt = null;
            }
        }
        if (previousGatt != null) {
            // disconnect comes before close, in the same order as disconnectGattConnection, but
            // here there is no pause between them.
            previousGatt.disconnect();
            previousGatt.close();
        }
    }

    /**
     * Entry point for tearing a connection down, used by the outcome methods and the inner
     * callback. The connected state is read only for the log line. A null gatt skips the handle
     * calls, but the engine flag and timers are still reset.
     */
    public synchronized void disconnectDevice(@Nullable BluetoothGatt gatt) {
        boolean isDeviceConnected =
                KSBLEServiceEngine.getInstance().isDeviceConnected();
        KSLogger.i(KSBluetoothGattManager.class, "disconnectDevice:",
                "moving to disconnectGattConnection"+isDeviceConnected);
        disconnectGattConnection(gatt);
    }


    /**
     * Clears the engine's connection-in-progress flag first, then disconnects, pauses 200 ms and
     * closes the handle. All of this runs while the manager lock is held. Because the method is
     * synchronized and the lock is reentrant, callers already holding it, such as the inner
     * callback, can call it directly.
     */
    public final synchronized void disconnectGattConnection(BluetoothGatt gatt) {
        try {
            KSLogger.d(this.getClass(),
                    "disconnectGattConnection ",
                    "setting device connection to false");
            KSBLEServiceEngine.
                    getInstance().setConnectionInProgress(false);
            KSLogger.d(this.getClass(),
                    "disconnectGattConnection ",
                    "Gatt disconnection in process");
            if (gatt != null) {
                gatt.disconnect();
            }
            KSLogger.d(this.getClass(),
                    "disconnectGattConnection ",
                    "Gatt disconnection successful");
            try {
                // Other threads waiting on the manager lock are blocked for the whole pause. An
                // interrupt during the pause is printed, and close still runs.
                Thread.sleep(200);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            if (gatt != null) {
                gatt.close();
            }
            KSLogger.d(this.getClass(),
                    "disconnectGattConnection ",
                    "Gatt close successfully");
        } catch (Exception ex) {
            KSLogger.exception(this.getClass(),
                    "disconnectGattConnection", ex);
            ex.printStackTrace();
        } finally {
            try {
                KSLogger.i(this.getClass(), "disconnectGattConnection",
                        "Disconnect and Start scan");
                // This runs in finally, so the timers get 100 and 250 even when disconnect or
                // close throws. A caller that reschedules after disconnectDevice, such as
                // onErrorWithRetry, overrides these values.
                KSBLEServiceEngine.getInstance()
                        .reScheduleTimers(100, 250);
            } catch (Exception ex) {
                KSLogger.exception(KSBluetoothGattManager.class,
                        "disconnectGattConnection", ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends a reliable remote unlock request for the current reader only when its notify-door-open
     * value is 2 or intent was given. It skips Cardinal devices and smart elevator readers. When
     * the reader config type is set, it also skips readers that take open-door or overlay
     * credential writes. With no reader or no network data nothing happens. The request carries
     * the reader ID, designator and card format ID.
     */
    public final void invokeBLEReliableRemoteUnlockAPI() {
        if (mKSReaderInfo != null) {
            KSReaderNetworkData readerNetworkData = mKSReaderInfo.getAuthorizeReader();
            if (readerNetworkData != null) {
                if (readerNetworkData.getReaderConfigType() != null &&
                        (KSBLEServiceHelper.shouldWriteOpenDoorCredentials(mKSReaderInfo.getAuthorizeReader())
                                || KSBLEServiceHelper.shouldWriteOverlayCredentials(mKSReaderInfo.getAuthorizeReader()))) {
                    KSLogger.i(null, "KSBluetoothGattManager",
                            "No need to invoke BLE Remote Unlock API for Weigend open door command or Overlay reader.");
                    return;
                }

                if (mKSReaderInfo.isCardinalDevice()) {
                    KSLogger.i(null, "KSBluetoothGattManager",
                            "No need to invoke BLE Remote Unlock API for Cardinal Reader");
                    return;
                }
                if (readerNetworkData.getNotifyDoorOpen() == 2
                        || readerNetworkData.isIntentGiven()) {

                    if (!readerNetworkData.isSmartElevatorReader()) {
                        KSRemoteUnlock remoteUnlock = new KSRemoteUnlock();
                        remoteUnlock.setReaderId(readerNetworkData.getReaderId());
                        remoteUnlock.setReaderDesignator(readerNetworkData.getReaderDesignator());
                        // The card format ID may have been overwritten by onServicesDiscovered,
                        // which stores 53 when the PKOC service is found and 32 when the legacy
                        // service is found.
                        remoteUnlock.setCardFormatId(readerNetworkData.getCardFormatId());
                        KSLogger.i(null,
                                "KSBluetoothGattManager", "Invoke BLEReliableRemoteUnlockAPI - Reader ID : "
                                        + readerNetworkData.getReaderId()
                                        + " - Reader Designator : " + readerNetworkData.getReaderDesignator()
                                        + " - Reader card format id : " + readerNetworkData.getCardFormatId()
                        );
                        KSBLEUtil.invokeBLEReliableRemoteUnlockAPI(remoteUnlock);
                    }
                }
            }
        }
    }

    /**
     * Builds an error with code 5 and hands it to DallanexManager.notifyBLEFailure. The localized
     * restart-app message is attached only when an app context exists; without one the message
     * stays unset. The inner callback calls this once a reader's fail counter has reached 5, after
     * resetting that counter to 0.
     */
    public final synchronized void notifyAppToRestartProcess() {

        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorCode(5);

        Context appCtxt = DallanexManager.getInstance().getAppContext();
        if (appCtxt != null)
            errorModel.setErrorMessage(appCtxt.getString(R.string.notification_restart_app_on_reader_gatt_connection_failed));

        KSLogger.i(null,
                "KSBluetoothGattManager", "Notify App - To Restart App Process");

        DallanexManager.getInstance().notifyBLEFailure(errorModel);
    }

    /**
     * Handles a failure without notifying the app: it stamps the credentials write time, tears the
     * connection down, then clears the tapped flag. The order matters, since disconnectDevice
     * reschedules the timers before the reader flag is reset.
     */
    @Override
    public void onError(BluetoothGatt gatt) {
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        disconnectDevice(gatt);
        clearReaderProperties();
    }

    @Override
    public void onErrorWithRetry(BluetoothGatt gatt) {
        KSLogger.i(KSBluetoothGattManager.class, "onErrorWithRetry",
                "onErrorWithRetry: error");

        KSBLEServiceDataModel.getInstance()
                .setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());

        KSLogger.i(null, "KSBluetoothGattManager",
                "onErrorWithRetry -> disconnectDevice");
        disconnectDevice(gatt);
        // This runs after disconnectDevice, so 10 and 200 replace the 100 and 250 that
        // disconnectGattConnection just passed, and they are the last timer values set for this
        // outcome.
        KSBLEServiceEngine.getInstance().reScheduleTimers(10, 200);
        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
        clearReaderProperties();
    }

    @Override
    public void onSuccess(BluetoothGatt gatt) {
        KSLogger.i(KSBluetoothGattManager.class, "onSuccess",
                "on Success callback invoke");
        KSBLEServiceDataModel.getInstance()
                .setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        if (mKSReaderInfo != null) {
            long endProcessingTime = new Date().getTime();
            //Time taken since processing started
            int durationInMillis = (int) (endProcessingTime - mKSReaderInfo.getStartProcessingTime());

            String logMessage = "Total time taken after Gatt Characterstic write callback for Reader : "
                    + mKSReaderInfo.getReaderId() + " in milliseconds is -" + durationInMillis;
            KSLogger.i(KSBluetoothGattManager.class, "updateReaderStatusOnUserInterface",
                    logMessage);

            // The flag is set before the UI update below, which receives the same reader object.
            mKSReaderInfo.setEPackFlag(true);
            KSReaderNetworkData readerNetworkData = mKSReaderInfo.getAuthorizeReader();
            if (readerNetworkData != null) {
                String DDHallwayReaderLogmessage = "isDDHallwayReader : " + readerNetworkData.isDDHallwayReader();
                KSLogger.i(KSBluetoothGattManager.class, "handleCallDDElevatorProcess",
                        DDHallwayReaderLogmessage);

                boolean isTurnsTileReader = KSBLEServiceHelper.isTurnsTileReader(readerNetworkData);
                KSLogger.i(KSBluetoothGattManager.class, "handleCallDDElevatorProcess",
                        "isTurnsTileReader : " + isTurnsTileReader);

                boolean isTurnsTileDDElevator = KSBLEServiceHelper.isTurnsTileDDElevator(readerNetworkData);
                KSLogger.i(KSBluetoothGattManager.class, "handleCallDDElevatorProcess",
                        "isTurnsTileDDElevator : " + isTurnsTileDDElevator);

                // All three checks must hold. The two helper results logged above are computed
                // again here rather than reused. The elevator call gets a newly constructed,
                // unfilled beacon network data object and the device type DALLANEX.
                if (readerNetworkData.isDDHallwayReader()
                        && KSBLEServiceHelper.isTurnsTileReader(readerNetworkData)
                        && KSBLEServiceHelper.isTurnsTileDDElevator(readerNetworkData)) {
                    KSBeaconNetworkData beaconNetworkData = new KSBeaconNetworkData();
                    KSCallElevatorManager.getInstance()
                            .invokeCallElevator(beaconNetworkData,
                                    "DALLANEX");
                }
            } else {
                KSLogger.i(KSBluetoothGattManager.class, "handleCallDDElevatorProcess", "Reader not found.");
            }
            // This runs whenever mKSReaderInfo exists, even if its authorize reader is null.
            KSBLEServiceEngine.getInstance()
                    .updateReaderStatusOnUserInterface(mKSReaderInfo, true);
        } else {
            KSLogger.i(KSBluetoothGattManager.class, "updateReaderStatusOnUserInterface",
                    "reader info is null");
        }

        KSLogger.i(KSBluetoothGattManager.class, "onSuccess",
                "moving to disconnect device after getting success");
        // Teardown comes after the UI update, and clearReaderProperties then resets the tapped
        // flag on the same reader object.
        disconnectDevice(gatt);
        clearReaderProperties();

    }

    @Override
    public void onError(BluetoothGatt gatt, int errorCode, String message) {
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorCode(errorCode);
        errorModel.setErrorMessage(message);
        //Notify state when error occur
        KSBLEManager.getInstance().notifyState(errorModel);
        KSLogger.i(KSBluetoothGattManager.class,
                "onError", "onError -> disconnectDevice");

        disconnectDevice(gatt);
        clearReaderProperties();
    }

    //endregion

    //region  ************** Class : GATT Callback Implementation **************

    public final class KSBLEGattCallback extends BluetoothGattCallback {

        /**
         * Becomes true on the first onServicesDiscovered of this connection, whatever its status.
         * While it is false, a disconnect of the current connection counts as a GATT failure and
         * may lead to one reconnect. The class is non-static, so each instance reads and writes
         * the manager's fields directly.
         */
        public boolean mServiceDiscovered;

        KSBLEGattCallback() {
            mServiceDiscovered = false;
        }

        /**
         * Forwards to the wrapper chosen in onServicesDiscovered. Any exception, including one
         * raised when no wrapper has been set, is logged and the connection torn down.
         */
        final @Override
        public void onCharacteristicChanged(@Nullable BluetoothGatt gatt,
                                            @Nullable BluetoothGattCharacteristic characteristic) {
            try {
                KSLogger.i(KSBLEGattCallback.class,
                        "onCharacteristicChanged", "callback started");
                super.onCharacteristicChanged(gatt, characteristic);
                mReaderGattWrapperCallback.onCharacteristicChanged(gatt, characteristic);
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class,
                        "onCharacteristicChanged", ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }

        /**
         * Same forwarding and teardown-on-exception as onCharacteristicChanged.
         */
        final @Override
        public void onCharacteristicRead(@Nullable BluetoothGatt gatt,
                                         @Nullable BluetoothGattCharacteristic characteristic, int status) {
            try {
                KSLogger.i(KSBLEGattCallback.class,
                        "onCharacteristicRead", "callback started");
                super.onCharacteristicRead(gatt, characteristic, status);
                mReaderGattWrapperCallback.onCharacteristicRead(gatt, characteristic, status);
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class,
                        "onCharacteristicRead", ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }

        /**
         * Unlike the other forwarding methods, this does not call the superclass and logs outside
         * the try; exceptions from the wrapper still end in disconnectDevice.
         */
        final @Override
        public void onCharacteristicWrite(@Nullable BluetoothGatt gatt,
                                          @Nullable BluetoothGattCharacteristic characteristic,
                                          int status) {

            KSLogger.i(null,
                    "KSBLEGattCallback", "onCharacteristicWrite started");
            try {
                mReaderGattWrapperCallback.onCharacteristicWrite(gatt, characteristic, status);
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class,
                        "onCharacteristicWrite", ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }

        /**
         * A disconnect is handled in the first branch whatever its status. Any other state with a
         * non-success status goes to the second branch. Of the successful changes, only
         * STATE_CONNECTED is acted on; others, such as connecting, fall through with no action.
         * Each branch locks this callback first and the manager second.
         */
        @Override
        public final synchronized void onConnectionStateChange(@Nullable BluetoothGatt gatt, int status,
                                                               int newState) {
            KSLogger.i(KSBLEGattCallback.class, "onConnectionStateChange",
                    " Callback: ");

            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                KSLogger.i(KSBLEGattCallback.class,
                        "onConnectionStateChange",
                        "Disconnected from GATT server.");
                synchronized (KSBluetoothGattManager.this) {
                    KSLogger.i(KSBluetoothGattManager.class,
                            "handleGattDisconnectedState", "Disconnected from GATT server.");

                    // Five or more recorded failures end the cycle: scanning stops, the counter
                    // returns to 0, the app is told to restart and the connection is torn down.
                    // The counter is raised in the branches below and cleared for every reader on
                    // each successful connect.
                    if (KSBLEServiceEngine.getInstance().isDeviceConnected()
                            && mKSReaderInfo != null &&
                            mKSReaderInfo.getAuthorizeReader() != null &&
                            mKSReaderInfo.getAuthorizeReader().getGattFailedCounter() >= 5) {

                        KSReaderNetworkData readerNetworkData = mKSReaderInfo.getAuthorizeReader();
                        KSBLEServiceEngine.getInstance().stopScanning();

                        KSLogger.i(KSBluetoothGattManager.class,
                                "handleGattDisconnectedState",
                                "Fail counter get max to 5 now counter is 0");
                        readerNetworkData.setGattFailedCounter(0);

                        KSLogger.i(KSBluetoothGattManager.class,
                                "handleGattDisconnectedState", "calling notifyAppToRestartProcess");
                        notifyAppToRestartProcess();
                        KSLogger.i(KSBluetoothGattManager.class,
                                "handleGattDisconnectedState", "calling disconnectDevice");
                        disconnectDevice(gatt);

                    } else if (mKSGattCallback == this &&
                            mServiceDiscovered == false &&
                            KSBLEServiceEngine.getInstance().isDeviceConnected()) {

                        // This branch is reached only when this callback is the manager's current
                        // one and has not yet seen onServicesDiscovered. A callback replaced by a
                        // newer connectDevice takes no action here. Once services were
                        // discovered, a disconnect takes no action here.
                        if (mKSReaderInfo != null &&
                                mKSReaderInfo.getAuthorizeReader() != null) {
                            KSReaderNetworkData readerNetworkData =
                                    mKSReaderInfo.getAuthorizeReader();
                            // For example, a counter of 0 becomes 1, which is below 2. If more
                            // than 7000 ms have passed since the door-open time, the same handle
                            // reconnects and the method returns without teardown. A second such
                            // disconnect raises the counter to 2 and falls through to
                            // disconnectDevice. A reader whose door-open time is within the last
                            // 7000 ms is torn down even on its first failure.
                            int counter = readerNetworkData.getGattFailedCounter();
                            counter += 1;

                            readerNetworkData.setGattFailedCounter(counter);
                            if (readerNetworkData.getGattFailedCounter() < 2) {
                                long dooropentime = readerNetworkData.getDoorOpenTime();
                                KSLogger.i(KSBluetoothGattManager.class,
                                        "handleGattDisconnectedState",
                                        "Credential written time - " + dooropentime);

                                if ((System.currentTimeMillis()
                                        - readerNetworkData.getDoorOpenTime()) > 7000) {
                                    // This reconnects with the same handle and callback. Since
                                    // mServiceDiscovered is still false, a further disconnect
                                    // returns to this branch.
                                    gatt.connect();
                                    KSLogger.i(KSBluetoothGattManager.class,
                                            "handleGattDisconnectedState",
                                            "Retrying.. to make gatt connection");
                                    return;
                                }
                            }
                        }
                        // Reached on a second failure, a recent door-open time, or missing reader
                        // data.
                        disconnectDevice(gatt);
                    }
                }
            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                KSLogger.i(KSBLEGattCallback.class,
                        "onConnectionStateChange",
                        "Gatt Connection Error : Status Not GATT SUCCESS : " + status);

                // Status 133 alone closes the handle here, before the manager lock is taken.
                if (status == 133) {
                    gatt.close();
                }

                synchronized (KSBluetoothGattManager.this) {
                    // This uses the same five-failure limit as the disconnect branch, and like it
                    // ends in disconnectDevice.
                    if (KSBLEServiceEngine.getInstance().isDeviceConnected()
                            && mKSReaderInfo != null &&
                            mKSReaderInfo.getAuthorizeReader() != null &&
                            mKSReaderInfo.getAuthorizeReader().getGattFailedCounter() >= 5) {

                        KSReaderNetworkData readerNetworkData =
                                mKSReaderInfo.getAuthorizeReader();
                        KSBLEServiceEngine.getInstance().stopScanning();
                        readerNetworkData.setGattFailedCounter(0);

                        KSLogger.i(KSBluetoothGattManager.class,
                                "handleGattConnectionUnsuccessfulStatus",
                                "Notify App to restart process as fail count reach to max");
                        notifyAppToRestartProcess();
                        disconnectDevice(gatt);


                    } else {
                        // Below the limit, each failed status adds one to the reader's counter
                        // when the engine reports a connection, then tears down; unlike the
                        // disconnect branch there is no reconnect. For example, five failures
                        // raise the counter from 0 to 5, and the sixth failed status reaches the
                        // limit branch above.
                        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                            if (mKSReaderInfo != null &&
                                    mKSReaderInfo.getAuthorizeReader() != null) {
                                KSReaderNetworkData readerNetworkData = mKSReaderInfo.getAuthorizeReader();

                                KSLogger.i(KSBluetoothGattManager.class,
                                        "handleGattConnectionUnsuccessfulStatus",
                                        "increasing the fail counter value");
                                int failCounter = readerNetworkData.getGattFailedCounter();
                                failCounter += 1;
                                readerNetworkData.setGattFailedCounter(failCounter);
                            }
                        }
                        disconnectDevice(gatt);
                    }
                }
            } else {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    KSLogger.i(KSBLEGattCallback.class,
                            "onConnectionStateChange",
                            "Attempting to start service discovery:");
                    synchronized (KSBluetoothGattManager.this) {

                        List<KSReaderNetworkData> readerList = KSBLEServiceDataModel
                                .getInstance().getBLEReaderList();

                        // Any successful connection zeroes the fail counter of every reader in the
                        // shared list, not only the reader being connected. The VKK-given flag is
                        // also cleared before discovery starts.
                        if (readerList != null && readerList.size() > 0) {
                            for (KSReaderNetworkData reader : readerList) {
                                if (reader.getGattFailedCounter() > 0) {
                                    reader.setGattFailedCounter(0);
                                }
                            }
                        }
                        KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);

                        if (gatt != null) {
                            // High connection priority is requested, then a 200 ms pause runs
                            // under both locks before discoverServices. The result arrives in
                            // onServicesDiscovered.
                            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                            KSLogger.i(KSBluetoothGattManager.class,
                                    "handleGattConnectedState:",
                                    " requestConnectionPriority to HIGH");
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                KSLogger.i(KSBluetoothGattManager.this.getClass(),
                                        "handleGattConnectedState",
                                        "Gatt discovering service");
                                // An exception here is only logged, and no teardown happens in
                                // this method.
                                gatt.discoverServices();
                            } catch (Exception ex) {
                                KSLogger.exception(KSBluetoothGattManager.class,
                                        "handleGattConnectedState", ex);
                            }
                        } else {
                            // With no handle there is nothing to discover, so only the timers are
                            // rescheduled, to 10 and 200.
                            KSBLEServiceEngine.getInstance().reScheduleTimers(10, 200);
                        }
                    }
                }
            }
        }

        /**
         * Same forwarding and teardown-on-exception as onCharacteristicChanged.
         */
        @Override
        public final void onDescriptorWrite(@Nullable BluetoothGatt gatt,
                                            @Nullable BluetoothGattDescriptor descriptor,
                                            int status) {
            try {
                KSLogger.i(KSBLEGattCallback.class,
                        "onDescriptorWrite", "callback started");
                super.onDescriptorWrite(gatt, descriptor, status);
                mReaderGattWrapperCallback.onDescriptorWrite(gatt, descriptor, status);
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class,
                        "onDescriptorWrite", ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }

        /**
         * Unlike the other forwarding methods, this checks for a missing wrapper and tears the
         * connection down instead of relying on the exception.
         */
        @Override
        public final void onMtuChanged(@Nullable BluetoothGatt gatt, int mtu, int status) {
            try {
                super.onMtuChanged(gatt, mtu, status);

                if (mReaderGattWrapperCallback == null) {

                    KSLogger.i(KSBLEGattCallback.class, "onMtuChanged",
                            "bluetoothGattCallback is null");

                    disconnectDevice(gatt);
                } else {
                    mReaderGattWrapperCallback.onMtuChanged(gatt, mtu, status);
                    KSLogger.i(KSBLEGattCallback.class, "onMtuChanged",
                            "GattCallback called");
                }
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class, "onMtuChanged",
                        ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }

        /**
         * Picks the reader protocol from the services present. The first UUID selects the PKOC
         * wrapper and marks the reader PKOC-enabled with card format 53. Failing that, the second
         * UUID selects the legacy wrapper with card format 32. Either wrapper is built with the
         * service, reader and manager and then receives this discovery event. A failed status,
         * neither service found, or any exception ends in disconnectDevice.
         */
        @Override
        public final void onServicesDiscovered(@Nullable BluetoothGatt gatt, int status) {

            KSLogger.i(KSBLEGattCallback.class,
                    "onServicesDiscovered", "Callback: status = " + status);

            // Set before the status check, so even a failed discovery counts as discovered for
            // this callback.
            mServiceDiscovered = true;
            try {

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    KSLogger.i(KSBLEGattCallback.class,
                            "onServicesDiscovered", "Disconnecting gat callback not success");
                    disconnectDevice(gatt);

                } else {

                    // Check if required service is available of not
                    BluetoothGattService service =
                            gatt.getService(UUID.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810"));

                    KSLogger.i(KSBLEGattCallback.class,
                            "onServicesDiscovered", "required service is for PKOC");
                    if (service != null && mKSReaderInfo != null
                            && mKSReaderInfo.getAuthorizeReader() != null) {

                        KSLogger.i(KSBLEGattCallback.class,
                                "onServicesDiscovered", "required service and reader info not null");
                        mKSReaderInfo.getAuthorizeReader().setPKOCEnabled(true);
                        // The card format and PKOC flag are written to the reader data before the
                        // wrapper is built, so the wrapper, which gets the same reader object,
                        // sees them.
                        mKSReaderInfo.getAuthorizeReader().setCardFormatId(53);

                        // Initialize and assign pkoc gatt callback
                        mReaderGattWrapperCallback =
                                new KSDallanexPKOCReaderObfuscationGattCallback(service,
                                        mKSReaderInfo,
                                        KSBluetoothGattManager.this);

                        KSLogger.i(KSBLEGattCallback.class,
                                "onServicesDiscovered", "PKOC service discovered");

                        //Notify gatt callback variable that a service has been discovered.
                        mReaderGattWrapperCallback.onServicesDiscovered(gatt, status);
                    }else if(service == null){
                        KSLogger.i(KSBLEGattCallback.class,
                                "onServicesDiscovered", "required service is null");
                        service = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));

                        KSLogger.i(KSBLEGattCallback.class,
                                "onServicesDiscovered", "required service is for Legacy");
                        if(service != null) {
                            // Format 32 replaces whatever card format the reader data held, so a
                            // later invokeBLEReliableRemoteUnlockAPI sends 32 for this reader.
                            mKSReaderInfo.getAuthorizeReader().setCardFormatId(32);

                            mReaderGattWrapperCallback = new KSDallanexLegacyReaderGattCallback
                                    (service, mKSReaderInfo, KSBluetoothGattManager.this);

                            //Notify gatt callback variable that a service has been discovered.
                            mReaderGattWrapperCallback.onServicesDiscovered(gatt, status);
                        }
                    }

                    // After both lookups, service is null only when neither UUID was found on the
                    // device.
                    if(service == null){
                        KSLogger.i(KSBLEGattCallback.class,
                                "onServicesDiscovered", "Disconnecting gat callback as required service is null");
                        disconnectDevice(gatt);
                    }
                }
            } catch (Exception ex) {
                KSLogger.exception(KSBLEGattCallback.class,
                        "onServicesDiscovered", ex);
                ex.printStackTrace();
                disconnectDevice(gatt);
            }
        }
    }

    //endregion
}
