/*
 * Builds the manufacturer-specific bytes for an overlay credential, following the same steps as
 * the open-door ECDHE builder. The difference is the source: the credential hex and its bit count
 * come from the manufacture data's virtual card hex and bit count, not from the reader's stored
 * door credential and Wiegand bits. The hex string is normalised and parsed, wrapped with the
 * manufacturer number by KSPKOCCredentialsHelper, and followed by the action TLV. It returns null
 * when the input or its reader network data is null, or when the virtual card hex is null or
 * empty.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCManufactureDataBytes;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCOverlayECDHEDataBytes implements KSPKOCManufactureDataBytes {

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
        byte[] manufactureSpecificData = null;
        if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {

            KSReaderNetworkData readerNetworkData = manufactureData.getReaderNetworkData();

            // This runs before the credential check, so a 1 is rewritten to 2 on the reader object
            // even when null is returned.
            if (readerNetworkData.getNotifyDoorOpen() == 1) {
                readerNetworkData.setNotifyDoorOpen(2);
            }

            String weigendD00rCredentials = manufactureData.getVirtualCardHex();
            // Both null and "" count as empty for TextUtils.isEmpty, and either leads to a null
            // result.
            if (!TextUtils.isEmpty(weigendD00rCredentials)) {
                weigendD00rCredentials = weigendD00rCredentials.toUpperCase();
                String strOpenDoorCred = weigendD00rCredentials;
                // The prefix is stripped after uppercasing: "0xFF00" becomes "0XFF00", then
                // "FF00". Because startsWith has matched, replaceFirst removes the leading pair.
                if (strOpenDoorCred.toUpperCase().startsWith("0X")) {
                    strOpenDoorCred = strOpenDoorCred.replaceFirst("0X", "");
                }
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOverlayECDHEDataBytes", "Hex Value Of open Door Credentials - [hidden]");

                byte[] openDoorCredBytes = KSPKOCCredentialsHelper.hexStringToByteArray(strOpenDoorCred);

                String strManufactureNumber = readerNetworkData.getManufacturerNumber();
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOverlayECDHEDataBytes", "Hex Value Of Manufacture Number - " + strManufactureNumber);

                // The manufacturer number is parsed from hex the same way as the credential.
                byte[] manufactureNumberBytes = KSPKOCCredentialsHelper.hexStringToByteArray(strManufactureNumber);

                // getBitCount is read from the manufacture data, so the bit length follows the
                // virtual card rather than the reader's Wiegand setting.
                byte[] manufactureSpecificDataBytes = KSPKOCCredentialsHelper.getECDHEDoorCredentialsBytes(2, openDoorCredBytes, manufactureData.getBitCount(), manufactureNumberBytes);

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOverlayECDHEDataBytes", "Hex Value Of open Door Credentials TLL1V Bytes - [hidden]");

                byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, readerNetworkData.getNotifyDoorOpen(), readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());

                // Credential part first, then the action TLV appended directly after it.
                manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);

            } else {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOverlayECDHEDataBytes", "Weigend Door Credentials does not exists.");
            }
        }
        return manufactureSpecificData;
    }
}
