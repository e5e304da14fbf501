/*
 * Builds the manufacturer-specific byte array for a default reader: manufacturer bytes from
 * KSReaderManufactureDataHelper, followed directly by the action TLV bytes. It returns null when
 * the input or its reader network data is null.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCDefaultReaderDataBytes implements KSPKOCManufactureDataBytes {
    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
        byte[] manufactureSpecificData = null;
        if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {
            KSReaderNetworkData readerNetworkData = manufactureData.getReaderNetworkData();

            // A notify-door-open value of 1 is rewritten to 2 on the reader object before it is
            // read back for the action TLV. Any other value passes through unchanged.
            if (readerNetworkData.getNotifyDoorOpen() == 1) {
                readerNetworkData.setNotifyDoorOpen(2);
            }
            byte[] manufactureSpecificBytes = KSReaderManufactureDataHelper.createManufacturerBytes(readerNetworkData.getManufacturerNumber());
            byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, readerNetworkData.getNotifyDoorOpen(), readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());
            // Concatenates the two parts. For example, if the manufacturer part were 3 bytes and
            // the TLV 7, the result would be 10 bytes, with the TLV starting at offset 3.
            manufactureSpecificData = new byte[manufactureSpecificBytes.length + actionTLTV.length];
            System.arraycopy(manufactureSpecificBytes, 0, manufactureSpecificData, 0, manufactureSpecificBytes.length);
            System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificBytes.length, actionTLTV.length);
        }

        return manufactureSpecificData;
    }
}
