/*
 * Drives one unlock attempt against a Telmetia Platinum lock and turns its outcome into
 * service-engine, UI, touring and offline-access reports. process stores the device, hands it to a
 * new KSOfflineLockManager with this object as the unlock callback, marks a connection in progress
 * and records the start time. The lock manager then calls success or failure. Both are
 * synchronized and gated by mIsCompleted, so only the first outcome per instance changes state,
 * clears the in-progress flag and reschedules the engine timers. Both paths use
 * invokeReportOfflineAccessAPI and logTotalProcessingTime, which read the device and start time
 * that process stored, so process must run first.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;

public class KSBLETelmetiaProcessor implements KSBLEDeviceProcessor, KSTelmetiaUnlockCallback {
    /**
     * Device under unlock, set by process and read by every callback path; it stays unset if
     * process was given a non-Platinum device.
     */
    public KSBLETelmetiaDevice mTelmetiaDevice;
    /**
     * Set once either callback has run to completion; later success or failure calls then only
     * log.
     */
    public boolean mIsCompleted;
    /**
     * Wall-clock millis captured at the end of process; logTotalProcessingTime subtracts it from
     * the current time.
     */
    public Long mStartTime;

    @Override
    public void process(KSBLEDevice device) {
        // Devices that are not Telmetia Platinum devices are ignored. No state changes and the
        // connection is not marked as in progress.
        if (device instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) device;
            if (telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice) {
                mTelmetiaDevice = telmetiaDevice;

                AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice) mTelmetiaDevice.getAlDevice();

                KSReaderNetworkData reader = mTelmetiaDevice.getAuthorizeReader();

                // The door-opened flag is cleared once more than 4000 ms have passed since the
                // recorded open time. For example, an open time of 1000 and a current time of 5500
                // give 4500, so the flag is reset, while a gap of exactly 4000 keeps it.
                if (reader.isDoorOpenedStatusNotified()) {
                    long doorUnlockStartTime = reader.getDoorOpenTime();
                    long duration = System.currentTimeMillis() - doorUnlockStartTime;
                    long gracePeriod = 4000;
                    if (duration > gracePeriod) {
                        reader.setDoorOpenedStatusNotified(false);
                    }
                }

                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Process Telmetia Reader : Reader Id " + device.getReaderId() + " Reader RSSI : " + device.getRssi());

                // Reports access state 11 before the unlock starts; success reports 12 and failure
                // reports 13 for the same device.
                KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 11);

                // A fresh lock manager is created per attempt, and this processor receives its
                // success or failure callback.
                KSOfflineLockManager offlineLockManager = new KSOfflineLockManager();
                offlineLockManager.unlockDevice(mTelmetiaDevice, this);

                KSBLEServiceEngine.getInstance().setConnectionInProgress(true);

                mStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public synchronized void success() {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Unlock Telmetia Lock : successfully");

        if (!mIsCompleted) {
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Execute success Callback" + " : mIsCompleted - " + mIsCompleted);

            logTotalProcessingTime();
            // -1 means no error code, so the touring update is not blocked by the 2/3 filter in
            // invokeReportOfflineAccessAPI.
            invokeReportOfflineAccessAPI(-1, true);
            // Stamps the open time that the next process call compares against its 4000 ms grace
            // period.
            mTelmetiaDevice.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());

            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(mTelmetiaDevice, true);

            KSBLEServiceEngine.getInstance().setConnectionInProgress(false);

            KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 12);

            KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);

            // The notification is sent on a separate thread, and only when the phone hook is not
            // reported as off.
            if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 3);
                    }
                }).start();
            }
            mIsCompleted = true;
        }
    }

    @Override
    public synchronized void failure(String errorMessage, int errorCode) {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Unlock Telmetia Lock : Failure");

        // Unlike success, the processing time is logged even when an earlier callback already
        // completed the attempt.
        logTotalProcessingTime();

        if (!mIsCompleted) {
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Execute Failure Callback" + " : mIsCompleted - " + mIsCompleted);

            invokeReportOfflineAccessAPI(errorCode, false);

            KSBLEServiceEngine.getInstance().setConnectionInProgress(false);

            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();

            // Error codes 4 and 5 get the credential-sync hint appended. For a residential holder,
            // the stored touring data for this reader is also deleted, with the database opened
            // and closed inside this block.
            if (errorCode == 4 || errorCode == 5) {
                errorMessage = errorMessage + " Telmetia Credentials Syncing in progress. Please Wait for 1 minute.";
                if (KSTelmetiaTouringUtil.isResidentialHolder()) {
                    KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                    KSDatabaseUtil.deleteTelmetiaTouringDataByReaderId(database, mTelmetiaDevice.getAuthorizeReader().getReaderId());
                    KSDatabaseUtil.closeDatabase(database);
                }
            }

            readerErrorModel.setErrorMessage(errorMessage);
            // The reported error code is always 8, whatever errorCode arrived; the incoming code
            // only affects the message, the touring cleanup and the init-service scheduling.
            readerErrorModel.setErrorCode(8);
            KSBLEServiceEngine.getInstance().notifyErrorOnAllgionReaderAccess(mTelmetiaDevice.getAuthorizeReader(), readerErrorModel);

            KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 13);

            KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);

            if (errorCode == 4 || errorCode == 5) {
                KSTelmetiaInitService.scheduleTelmetiaInitService(false);
            }

            mIsCompleted = true;
        }
    }

    public final void logTotalProcessingTime() {
        int totalTimeTaken = (int) (System.currentTimeMillis() - mStartTime);
        KSLogger.i(null, "Reader - Processing", "Total time taken in unlocking telmetia lock " + " Reader : " + mTelmetiaDevice.getReaderNumber() + " in milliseconds is - " + totalTimeTaken);
    }

    public final void invokeReportOfflineAccessAPI(int errorCode, boolean isUnlocked) {
        KSLogger.i(KSBLETelmetiaProcessor.class, "invokeReportOfflineAccessAPI", "isUnlocked and error code : " + isUnlocked + " : " + errorCode);

        // Touring status is updated when touring is required for this reader's apartment and
        // offline-lock type, except for error codes 2 and 3. Success passes -1 and so always
        // qualifies when touring is required.
        if (KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(mTelmetiaDevice.getAuthorizeReader()), KSBLEServiceHelper.isOfflineTypeLock(mTelmetiaDevice.getAuthorizeReader()))
                && errorCode != 2 && errorCode != 3) {
            KSTelmetiaTouringUtil.updateTouringStatusForReader(mTelmetiaDevice.getAuthorizeReader().getReaderId(), isUnlocked);
        }

        // Only offline-type locks are reported to the access API, with the fixed card format 38,
        // the stored serial number and the current RSSI.
        if (mTelmetiaDevice.getAuthorizeReader().isOfflineTypeLock()) {

            KSReportOfflineAccessData reportOfflineAccessData = new KSReportOfflineAccessData();
            reportOfflineAccessData.setReader(mTelmetiaDevice.getAuthorizeReader());
            reportOfflineAccessData.setSerialNumber(mTelmetiaDevice.getSerialNumber());
            reportOfflineAccessData.setIsUnlocked(isUnlocked);

            int telmetiaCardFormat = 38;
            reportOfflineAccessData.setCardFormatId(telmetiaCardFormat);
            reportOfflineAccessData.setRssi(mTelmetiaDevice.getRssi());

            Utils.invokeReportOfflineAccessAPI(reportOfflineAccessData);
        }
    }

}
