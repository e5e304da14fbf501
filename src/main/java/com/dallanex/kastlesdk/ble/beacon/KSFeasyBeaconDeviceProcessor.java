/*
 * Handles each scanned Feasy beacon. When the beacon's signal is strong enough, it records the
 * beacon's floor as the last floor discovered and resolves source and destination floors from the
 * elevator building data. It then reports a beacon scan to the BLE manager and decides how to
 * reach the elevator. It prefers a CI hallway reader on the beacon's floor and connects to it
 * through the BLE service engine; with no usable reader and a very close beacon, it calls the
 * elevator directly. Shared state sits in the KSBLEServiceDataModel singleton and in call
 * timestamps on the beacon's network data, which hold back repeat elevator calls for 3 seconds.
 */
package com.dallanex.kastlesdk.ble.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon;
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process Feasy Device Class
 * Contains method to process beacon device.
 */

public class KSFeasyBeaconDeviceProcessor implements KSBLEDeviceProcessor {

    /**
     * Entry point for a scanned device. Only KSFeasyBeaconDevice instances are processed; any
     * other device is just logged. The RSSI gate is inclusive: -71 or -70 passes, -72 is logged
     * and dropped.
     */
    @Override
    public void process(KSBLEDevice device) {
        if (device instanceof KSFeasyBeaconDevice) {

            // Captured once so the recorded detection time reflects when processing of this scan
            // began.
            long currentTimeMillis = System.currentTimeMillis();
            KSFeasyBeaconDevice feasyBeaconDevice = (KSFeasyBeaconDevice) device;
            // checking device rssi

            if (feasyBeaconDevice.getRssi() >= -71) {

                // Replaces whatever floor the data model held with this beacon's building, floor,
                // RSSI and detection time, so the latest in-range beacon always wins regardless of
                // its RSSI compared with earlier ones.
                KSLastFloorDiscovered lastFloorDiscovered = new KSLastFloorDiscovered();
                lastFloorDiscovered.setFloorID(feasyBeaconDevice.getBeaconNetworkData().getFloorId());
                lastFloorDiscovered.setBuildingID(feasyBeaconDevice.getBeaconNetworkData().getBuildingId());
                lastFloorDiscovered.setRssi(feasyBeaconDevice.getRssi());
                lastFloorDiscovered.setDetectedTime(currentTimeMillis);
                KSBLEServiceDataModel.getInstance().setLastFloorDiscovered(lastFloorDiscovered);

                // Fetching Current Source and Destination Floor for scanned Beacon
                KSElevatorFloor destinationFloor = getDestinationFloor(feasyBeaconDevice.getBeaconNetworkData());


                // Beacon scan callback
                KSBeaconNetworkData sourceFbcObj = feasyBeaconDevice.getBeaconNetworkData();

                // The callback object is rebuilt on every scan from the beacon's network data; the
                // source floor always comes from the beacon itself.
                KSBLEBeacon beacon = new KSBLEBeacon();
                beacon.setReaderId(sourceFbcObj.getReaderId());
                beacon.setReaderConfig(sourceFbcObj.getReaderConfig());
                beacon.setDescription(sourceFbcObj.getDescription());

                KSBeaconFloor beaconSourceFloor = new KSBeaconFloor();
                beaconSourceFloor.setFloorId(sourceFbcObj.getFloorId());
                beaconSourceFloor.setFloorDescription(sourceFbcObj.getFloorDescription());
                beaconSourceFloor.setFloorLabel(sourceFbcObj.getFloorLabel());
                beaconSourceFloor.setFloorNumber(sourceFbcObj.getFloorNumber());

                // Stays null when no building or destination floor was resolved. The destination's
                // button label fills both the description and the label, since the elevator floor
                // is read here only for its button label.
                KSBeaconFloor beaconDestinationFloor = null;
                if (destinationFloor != null) {
                    beaconDestinationFloor = new KSBeaconFloor();
                    beaconDestinationFloor.setFloorId(destinationFloor.getFloorId());
                    beaconDestinationFloor.setFloorDescription(destinationFloor.getButtonLabel());
                    beaconDestinationFloor.setFloorLabel(destinationFloor.getButtonLabel());
                    beaconDestinationFloor.setFloorNumber(destinationFloor.getFloorNumber());
                }

                beacon.setBeaconSourceFloor(beaconSourceFloor);
                beacon.setBeaconDestinationFloor(beaconDestinationFloor);
                // Fired before any elevator logic, so listeners see every in-range beacon even
                // when the later call is throttled, skipped or lacks a subscription.
                KSBLEManager.getInstance().onBeaconScan(beacon);

                // Sending dest floor
                sendDestinationFloor(feasyBeaconDevice);

            } else {
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "process : ", "RSSI value not in range for Beacon : "
                        + device.getRssi());
            }

        } else {
            KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "process: ", "Device is not supported as Feasy Beacon Device.");
        }
    }

    /**
     * Chooses between connecting to a CI hallway reader and calling the elevator directly. Returns
     * early without any network data, without an Inst subscription for the building, or inside the
     * 3-second repeat window.
     */
    private void sendDestinationFloor(KSFeasyBeaconDevice feasyBeaconDevice) {
        if (feasyBeaconDevice.getBeaconNetworkData() != null) {
            KSBeaconNetworkData feasyBeaconInfo = feasyBeaconDevice.getBeaconNetworkData();
            // Subscription is checked per building; without it neither a reader connection nor an
            // elevator call is attempted.
            if (!KSBLEServiceHelper.isInstSubscriptionAvailableForBeacon(feasyBeaconInfo.getBuildingId())) {
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "sendDestinationFloor", "Scanned Feasy Beacon Device has not Inst subscription.");
                return;
            }

            // Checking 3 seconds has passed or not since last elevator called for ddBeacon or NDD beacon.
            if (KSBLEServiceHelper.shouldWriteIsDDEBeacon(feasyBeaconInfo.getReaderConfig())) {
                // DD and NDD beacons keep separate timestamps. Example: last call at 10000 ms,
                // scan at 12500 gives 13000 > 12500, so return; a scan at 13000 gives 13000 >
                // 13000 false, so it proceeds.
                if (feasyBeaconInfo.getDDElevatorCalledAt() + 3000 > System.currentTimeMillis()) {
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "SendDestinationFloor", "Returning because DD Call elevator api request trying within 3 seconds again.");
                    return;
                }
            } else {
                // Same 3-second rule, using the NDD timestamp that is set after a non-DD call
                // further down.
                if (feasyBeaconInfo.getElevatorCalledAt() + 3000 > System.currentTimeMillis()) {
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "SendDestinationFloor", "Returning because NDD Call elevator api request trying within 3 seconds again.");
                    return;
                }
            }

            // Reading Scanned BLE Reader List from Service Data Model
            List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

            // Remains null unless a CI hallway reader on the beacon's floor is found, which sends
            // the flow to the direct-call branch.
            KSReaderNetworkData authReader = null;

            List<KSReaderNetworkData> ciHallwayReaderList = new ArrayList<>();
            KSBeaconNetworkData feasyBeaconPayload = feasyBeaconDevice.getBeaconNetworkData();
            if (bleReaderList != null) {
                // Filter -- by ci hallway reader
                for (KSReaderNetworkData readerNetworkData : bleReaderList) {
                    // A known reader is a candidate only if it is a CI hallway reader on the
                    // beacon's floor and the beacon's RSSI reaches the reader's calibrated
                    // presence RSSI. Example: calibrated -60, beacon -55 passes, beacon -65 is
                    // excluded.
                    if (readerNetworkData.isTypeCIHallwayReader() &&
                            (readerNetworkData.getFloorId() == feasyBeaconPayload.getFloorId())) {
                        if (feasyBeaconDevice.getRssi() >= readerNetworkData.getCalibratedPresenceRSSI()) {
                            ciHallwayReaderList.add(readerNetworkData);
                        }
                    }
                }

                // The candidate list acts as a gate; the reader actually chosen comes from
                // currently scanned devices, unless nothing is being scanned.
                if (!ciHallwayReaderList.isEmpty()) {
                    // If multiple hallway readers are found -- select the first scanned one after sorting

                    List<KSBLEDevice> deviceList = new ArrayList<>();

                    // reading currently scanned bluetooth device.
                    List<KSBLEDevice> scannedReaderList = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(false);

                    // Scanned devices are matched by type, hallway flag and floor only; the
                    // calibrated RSSI test is not repeated. If devices are scanned but none match,
                    // authReader stays null even though candidates exist.
                    if (scannedReaderList != null && !scannedReaderList.isEmpty()) {
                        for (KSBLEDevice scannedDevice : scannedReaderList) {
                            // Only devices of type "DALLANEX" are considered as hallway readers.
                            if (scannedDevice.getDeviceType().equals("DALLANEX")) {
                                // Devices without an authorized reader cannot be mapped to a
                                // floor, so they are skipped.
                                if (scannedDevice.getAuthorizeReader() != null) {
                                    if (scannedDevice.getAuthorizeReader().isTypeCIHallwayReader() &&
                                            (scannedDevice.getAuthorizeReader().getFloorId() == feasyBeaconPayload.getFloorId())) {
                                        deviceList.add(scannedDevice);
                                    }
                                }
                            }
                        }
                    } else {
                        // With no scanned readers at all, the first candidate in the data model's
                        // list order is used.
                        authReader = ciHallwayReaderList.get(0);
                    }

                    // Collections.sort relies on KSBLEDevice's natural ordering, and the first
                    // device after sorting supplies the reader.
                    if (!deviceList.isEmpty()) {
                        // sorting scanned device list
                        Collections.sort(deviceList);

                        // The reader attached to the scanned device is used, not the entry from
                        // the candidate list.
                        authReader = deviceList.get(0).getAuthorizeReader();
                    }
                }
            }

            // If Hallway reader found then authorize him for CI Hallway.
            // Do not perform authorization if the reader's door open time is not exceeded.
            long doorOpenTime = 0;
            if (authReader != null) {
                // A reader becomes eligible 8000 ms after its door-open time. Example: door opened
                // at 20000 ms, so it is eligible from 28000 ms on.
                doorOpenTime = authReader.getDoorOpenTime() + 8000;
            } else {
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "sendDestinationFloor: ", "CI Hallway reader is null.");
            }

            // Taken after reader selection, so the door-open comparison uses the time of the
            // decision.
            long currentTime = System.currentTimeMillis();
            // CI Hallway reader found
            if (authReader != null && doorOpenTime <= currentTime) {
                // Reached only when a reader exists and its 8-second door-open window has passed.
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, ": sendDestinationFloor", MessageFormat.format
                        ("Hallway reader (CI) found -- Reader ( id:{0} , description: {1} DbmChangedActionRssi :{2} and Beacon Rssi {3}",
                                authReader.getReaderId(), authReader.getDescription(), authReader.getActionRssi(), feasyBeaconDevice.getRssi()));

                // The MAC address is required to resolve the remote Bluetooth device, so a null or
                // blank address stops the flow without any fallback elevator call.
                if (authReader.getReaderMacAddress() == null || authReader.getReaderMacAddress().trim().isEmpty()) {
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, ": sendDestinationFloor", MessageFormat.format
                            ("Reader mac address id empty -- Reader ( id:{0}, description: {1}",
                                    authReader.getReaderId(), authReader.getDescription()));
                    return;
                }

                // The chosen reader is attached to the beacon device, and that beacon device, not
                // the BluetoothDevice, is what gets passed to the engine.
                feasyBeaconDevice.setAuthorizeReader(authReader);

                // making connection with authorized device
                final BluetoothDevice bluetooth = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(authReader.getReaderMacAddress());
                // The resolved BluetoothDevice only gates the connection; it is not passed on.
                if (bluetooth != null) {
                    KSBLEServiceEngine.getInstance().connectDevice(feasyBeaconDevice);
                }
            } else {
                // Also reached when a reader was found but its door-open window has not passed
                // yet, so that case falls through to a direct elevator call.
                if (authReader != null) {
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "sendDestinationFloor: ", MessageFormat.format
                            ("Hallway reader open at reade ( id:{0},\n description: {1}",
                                    authReader.getReaderId(), authReader.getDescription()));
                }

                // Logged in both else cases, including when a reader was found but is still inside
                // its door-open window.
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "sendDestinationFloor: ", MessageFormat.format
                        ("No hallway reader (CI) found at floor ( id:{0},\nnumber: {1},\nlabel {2}",
                                feasyBeaconInfo.getFloorId(), feasyBeaconInfo.getFloorNumber(), feasyBeaconInfo.getFloorLabel()));
                // If not found any Hallway Reader

                // If Beacon RSSI Value is less than (-46) then Don't make call for Feasy Beacon.
                if (feasyBeaconDevice.getRssi() < -46) {
                    // The direct call needs RSSI of -46 or stronger, much stricter than the -71
                    // gate in process. Example: a beacon at -50 is reported to listeners but gets
                    // no direct call.
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "sendDestinationFloor: ", MessageFormat.format
                            ("Beacon RSSI Value is less. Rssi :{0}", feasyBeaconDevice.getRssi()));
                    return;
                }

                /* If scanned beacon is DDBeacon then check Reader ID exist or not. */
                if (KSBLEServiceHelper.shouldWriteIsDDEBeacon(feasyBeaconInfo.getReaderConfig()) &&
                        feasyBeaconInfo.getReaderId() == 0) {
                    // DD elevator calls need a reader ID, so a DD beacon with reader ID 0 is not
                    // called.
                    KSLogger.i(KSFeasyBeaconDeviceProcessor.class, "callElevator", "Reader ID not found to make call for DDElevator Api.");
                    return;
                }

                // After the call request, the matching timestamp is set so the 3-second window
                // above applies to the next scan of this beacon data.
                KSCallElevatorManager.getInstance().invokeCallElevator(feasyBeaconInfo, "FEASY BEACON");
                if (KSBLEServiceHelper.shouldWriteIsDDEBeacon(feasyBeaconInfo.getReaderConfig())) {
                    feasyBeaconInfo.setDDElevatorCalledAt(System.currentTimeMillis());
                } else {
                    feasyBeaconInfo.setElevatorCalledAt(System.currentTimeMillis());
                }
            }
        }
    }


    /**
     * Resolves the elevator floor for the beacon and notifies source and destination floor
     * listeners along the way. Returns null when the network data or building is missing; in those
     * cases no callbacks fire.
     */
    private KSElevatorFloor getDestinationFloor(final KSBeaconNetworkData beaconNetworkData) {
        if (beaconNetworkData == null) {
            KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "Beacon Network Data is null.");
            return null;
        }

        KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "Beacon Description : " + beaconNetworkData.getDescription() +
                "Beacon Floor id : " + beaconNetworkData.getFloorId() + "Beacon Floor number : " + beaconNetworkData.getFloorNumber());

        // The building lookup is by the beacon's building ID. Without a building, neither the
        // source nor the destination floor is reported.
        KSElevatorBuilding elevatorBuilding = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(beaconNetworkData.getBuildingId());
        if (elevatorBuilding != null) {

            // Falls back to a floor built from the beacon's own ID, number and label, so a source
            // floor is always reported once the building is known.
            KSElevatorFloor currentListFloor = KSBLEElevatorUtil.getElevatorFloorMapWithFloorID(elevatorBuilding, beaconNetworkData.getFloorId());
            // If scanned beacon's floor is not found in the elevator floor list then returning beacon as elevator floor
            if (currentListFloor == null) {
                currentListFloor = new KSElevatorFloor();
                currentListFloor.setFloorId(beaconNetworkData.getFloorId());
                currentListFloor.setFloorNumber(beaconNetworkData.getFloorNumber());
                currentListFloor.setButtonLabel(beaconNetworkData.getFloorLabel());
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "Current floor not found for scanned beacon in elevator floor list. Returning data from beacon object");
            }

            /**
             * Notifying the current source floor
             * */
            KSBLEManager.getInstance().onCurrentSourceFloorFetched(currentListFloor);

            // Building a default hallway reader for the beacon's building and floor

            final KSReaderNetworkData defaultHallwayReader = new KSReaderNetworkData();
            // A query object for destination lookup, holding only the building ID, floor ID and
            // building; no reader ID, MAC address or RSSI values are set.
            defaultHallwayReader.setBuildingId(beaconNetworkData.getBuildingId());
            defaultHallwayReader.setFloorId(beaconNetworkData.getFloorId());
            defaultHallwayReader.setElevatorBuilding(elevatorBuilding);

            // Fetching destination floor object for further operation
            KSElevatorFloor destinationElevatorFloor = KSBLEElevatorUtil.getCurrentDestinationFloor(defaultHallwayReader);

            if (destinationElevatorFloor != null) {
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "Default Floor Destination Dispatch Hallway Reader is -" + " destination floor number: " + destinationElevatorFloor.getFloorNumber()
                        + " destination Floor Button Label : " + destinationElevatorFloor.getButtonLabel());

                // The destination callback fires only when a floor was found, while the source
                // callback above always fires.
                KSBLEManager.getInstance().onCurrentDestinationFloorFetched(destinationElevatorFloor);
            } else {
                KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "No Default destination floor found for scanned beacon.");
            }

            // May be null; process then sends a beacon with no destination floor.
            return destinationElevatorFloor;
        }

        KSLogger.i(KSFeasyBeaconDeviceProcessor.class, " : getDestinationFloor : ", "Building is not found for scanned building.");

        return null;
    }
}
