/*
 * Builds manufacturer-specific bytes for a reader and picks the action code by reader type. If the
 * building supports touchless elevator and the reader is a DD or TypeCI hallway reader, the action
 * TLV carries the fixed action type 8. Otherwise it carries the reader's notify-door-open value.
 * Either way, the result is manufacturer bytes followed by the action TLV. It returns null if the
 * input or its reader network data is null.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCOSDPV7ReaderDataBytes implements KSPKOCManufactureDataBytes {

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
        byte[] manufactureSpecificData = null;
        if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {

            KSReaderNetworkData selectedReader = manufactureData.getReaderNetworkData();
            // Both conditions must hold. A hallway reader in a building without touchless elevator
            // support takes the normal path.
            if (selectedReader.isTouchlessElevatorSupportedForBuilding() &&
                    (selectedReader.isDDHallwayReader() || selectedReader.isTypeCIHallwayReader())) {

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCOSDPV7ReaderDataBytes", "Action type Hands Free Elevator");
                // Fixed action type used in place of the reader's notify-door-open value. On this
                // path the stored value is neither read nor changed.
                int actionType = 8;
                byte[] manufactureSpecificDataBytes = KSReaderManufactureDataHelper.createManufacturerBytes(selectedReader.getManufacturerNumber());
                byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, actionType, selectedReader.isIntentGiven(), selectedReader.getEntryLockoutCode(), selectedReader.getSequenceNumber());
                manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);

            } else {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCOSDPV7ReaderDataBytes", "Action type Normal Reader");
                // Unlike the default builder, LEQ readers keep a value of 1. For every other
                // reader, 1 becomes 2 on the reader object itself before the TLV reads it.
                if (!selectedReader.isLEQReader() && selectedReader.getNotifyDoorOpen() == 1)
                    selectedReader.setNotifyDoorOpen(2);
                byte[] manufactureSpecificBytes = KSReaderManufactureDataHelper.createManufacturerBytes(selectedReader.getManufacturerNumber());
                byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, selectedReader.getNotifyDoorOpen(), selectedReader.isIntentGiven(), selectedReader.getEntryLockoutCode(), selectedReader.getSequenceNumber());
                // Same layout as the elevator branch: manufacturer bytes first, then the action
                // TLV at an offset equal to their length.
                manufactureSpecificData = new byte[manufactureSpecificBytes.length + actionTLTV.length];
                System.arraycopy(manufactureSpecificBytes, 0, manufactureSpecificData, 0, manufactureSpecificBytes.length);
                System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificBytes.length, actionTLTV.length);

            }
        }
        return manufactureSpecificData;
    }

}
