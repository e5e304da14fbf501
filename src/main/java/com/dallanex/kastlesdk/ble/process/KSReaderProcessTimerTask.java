/*
 * Timer task that, on each tick, picks one scanned device and hands it to the handler for its
 * device type, or counts the tick as a miss. Ticks are skipped while a GATT connection is active.
 * A miss counter in the shared KSBLEServiceDataModel is reset whenever a usable device is found;
 * once it passes 20, the reader status on the UI is cleared. "DALLANEX" devices go to
 * KSBLEDeviceDallanexProcessor and "FEASY BEACON" devices to KSFeasyBeaconDeviceProcessor.
 * "TELMETIA" readers are only shown on the UI, and only after enrollment, rights and payload
 * preferences are all set.
 */
package com.dallanex.kastlesdk.ble.process;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.KSFeasyBeaconDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.TimerTask;

public class KSReaderProcessTimerTask extends TimerTask {
    public final static String TAG= KSReaderProcessTimerTask.class.getCanonicalName();

    @Override
    public void run() {
        // Returns before the miss counter is touched, so ticks during a connection count neither
        // as misses nor as hits.
        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
            KSLogger.i(null
                    , TAG
                    , "Skip reader processing as existing gatt connection in progress");
            return;
        }

        KSBLEDevice readerAccess = null;
        // A null or empty list leaves readerAccess null, which is handled below as a miss.
        ArrayList<KSBLEDevice> bleReaderList = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);
        if (bleReaderList != null && bleReaderList.size() > 0) {
            readerAccess = KSBLEServiceHelper.selectReaderInfoFromList(bleReaderList);
        }

        // Only beacons and authorized readers are processed
        if (readerAccess == null || (!readerAccess.getDeviceType().equals("FEASY BEACON") && readerAccess.getAuthorizeReader() == null)) {
            //Nothing to process
            readerAccess = null;
        }

        // By this point readerAccess is null unless the device is a beacon or has an authorized
        // reader attached.
        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
        if (readerAccess == null) {
            // Counts consecutive ticks without a usable device. Once the counter is above 20,
            // every further miss calls the UI update with a null reader, until a usable device
            // resets the counter to 0.
            serviceDataModel.increaseScanRecordUnavailableCounter();
            if (serviceDataModel.getScanRecordUnavailableCounter() > 20) {
                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(null, false);
            }
        }
        else {
            //Reset unavailable counter
            serviceDataModel.setScanRecordUnavailableCounter(0);

            // Device Is Dallanex Device
            if (readerAccess.getDeviceType() == "DALLANEX") {
                // getAuthorizeReader is non-null here, because non-beacon devices without it were
                // dropped by the filter above.
                KSLogger.i(KSReaderProcessTimerTask.class, TAG
                        , "Process dallanex reader: "
                                + " Reader Id: " + readerAccess.getReaderId()
                                + " Reader RSSI: " + readerAccess.getRssi()
                                + " Reader Description : " + readerAccess.getAuthorizeReader().getDescription()
                                + " Reader Number : " + readerAccess.getAuthorizeReader().getReaderNumber());

                // A new processor instance is created on each tick, so no processor state carries
                // over between ticks.
                KSBLEDeviceDallanexProcessor processor = new KSBLEDeviceDallanexProcessor();
                processor.process(readerAccess);
            }
            // Device Is Feasy Beacon
            else if (readerAccess.getDeviceType() == "FEASY BEACON") {
                // Beacons are expected to be KSFeasyBeaconDevice instances, since their id,
                // description and building number come from its beacon network data.
                KSFeasyBeaconDevice beaconDevice = ((KSFeasyBeaconDevice)readerAccess);
                KSLogger.i(KSReaderProcessTimerTask.class, TAG
                        , "Process Feasy Beacon: "
                                + " Beacon Id: " + beaconDevice.getBeaconNetworkData().getId()
                                + " Beacon RSSI: " + beaconDevice.getRssi()
                                + " Beacon Description : " + beaconDevice.getBeaconNetworkData().getDescription()
                                + " Beacon Building Number : " + beaconDevice.getBeaconNetworkData().getBuildingNumber());

                KSFeasyBeaconDeviceProcessor parcelDeviceProcessor = new KSFeasyBeaconDeviceProcessor();
                parcelDeviceProcessor.process(readerAccess);
            }
            // Device Is Telmetia Device
            else if (readerAccess.getDeviceType() == "TELMETIA") {
                // All three preference flags must be set. Otherwise the reader is skipped with
                // only a log, and the UI is not updated.
                if (KSAppPreference.isTelmetiaEnrollmentFlag() &&
                        KSAppPreference.isTelmetiaRightsFetched() &&
                        KSAppPreference.isTelmetiaPayloadFetched()){
                    KSLogger.i(KSReaderProcessTimerTask.class, TAG
                            , "Display telmetia reader: "
                                    + " Reader Id: " + readerAccess.getReaderId()
                                    + " Reader RSSI: " + readerAccess.getRssi()
                                    + " Reader Description : " + readerAccess.getAuthorizeReader().getDescription()
                                    + " Reader Number : " + readerAccess.getAuthorizeReader().getReaderNumber());
                    // Telmetia readers get no processor; they are only passed to the UI with
                    // false.
                    KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(readerAccess, false);
                }
                else {
                    KSLogger.i(null, TAG, "Telmetia Setup not completed, so skipping telmetia reader processing.");
                }
            }
        }
    }
}
