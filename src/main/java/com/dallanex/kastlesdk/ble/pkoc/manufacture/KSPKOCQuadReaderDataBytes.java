/*
 * Builds manufacturer-specific bytes for a quad reader, with a separate layout for destination
 * elevator kiosks. The kiosk layout applies to a hallway reader (destination-dispatch or TypeCI,
 * as KSBLEServiceHelper decides) in a building with touchless elevator support. For such a reader,
 * the first part is a kiosk TLV built from the public key bytes, hash bytes, a floor number and
 * the manufacturer number, and the action TLV uses action type 8. Every other reader gets a
 * quad-reader TLV built from the manufacturer number, plus an action TLV built from its
 * notify-door-open value. Each built array is logged as hex, and null is returned if the input or
 * its reader network data is null.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

public class KSPKOCQuadReaderDataBytes implements KSPKOCManufactureDataBytes {

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
        byte[] manufactureSpecificData = null;
        if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {

            KSReaderNetworkData readerNetworkData = manufactureData.getReaderNetworkData();
            // The hallway-reader checks go through KSBLEServiceHelper, whereas
            // KSPKOCOSDPV7ReaderDataBytes asks the reader object's own flags.
            if (readerNetworkData.isTouchlessElevatorSupportedForBuilding() &&
                    (KSBLEServiceHelper.isDestinationDispatchHallwayReader(readerNetworkData) || KSBLEServiceHelper.isTypeCIHallwayReader(readerNetworkData))) {

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "Destination Elevator Kiosk Reader");
                int actionType = 8;
                // The destination floor comes from KSBLEElevatorUtil and may be null. A null floor
                // selects the second kiosk branch below.
                KSElevatorFloor destinationFloor = KSBLEElevatorUtil.getCurrentDestinationFloor(readerNetworkData);
                if (destinationFloor != null) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "Destination Floor : " + destinationFloor.getButtonLabel());
                    // The floor's number goes into the kiosk TLV and the floor object itself into
                    // the action TLV, so both parts are built from the same floor.
                    byte[] manufactureSpecificDataBytes = KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForDestinationElevatorKiosk(manufactureData.getPublicKeyBytes(), manufactureData.getHashBytes(), destinationFloor.getFloorNumber(), readerNetworkData.getManufacturerNumber());
                    byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(destinationFloor, actionType, readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());
                    manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                    System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                    System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "open Door CredBytes With Action Code QUAD Destination Floor Not Null: " + KSReaderScanHelper.bytesToHexString(manufactureSpecificData));

                } else {
                    // No destination floor selected
                    int selectedFloorNumber = -999;
                    byte[] manufactureSpecificDataBytes = KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForDestinationElevatorKiosk(manufactureData.getPublicKeyBytes(), manufactureData.getHashBytes(), selectedFloorNumber, readerNetworkData.getManufacturerNumber());
                    byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, actionType, readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());
                    // The result is the kiosk TLV followed by the action TLV. It is logged below,
                    // just as when a floor is present.
                    manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                    System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                    System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "open Door CredBytes With Action Code QUAD Destination Floor Null: " + KSReaderScanHelper.bytesToHexString(manufactureSpecificData));

                }
            } else {


                // LEQ readers keep a notify-door-open value of 1. For all others, 1 becomes 2 on
                // the reader object before the action TLV reads it back. The kiosk branch above
                // never reads or changes this value.
                if (!readerNetworkData.isLEQReader() && readerNetworkData.getNotifyDoorOpen() == 1)
                    readerNetworkData.setNotifyDoorOpen(2);

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "Reader type detected-only quad");

                // Quad readers get their own TLV prefix built from the manufacturer number alone,
                // not the plain manufacturer bytes used by the default builder.
                byte[] manufactureSpecificDataBytes = KSReaderManufactureDataHelper.createManufactureSpecificTLVDataForQuadReader(readerNetworkData.getManufacturerNumber());
                byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, readerNetworkData.getNotifyDoorOpen(), readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());
                // As in every branch, if the prefix were 5 bytes and the action TLV 6, the result
                // would be 11 bytes, with the TLV at offsets 5 to 10.
                manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes", "secureData QUAD : " + KSReaderScanHelper.bytesToHexString(manufactureSpecificData));


            }
        }

        return manufactureSpecificData;
    }

}
