package com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCManufactureDataBytes;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCOpenDoorCommandDataBytes implements KSPKOCManufactureDataBytes {

    private static final String TAG = KSPKOCOpenDoorCommandDataBytes.class.getCanonicalName();

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData data) {
        // Both the wrapper and its network data must be present; otherwise the method goes
        // straight to the final null return and logs nothing.
        if (data != null && data.getReaderNetworkData() != null) {
            KSReaderNetworkData readerNetworkData = data.getReaderNetworkData();
            // Changing door open notification flag

            if (readerNetworkData.getNotifyDoorOpen() == 1) {
                // This must run before getActionTLVCodes reads getNotifyDoorOpen, so the TLV
                // carries 2 instead of 1. The change is written to the shared network data object,
                // so later readers also see 2; other values pass through unchanged.
                readerNetworkData.setNotifyDoorOpen(2);
            }

            String weigendDoorCredentials = readerNetworkData.getDoorCredential();

            if (!TextUtils.isEmpty(weigendDoorCredentials)) {
                // Upper-casing first lets one check match both "0x" and "0X". For example,
                // "0xa1b2" becomes "0XA1B2" and then "A1B2" before hex conversion.
                weigendDoorCredentials = weigendDoorCredentials.toUpperCase();
                if (weigendDoorCredentials.toUpperCase().startsWith("0X")) {
                    // startsWith has already confirmed the prefix is at the start, so replaceFirst
                    // removes only that leading "0X" and leaves any later occurrence in the hex
                    // digits untouched.
                    weigendDoorCredentials = weigendDoorCredentials.replaceFirst("0X", "");
                }
                KSLogger.i(null, TAG, "Length Of open Door Credentials - " + weigendDoorCredentials.length());

                byte[] credentialBytes = KSPKOCCredentialsHelper.hexStringToByteArray(weigendDoorCredentials);

                String manufactureNumber = readerNetworkData.getManufacturerNumber();
                KSLogger.i(null, TAG, "Hex Value Of Manufacture Number - " + manufactureNumber);
                // The manufacturer number is taken from the same network data and converted with
                // the same hex helper as the credential, but it has no prefix stripping or
                // upper-casing.
                byte[] manufactureNumberBytes = KSPKOCCredentialsHelper.hexStringToByteArray(manufactureNumber);

                byte[] weigendDoorCredentialBytes = KSPKOCCredentialsHelper.getObfuscatedDoorCredentialsBytes(
                        2
                        , data.getHashBytes()
                        , credentialBytes
                        , ((KSReaderNetworkData)readerNetworkData).getWiegandCredentialBits()
                        , manufactureNumberBytes);
                KSLogger.i(null, TAG, "Hex Value Of open Door Credentials TLL1V Bytes - " + KSReaderScanHelper.bytesToHexString(weigendDoorCredentialBytes));

                // Adding TL-V commands after the credential bytes

                byte[] tlvCommandBytes = KSReaderManufactureDataHelper.getActionTLVCodes(null
                        , readerNetworkData.getNotifyDoorOpen()
                        , readerNetworkData.isIntentGiven()
                        , readerNetworkData.getEntryLockoutCode()
                        , readerNetworkData.getSequenceNumber());

                byte[] finalBytes = new byte[weigendDoorCredentialBytes.length + tlvCommandBytes.length];
                System.arraycopy(weigendDoorCredentialBytes, 0, finalBytes, 0, weigendDoorCredentialBytes.length);
                System.arraycopy(tlvCommandBytes, 0, finalBytes, weigendDoorCredentialBytes.length, tlvCommandBytes.length);
                return finalBytes;
            }
            else {
                // An empty or null credential only logs this message and falls through to the null
                // return, so callers must handle null.
                KSLogger.i(null, TAG, "Weigend Door Credentials does not exists.");
            }
        }
        return null;
    }
}
