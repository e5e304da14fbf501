/*
 * Builds the manufacturer-specific bytes for an open-door command from the reader's stored door
 * credential, which is a hex string. The credential is normalised and parsed.
 * KSPKOCCredentialsHelper then wraps it, with the reader's Wiegand bit count and the parsed
 * manufacturer number, into a credential part, and the action TLV is appended after it. It returns
 * null if the input or its reader network data is null, or if the door credential is null or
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

public class KSPKOCOpenDoorCommandECDHEDataBytes implements KSPKOCManufactureDataBytes {

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData manufactureData) {
        byte[] manufactureSpecificData = null;
        if (manufactureData != null && manufactureData.getReaderNetworkData() != null) {

            KSReaderNetworkData readerNetworkData = manufactureData.getReaderNetworkData();

            // A 1 becomes 2 on the reader object. This step runs before the credential check, so
            // the change is still made when null is returned.
            if (readerNetworkData.getNotifyDoorOpen() == 1) {
                readerNetworkData.setNotifyDoorOpen(2);
            }
            String strOpenDoorCred = readerNetworkData.getDoorCredential();
            // TextUtils.isEmpty treats both null and "" as empty, so either one skips building and
            // yields null.
            if (!TextUtils.isEmpty(strOpenDoorCred)) {

                // Uppercasing first lets a single check strip either "0x" or "0X": "0x1a2b"
                // becomes "0X1A2B", then "1A2B".
                strOpenDoorCred = strOpenDoorCred.toUpperCase();
                if (strOpenDoorCred.toUpperCase().startsWith("0X")) {
                    strOpenDoorCred = strOpenDoorCred.replaceFirst("0X", "");
                }
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOpenDoorCommandECDHEDataBytes", "Hex Value Of open Door Credentials - [hidden]");
                byte[] openDoorCredBytes = KSPKOCCredentialsHelper.hexStringToByteArray(strOpenDoorCred);

                String strManufactureNumber = readerNetworkData.getManufacturerNumber();
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOpenDoorCommandECDHEDataBytes", "Hex Value Of Manufacture Number - " + strManufactureNumber);

                // The manufacturer number is parsed from hex by the same helper as the credential.
                byte[] manufactureNumberBytes = KSPKOCCredentialsHelper.hexStringToByteArray(strManufactureNumber);

                // The fixed first argument 2 is passed as is. The bit count comes from the
                // reader's Wiegand setting, not from the manufacture data.
                byte[] manufactureSpecificDataBytes = KSPKOCCredentialsHelper.getECDHEDoorCredentialsBytes(2, openDoorCredBytes, readerNetworkData.getWiegandCredentialBits(), manufactureNumberBytes);

                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOpenDoorCommandECDHEDataBytes", "Hex Value Of open Door Credentials TLL1V Bytes - [hidden]");
                byte[] actionTLTV = KSReaderManufactureDataHelper.getActionTLVCodes(null, readerNetworkData.getNotifyDoorOpen(), readerNetworkData.isIntentGiven(), readerNetworkData.getEntryLockoutCode(), readerNetworkData.getSequenceNumber());

                // Credential part first, then the action TLV at an offset equal to the credential
                // part's length.
                manufactureSpecificData = new byte[manufactureSpecificDataBytes.length + actionTLTV.length];
                System.arraycopy(manufactureSpecificDataBytes, 0, manufactureSpecificData, 0, manufactureSpecificDataBytes.length);
                System.arraycopy(actionTLTV, 0, manufactureSpecificData, manufactureSpecificDataBytes.length, actionTLTV.length);

            } else {
                KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.manufacture.ecdhe.KSPKOCOpenDoorCommandECDHEDataBytes", "Weigend Door Credentials does not exists.");
            }
        }

        return manufactureSpecificData;
    }
}
