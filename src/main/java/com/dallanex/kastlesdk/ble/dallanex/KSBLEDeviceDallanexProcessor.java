/*
 * Turns each scanned Dallanex reader advertisement into a reader status update for the UI, a
 * presence connection, a credential connection, or nothing further. process first refreshes the
 * shared scan state in the KSBLEServiceDataModel singleton and the per-reader flags on the
 * reader's KSReaderNetworkData. It then stops for doors opened within the wait window, calibrates
 * the presence, fast-scan and action RSSI thresholds, and sorts the signal into a zone from 1 to
 * 4. Residential gating, the notify-door-open level, the VKK flags and a pending tile tap then
 * decide whether writePresence or writeCredentials runs. Both write helpers stamp a start time and
 * pass the device to KSBLEServiceEngine.connectDevice. The EP-ack failure counter, raised in the
 * writes and read by checkEPFlag, limits how often a door with a missing acknowledgement is
 * retried.
 */
package com.dallanex.kastlesdk.ble.dallanex;

import android.os.Build;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.List;

/**
 * Decides per advertisement whether a Dallanex reader gets no action, a UI update, a presence write
 * or a credential write. The decision uses RSSI zones, recent door opens and reader type.
 */
public class KSBLEDeviceDallanexProcessor implements KSBLEDeviceProcessor {
    /**
     * Runs its gates in a fixed order and returns at the first one that stops processing; devices
     * that are not KSBLEDallanexDevice are only logged. Early returns push a reader status to the
     * UI first. The later elevator-flag, app-mode and tile-tap paths rely on the UI update made
     * just before tile-tap handling.
     */
    @Override
    public void process(KSBLEDevice bleDevice) {
        if (bleDevice instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice dallanexDevice = (KSBLEDallanexDevice) bleDevice;
            KSReaderNetworkData authorizeReader = dallanexDevice.getAuthorizeReader();
            // The credentials-written flag is cleared on every advertisement before any write
            // decision, so it never carries over from an earlier pass.
            authorizeReader.setCredentialsWritten(false);

            // The door-opened notification flag clears once more than 4000 ms have passed since
            // getDoorOpenTime: if the door opened at 10000, an advertisement at 14001 clears it
            // and one at 14000 keeps it.
            if (authorizeReader.isDoorOpenedStatusNotified()) {
                if ((System.currentTimeMillis() - authorizeReader.getDoorOpenTime()) > 4000L) {
                    authorizeReader.setDoorOpenedStatusNotified(false);
                }
            }

            int rssi = bleDevice.getRssi();
            KSBLEServiceDataModel appData = KSBLEServiceDataModel.getInstance();
            // The elevator flag and counter of each elevator reader in the shared list are reset
            // only after a gap of more than 30 s with no reader scan (last scan time + 30000
            // earlier than now). With a null or empty list nothing is reset.
            if ((appData.getLastReaderScanTime() + (1000 * 30)) < System.currentTimeMillis()) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reset Elevator Flags");
                List<KSReaderNetworkData> readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if (readerList != null && readerList.size() > 0) {
                    for (KSReaderNetworkData reader : readerList) {
                        if (reader.isElevatorReader()) {
                            KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reset Elevator Flags for Reader - " + reader.getReaderId());
                            reader.setElevatorReaderFlag(false);
                            reader.setElevatorCounter(0);
                        }
                    }
                }
            }
            // Overwrites the timestamp that the gap check above reads, so it must stay after that
            // check or the reset could never fire.
            appData.setLastReaderScanTime(System.currentTimeMillis());
            appData.setLastScanReaderId(authorizeReader.getReaderId());
            appData.setLastScanReaderBuildingId(authorizeReader.getBuildingId());
            appData.setLastScanReaderName(authorizeReader.getDescription());
            // Every Dallanex advertisement, even one that is dropped later, refreshes the geofence
            // entry time.
            KSAppPreference.setGeofenceEntryTime(System.currentTimeMillis());
            // Only smart elevator readers that are not in-car type CI readers record the last
            // floor discovered, using the raw advertised RSSI and not a calibrated one.
            if (authorizeReader.isSmartElevatorReader() && !authorizeReader.isTypeCIElevatorInCarReader()) {
                KSBLEServiceDataModel appData2 = KSBLEServiceDataModel.getInstance();
                KSLastFloorDiscovered lastFloorDiscovered = new KSLastFloorDiscovered();
                lastFloorDiscovered.setFloorID(authorizeReader.getFloorId());
                lastFloorDiscovered.setBuildingID(authorizeReader.getBuildingId());
                lastFloorDiscovered.setRssi(rssi);
                lastFloorDiscovered.setDetectedTime(System.currentTimeMillis());
                appData2.setLastReaderFloorDiscovered(lastFloorDiscovered);
            }
            boolean isDoorProcessedRecently = false;
            // Within the wait window after a door open, PKOC readers always stop here. Other
            // readers stop unless checkEPFlag reports a missing EP acknowledgement between 1 and 3
            // s after the open with fewer than 2 failures; in that case processing continues so
            // the write can be retried. Either kind of stop resets the failed counter to 0.
            if ((authorizeReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) >= new Date().getTime()) {
                if (authorizeReader.isPKOCEnabled()) {
                    isDoorProcessedRecently = true;
                    authorizeReader.setEPAckFailedCounter(0);
                } else if (!checkEPFlag(dallanexDevice, authorizeReader)) {
                    authorizeReader.setEPAckFailedCounter(0);
                    isDoorProcessedRecently = true;
                }
            }
            if (isDoorProcessedRecently) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Opened this door in last 4  sec. No action taken for " + dallanexDevice.getReaderId());
                // App tap is shown as enabled for non-LEQ readers, and for LEQ readers only when
                // the open came from a tap.
                updateReaderInfoOnUserInterface(dallanexDevice, !authorizeReader.isLEQReader() || authorizeReader.isTappedToOpen());
                return;
            }

            boolean isProcessingCompliant = false;
            int originalRSSI = bleDevice.getRssi();
            boolean isBadRSSI = false;
            // At -90 or weaker, calibration is skipped and isProcessingCompliant stays false, so
            // the method returns at the compliance check below.
            if (originalRSSI > -90) {
                isBadRSSI = false;
            } else {
                isBadRSSI = true;
            }
            int deviceSensitivity = 0;
            if (!isBadRSSI) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reset RSSI according to device settings");
                try {
                    KSBLEServiceDataModel appData3 = KSBLEServiceDataModel.getInstance();
                    // The base reader sensitivity is the advertised Tx power plus the device
                    // calibration held in the shared model.
                    int readerSensitivity = dallanexDevice.getTxPower() + appData3.getDeviceCalibration();
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Scan Record Tx Power : " + dallanexDevice.getTxPower() + " + And API Device Calibration : " + appData3.getDeviceCalibration() + " - Reader Sensitivity - " + readerSensitivity);
                    deviceSensitivity = KSUserPreferenceUtil.getUnlockDoorDistance();
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Device Sensitivity of AppSettings - " + deviceSensitivity);
                    // Garage readers with a loop ignore the user's unlock distance setting, so
                    // only the hook-off or pocket factors can change their device sensitivity.
                    boolean isLoopTypeRider = KSBLEServiceHelper.isGarageEntryReaderWithLoop(authorizeReader) ||
                            KSBLEServiceHelper.isGarageExitReaderWithLoop(authorizeReader);
                    if (isLoopTypeRider) {
                        KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Set Device Sensitivity to 0 for GarageReaderLoopType");
                        deviceSensitivity = 0;
                    }
                    //Hook Off Case
                    boolean isHookOff = appData3.isPhoneHookOff();
                    // Off-hook subtracts 5. Otherwise, in-pocket subtracts 3, but only when the
                    // reader needs no NC BLE intent and the device calibration is at least -3.
                    // Example: Tx power -4, calibration 2, unlock distance 3, off hook gives -2 +
                    // (3 - 5) = -4, so a presence RSSI of -80 becomes -84.
                    if (isHookOff) {
                        KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Added Phone Hook Calibration Factor - -5 Into Device Sensitivity - " + deviceSensitivity);
                        deviceSensitivity = deviceSensitivity - 5;
                    } else {
                        boolean isInPocket = appData3.isIsPhoneInPocket();
                        if (isInPocket && !authorizeReader.getNCBLEIntentRequired() && appData3.getDeviceCalibration() >= -3) {
                            KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Added Pocket Calibration Factor - -3 Into Device Sensitivity - " + deviceSensitivity);
                            deviceSensitivity = deviceSensitivity - 3;
                        }
                    }
                    readerSensitivity = readerSensitivity + deviceSensitivity;
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Final Base Sensitivity - readerSensitivity + deviceSensitivity : " + readerSensitivity);
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Before Calibration : Presence RSSI - " + authorizeReader.getPresenceRssi() + " Fast Scan RSSI - " + authorizeReader.getFastScanRssi() + " Action RSSI - " + authorizeReader.getActionRssi());
                    // Presence and fast-scan thresholds are shifted by the same readerSensitivity;
                    // the action threshold further below also adds the REX adjustment.
                    authorizeReader.setCalibratedPresenceRSSI((authorizeReader.getPresenceRssi() + readerSensitivity));
                    authorizeReader.setCalibratedFastScanRSSI((authorizeReader.getFastScanRssi() + readerSensitivity));
                    int readerType = authorizeReader.getReaderType();
                    boolean isRexFlagOn = dallanexDevice.isRexFlag();
                    int rexSensitivity = 0;
                    // The REX adjustment applies only when bit 0x20000000 of readerType is clear
                    // and the advertisement carries the REX flag. The 0x600 bits choose the step:
                    // 0 gives 0, 0x200 gives 1, 0x400 gives (0x400 - 0x200) / 0x200 + 1 = 2, and
                    // 0x600 gives 3. Each step adds 4, so the action threshold rises by up to 12.
                    if (((readerType & Integer.parseInt("20000000", 16)) != Integer.parseInt("20000000", 16)) && isRexFlagOn) {
                        try {
                            int rexAdjustment = 0;
                            if ((readerType & Integer.parseInt("600", 16)) == 0) {
                                rexAdjustment = 0;
                            } else {
                                if ((readerType & Integer.parseInt("600", 16)) == Integer.parseInt("200", 16)) {
                                    rexAdjustment = 1;
                                } else {
                                    rexAdjustment = (((readerType & Integer.parseInt("600", 16)) - Integer.parseInt("200", 16)) / Integer.parseInt("200", 16)) + 1;
                                }
                            }
                            rexSensitivity = rexAdjustment * 4;
                        } catch (Exception e) {
                            rexSensitivity = 0;
                        }
                    }
                    authorizeReader.setCalibratedActionRSSI((authorizeReader.getActionRssi() + readerSensitivity + rexSensitivity));
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "After Calibration : Presence RSSI - " + authorizeReader.getCalibratedPresenceRSSI() + " Fast Scan RSSI - " + authorizeReader.getCalibratedFastScanRSSI() + " Action RSSI - " + authorizeReader.getCalibratedActionRSSI());
                } catch (Exception exp) {
                    KSLogger.exception(null, "KSBLEDeviceDallanexProcessor", exp);
                }
                // The comparison is strict: an RSSI exactly equal to the calibrated presence
                // threshold is not compliant.
                if (bleDevice.getRssi() > authorizeReader.getCalibratedPresenceRSSI()) {
                    isProcessingCompliant = true;
                } else {
                    isProcessingCompliant = false;
                }
            }

            if (!isProcessingCompliant) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "original rssi is less than -90 or less than from presence rssi after adding device calibration, so reader can't process - Returning from task");
                updateReaderInfoOnUserInterface(dallanexDevice, false);
                return;
            }

            int readerState = 0;

            // Example with calibrated action -60, fast scan -75 and presence -84: RSSI -48 gives 4
            // (sure shot), -55 gives 3, -70 gives 2, and -80 gives 1. The order matters because
            // each test assumes the stronger zones above it have already failed.
            if (bleDevice.getRssi() >= authorizeReader.getCalibratedActionRSSI() + 10) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : SURE_SHOT");
                readerState = 4;
            } else {
                if (bleDevice.getRssi() >= authorizeReader.getCalibratedActionRSSI()) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : ACTION");
                    readerState = 3;
                } else if (bleDevice.getRssi() >= authorizeReader.getCalibratedFastScanRSSI()) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : FAST_SCAN");
                    readerState = 2;
                } else if (bleDevice.getRssi() >= authorizeReader.getCalibratedPresenceRSSI() && bleDevice.getRssi() <= authorizeReader.getCalibratedFastScanRSSI()) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : PRESENCE");
                    readerState = 1;
                } else {
                    readerState = 0;
                }
            }


            // The reader record holds the advertising device's MAC address before any connection
            // is started.
            authorizeReader.setReaderMacAddress(dallanexDevice.getDevice().getAddress());
            // Residential enterprises continue only when hands-free is enabled and the reader's
            // company ID is in the hands-free list. That list comes from the shared model and
            // falls back to user preferences only when the model's list is null.
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                boolean shouldProcessHandsFree = false;
                if (KSAppPreference.isHandfreeSupportedForResidential()) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Hands Free Processing is enabled for Residential Enterprise");
                    List<Integer> handsFreeEnableInstIdList = KSBLEServiceDataModel.getInstance().getHandsFreeEnableInstIdList();
                    if (handsFreeEnableInstIdList == null) {
                        handsFreeEnableInstIdList = KSUserPreferenceUtil.getHandsFreeEnableInstIdList();
                    }
                    if (handsFreeEnableInstIdList != null && handsFreeEnableInstIdList.size() > 0 && handsFreeEnableInstIdList.contains(authorizeReader.getCompanyID())) {
                        shouldProcessHandsFree = true;
                    }
                } else {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Hands Free Processing is not enabled for Residential Enterprise");
                }
                if (!shouldProcessHandsFree) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Hands Free Processing could not be continue for this reader : " + authorizeReader.getReaderId());
                    updateReaderInfoOnUserInterface(dallanexDevice, false);
                    return;
                }
            }
            // Notify level 1 (upper) is set only for readers that are not elevator or automatic
            // and have no intent given, and only when the DPS flag is set or an LEQ reader is
            // below sure shot. Every other case gets level 2.
            if (!authorizeReader.isElevatorReader() && !authorizeReader.isAutomaticReader() && !authorizeReader.isIntentGiven()) {
                if (dallanexDevice.isDpsFlag() || (readerState != 4 && authorizeReader.isLEQReader())) {
                    authorizeReader.setNotifyDoorOpen(1);
                } else {
                    authorizeReader.setNotifyDoorOpen(2); //Notify Lower
                }
            } else {
                //Notify Lower
                authorizeReader.setNotifyDoorOpen(2);
            }

            KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Notify Door Open Status " + authorizeReader.getNotifyDoorOpen());

            // The VKK skip flag is cleared on each pass and set again below when the EP ack flag
            // is present or the notify level is 1, so it reflects only this advertisement.
            if (authorizeReader.isVKKReader()) {
                authorizeReader.setSkipVKKProcessing(false);
            }
            if (dallanexDevice.isEPackFlag() || authorizeReader.getNotifyDoorOpen() == 1) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "scanRecord.EPAckFlag " + dallanexDevice.isEPackFlag() +
                        " and Notify Door Open status : " + authorizeReader.getNotifyDoorOpen());
                //VKK
                if (authorizeReader.isVKKReader()) {
                    authorizeReader.setSkipVKKProcessing(true);
                }
            }
            boolean doorOpenedRecently = false;
            // Applies to non-LEQ, non-skipped readers at notify level 1. If this reader wrote
            // presence within the last 30 s, processing stops. Otherwise every other reader's
            // presence write time is set to now, so their own 30 s check and the 5 s VKK checks
            // treat them as just written.
            if (!authorizeReader.isSkipVKKProcessing() && !authorizeReader.isLEQReader()) {
                if (authorizeReader.getNotifyDoorOpen() == 1) {
                    //check if presence written recently, reset last presence written time to give feel of single presence written
                    if ((authorizeReader.getPresenceWriteTime() + (1000 * 30)) < System.currentTimeMillis()) {
                        List<KSReaderNetworkData> readerList = null;
                        if (KSBLEServiceDataModel.getInstance() != null)
                            readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                        if (readerList != null) {
                            for (KSReaderNetworkData reader : readerList) {
                                if (!reader.getReaderId().equals(authorizeReader.getReaderId())) {
                                    reader.setPresenceWriteTime(new Date().getTime());
                                }
                            }
                        }
                    } else {
                        doorOpenedRecently = true;
                    }
                }
            }
            if (doorOpenedRecently) {
                updateReaderInfoOnUserInterface(dallanexDevice, false);
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "DPS high Presence already written on this reader in last 30 seconds. Return...");
                return;
            }
            updateReaderInfoOnUserInterface(dallanexDevice, false);
            // Sequence number and entry lockout code are zeroed before any write can start.
            authorizeReader.setSequenceNumber(0);
            authorizeReader.setEntryLockoutCode(0);
            boolean intentProcessing = false;
            // A pending tile tap runs only when the home screen is in front and the saved
            // current-processing reader ID matches this reader. It marks intent and tap, writes
            // credentials regardless of zone, then saves 0 so the tap is consumed once.
            if (KSBLEManager.getInstance().isHomeScreenInFront()) {
                int currentProcessingReader = KSAppPreference.getCurrentProcessingReaderId();
                if (authorizeReader.getReaderId() == currentProcessingReader) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "onReaderTileClicked : Pending Processing found to be executed for reader " + authorizeReader.getReaderId());
                    authorizeReader.setVKKGiven(false);
                    authorizeReader.setIntentGiven(true);
                    authorizeReader.setTappedToOpen(true);
                    writeCredentials(dallanexDevice, authorizeReader);
                    intentProcessing = true;
                    KSAppPreference.saveCurrentProcessingReaderId(0);
                }
            }

            boolean isAppModeOfOperations = false;
            if (!intentProcessing) {
                int mode = authorizeReader.getModeOfOperation();
                // Reader modes 3, 4 and 5 are left to app taps, so no zone-based write follows for
                // them.
                if (mode == 3 || mode == 4 || mode == 5) {
                    isAppModeOfOperations = true;
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Door Function Mode of operation of reader is APP Tap related: Description - " + authorizeReader.getReaderId());
                }
            }

            if (!intentProcessing && !isAppModeOfOperations) {
                // Zone processing is skipped for an elevator reader whose elevator flag is set,
                // that is below sure shot, and whose wait window after the last open has passed.
                // In that case control falls through to the final log.
                if (!(authorizeReader.isElevatorReader() && authorizeReader.isElevatorReaderFlag() &&
                        readerState != 4 && (authorizeReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) <= System.currentTimeMillis())
                ) {
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Processing Door");
                    authorizeReader.setTappedToOpen(false);
                    switch (readerState) {
                        case 0:
                            break;
                        case 1:
                            KSLogger.d(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI State - PRESENCE");
                            authorizeReader.setReaderZone(1);
                            updateReaderInfoOnUserInterface(dallanexDevice, false);
                            break;
                        case 2:
                            KSLogger.d(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI State - FAST SCAN");
                            authorizeReader.setReaderZone(2);
                            //check VKK
                            if (authorizeReader.isVKKReader() && !authorizeReader.isSkipVKKProcessing()) {
                                KSBLEServiceDataModel.getInstance().setIsVKKReader(true);
                                if (((authorizeReader.getPresenceWriteTime() + (1000 * 5)) > System.currentTimeMillis()) && KSBLEServiceDataModel.getInstance().isIsVKKGiven()) {
                                    //VKK Already given, Write Presence
                                    authorizeReader.setVKKGiven(true);
                                    writePresence(dallanexDevice, authorizeReader);
                                } else if ((authorizeReader.getPresenceWriteTime() + (1000 * 5)) < System.currentTimeMillis()) {
                                    authorizeReader.setVKKGiven(false);
                                    writePresence(dallanexDevice, authorizeReader);
                                }

                            } else if (authorizeReader.isLEQReader()) {
                                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "LEQ - Writing presence - For Reader : " + authorizeReader.getReaderId());
                                writePresence(dallanexDevice, authorizeReader);
                            }
                            break;
                        case 3:
                            KSLogger.d(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI State - ACTION");
                            KSBLEServiceDataModel.getInstance().setIsVKKReader(false);
                            KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                            // The action zone writes credentials unless low-power mode is off, the
                            // model string equals "pixel" ignoring case, and the previous
                            // action-zone time is more than 1800 ms old. On that model, a second
                            // action-zone advertisement within 1.8 s triggers the write. The last
                            // action time is updated in every case.
                            if (KSUserPreferenceUtil.isLowPowerAccessMode() || !Build.MODEL.equalsIgnoreCase("pixel") ||
                                    (authorizeReader.getLastActionRSSITime() + 1800) >= System.currentTimeMillis()) {
                                writeCredentials(dallanexDevice, authorizeReader);
                            } else {
                                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "No action required to be taken in Action Zone");
                            }
                            authorizeReader.setLastActionRSSITime(System.currentTimeMillis());
                            break;
                        case 4:
                            KSLogger.d(null, "KSBLEDeviceDallanexProcessor", "Reader RSSI State - SURE SHOT");
                            //VKK
                            if (authorizeReader.isVKKReader() && !authorizeReader.isSkipVKKProcessing() &&
                                    (authorizeReader.getNotifyDoorOpen() == 1)) {
                                authorizeReader.setVKKGiven(false);
                                if ((authorizeReader.getPresenceWriteTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) > System.currentTimeMillis()) {
                                    break;
                                }
                            }
                            KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                            KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                            authorizeReader.setTappedToOpen(true);
                            authorizeReader.setLastActionRSSITime(System.currentTimeMillis());
                            writeCredentials(dallanexDevice, authorizeReader);
                            break;
                    }
                    // Reached after every zone case, including the early break in sure shot, and
                    // then ends processing.
                    KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Start Processing Reader : Reader Id: " + authorizeReader.getReaderId() + " RSSI : " + dallanexDevice.getRssi() + " Description: " + dallanexDevice.getAuthorizeReader().getDescription() + " Reader Number : " + dallanexDevice.getAuthorizeReader().getReaderNumber() + " Cardinal Reader : " + dallanexDevice.isCardinalDevice());
                    return;
                }
            }
            KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Return from reader processing task");
        } else {
            KSLogger.d(null, "KSBLEDeviceDallanexProcessor", "Device is not supported as Dallanex BLE Device.");
        }
    }

    /**
     * Passes straight through to the service engine, which owns how the status is shown.
     */
    public static void updateReaderInfoOnUserInterface(KSBLEDallanexDevice dallanexDevice, boolean isAppTapEnabled) {
        KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(dallanexDevice, isAppTapEnabled);
    }

    /**
     * Example: with the door opened at 10000, this returns true for a current time from 11000 up
     * to but not including 13000, provided the EP ack flag is absent and fewer than 2 failures
     * have been counted.
     */
    public static boolean checkEPFlag(KSBLEDallanexDevice dallanexDevice, KSReaderNetworkData authorizeReader) {
        if(!dallanexDevice.isEPackFlag()) {
            if (authorizeReader.getEPAckFailedCounter() < 2) {
                if ((authorizeReader.getDoorOpenTime() + 1000L) <= (new Date().getTime())) {
                    if ((authorizeReader.getDoorOpenTime() + 3000L) > (new Date().getTime())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stamps the moment GATT processing starts on the device, logged together with the reader ID.
     */
    public static void setCurrentTimeBeforeGattProcessing(KSBLEDallanexDevice k){
        long time = System.currentTimeMillis();
        KSLogger.i(null, "Reader - Processing", "Start Gatt Processing " + time + " Reader : " + k.getReaderId());
        k.setStartProcessingTime(time);
    }
    /**
     * Counts an EP-ack failure when checkEPFlag holds and forces notify level 1. It saves the RSSI
     * against the reader's VObjectID both before and after connectDevice. A failure in the flag
     * check is only logged and does not block the connection.
     */
    public static void writePresence(KSBLEDallanexDevice k, KSReaderNetworkData authorizeReader){
        boolean isProcessingDelayed = false;
        try {
            isProcessingDelayed = checkEPFlag(k, authorizeReader);
            if (isProcessingDelayed) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Door Process - opened this door in last 1 sec but EPAck Flag is false - " + authorizeReader.getReaderId());
                authorizeReader.setEPAckFailedCounter(authorizeReader.getEPAckFailedCounter() + 1);
            }
        } catch (Exception exp) {
            KSLogger.exception(null, "KSBLEDeviceDallanexProcessor", exp);
        }
        authorizeReader.setNotifyDoorOpen(1); //Notify Upper

        KSBLEUtil.saveMajorMinorValue(authorizeReader.getVObjectID(), k.getRssi());
        setCurrentTimeBeforeGattProcessing(k);
        KSLogger.i(KSBLEDeviceDallanexProcessor.class, "writePresence", "writePresence ->connectDevice " + k.getDeviceType());
        KSBLEServiceEngine.getInstance().connectDevice(k);
        KSBLEUtil.saveMajorMinorValue(authorizeReader.getVObjectID(), k.getRssi());
    }

    /**
     * Same EP-ack failure counting and connection start as writePresence, but it neither changes
     * the notify level nor saves the RSSI.
     */
    public static void writeCredentials(KSBLEDallanexDevice k, KSReaderNetworkData authorizeReader){
        boolean isProcessingDelayed = false;
        try {
            isProcessingDelayed = checkEPFlag(k, authorizeReader);
            if (isProcessingDelayed) {
                KSLogger.i(null, "KSBLEDeviceDallanexProcessor", "Door Process : opened this door in last 1 sec but EPAckflag is false. - " + authorizeReader.getReaderId());
                authorizeReader.setEPAckFailedCounter(authorizeReader.getEPAckFailedCounter() + 1);
            }
        } catch (Exception exp) {
            KSLogger.exception(null, "KSBLEDeviceDallanexProcessor", exp);
        }
        setCurrentTimeBeforeGattProcessing(k);
        KSLogger.i(KSBLEDeviceDallanexProcessor.class, "writeCredentials", "writeCredentials ->connectDevice " + k.getDeviceType());
        KSBLEServiceEngine.getInstance().connectDevice(k);
    }

    /**
     * Returns true when any of the four KSBLEServiceHelper garage checks (entry, exit, and each
     * with a loop) matches the reader.
     */
    public boolean isGarageReader(KSReaderNetworkData authorizeReader) {
        return KSBLEServiceHelper.isGarageEntryReader(authorizeReader) ||
        KSBLEServiceHelper.isGarageExitReader(authorizeReader) ||
        KSBLEServiceHelper.isGarageEntryReaderWithLoop(authorizeReader) ||
        KSBLEServiceHelper.isGarageExitReaderWithLoop(authorizeReader);
    }
}
